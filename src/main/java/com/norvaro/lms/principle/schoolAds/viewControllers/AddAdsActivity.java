/*
 * Lets a user create or edit an ad, with a title, a description, a Hijri publish window with start
 * and end times, target groups and up to five attachments, and posts it as JSON through Retrofit.
 * AfterView must run first: it builds the calendars, pickers, progress dialog and attachment list
 * adapter that the other methods use, and it fills the form when adevertisment is set for editing.
 * The date and time pickers write into startDateCalendar or endDateCalendar, chosen by the
 * dt_start and tm_start flags that the field handlers set. Photos and files are uploaded one at a
 * time as they are picked, and links come back from a separate screen. All three kinds land in
 * image_files, which the adapter shows and PostAddAds reads.
 */
package com.norvaro.lms.principle.schoolAds.viewControllers;

import retrofit2.Converter;
import retrofit2.Response;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.MultiSelectionSpinner;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.principle.schoolAds.controller.AddAdsInterface;
import com.norvaro.lms.principle.schoolAds.model.AddAdsResponse;
import com.norvaro.lms.schoolCommunity.addURL.AddUrlActivity_;
import com.norvaro.lms.schoolCommunity.postBaseModels.UploadFile.UploadImageResponseModel;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.ads.model.AdsAttachment;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.alhazmy13.hijridatepicker.date.hijri.HijriDatePickerDialog;

import org.json.JSONException;
import org.json.JSONObject;

import net.gotev.uploadservice.UploadStatusDelegate;
import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import droidninja.filepicker.FilePickerConst;

/**
 * The activity is its own listener for both pickers, so onDateSet and onTimeSet receive every
 * choice made in either dialog.
 */
public class AddAdsActivity extends BaseActivity  implements HijriDatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    public EditText et_title;
    public EditText et_desc;
    public EditText et_start_date;
    public EditText et_start_time;
    public EditText et_end_date;
    /** The upload service keeps an upload's delegate only weakly: the screen holds the newest one. */
    private UploadStatusDelegate uploadDelegate;
    public EditText et_end_time;
    public TextView tv_toolbar_title;
    public TextView add_txtview;
    /**
     * Null for a new ad. When set, the screen edits it: its fields fill the form, its Id goes into
     * the body, UpdateAd is called instead of AddAd, and add_txtview skips the two time checks.
     */
    public Adevertisment adevertisment=null;

    /**
     * -1 marks a school-wide ad and keeps the target group chooser shown; any other value hides
     * the chooser and fixes the group to students. It is sent as ClassRoomId, with 0 sent as an
     * empty string, so 12 gives "12" and -1 gives "-1".
     */
    public int i_room_id=0;
    public String roomName="";
    public UmmalquraCalendar startDateCalendar ;
    public UmmalquraCalendar endDateCalendar ;

    public UserData userData;
    public RecyclerView superRecyclerView;
    public DataAdapter madapter = null;
    /**
     * Holds every attachment in the list, both those loaded from an edited ad and those added
     * here. The adapter is built on this list, so each change to it is followed by
     * notifyDataSetChanged.
     */
    public ArrayList<AdsAttachment> image_files = new ArrayList<>();
    /**
     * Rebuilt on each post from image_files: Links takes the new attachments of type 2, and
     * imageAndfilesAnd takes the other new ones.
     */
    public ArrayList<AdsAttachment> imageAndfilesAnd = new ArrayList<>();
    public ArrayList<AdsAttachment> Links = new ArrayList<>();

    public MultiSelectionSpinner target_groups_spinner;
    public LinearLayout ll_tagret;

    public RequestBody body = null;
    public ProgressDialog progressDialog;

    public HijriDatePickerDialog datePickerDialog = null;
    public TimePickerDialog timePickerDialog = null;
    public static final String DATEPICKER_TAG = "datepicker";
    public static final String TIMEPICKER_TAG = "timepicker";

    /**
     * Chooses which calendar the next date or time choice writes to: true for the start, false for
     * the end. onDateSet copies the date choice into tm_start before it opens the time picker.
     */
    public boolean dt_start=true;
    public boolean tm_start=true;
    public String etNameUrl;
    public String etUrl;

    public RelativeLayout spinner_target_groups_layout;

    public void AfterView(){
        tv_toolbar_title.setText("");
        // Set up before the branches below, so that it does not reset the groups they choose.
        InitTargetGroupsSpinnerAdapter();
        if(adevertisment == null){
            if(i_room_id == -1){
                tv_toolbar_title.setText( "إضافة إعلان مدرسي");
            }else{
                // Inside a room only students are targeted, so the chooser is hidden and the list
                // is set directly.
                ll_tagret.setVisibility(View.GONE);
                TargetGroupsSelect = new ArrayList<>();
                TargetGroupsSelect.add(Constants.TargetGroup.Students.getValue());
                if(!TextUtils.isEmpty(roomName))
                    tv_toolbar_title.setText( "إضافة إعلان لـ" + roomName);
            }
        }else {
            if(i_room_id == -1){
                tv_toolbar_title.setText( "تعديل إعلان مدرسي");
                // The ad keeps its groups, shown chosen in the spinner.
                if (adevertisment.getTargetGroup() != null) {
                    TargetGroupsSelect = new ArrayList<>(adevertisment.getTargetGroup());
                    boolean all = TargetGroupsSelect.contains(Constants.TargetGroup.All.getValue());
                    // Each slot holds the spinner index when its group is present, or -1
                    // otherwise, and a stored All value fills all four. For example, groups
                    // Teachers and Students give {0, -1, 2, -1}.
                    target_groups_spinner.setSelection(new int[]{
                            all || TargetGroupsSelect.contains(Constants.TargetGroup.Teachers.getValue()) ? 0 : -1,
                            all || TargetGroupsSelect.contains(Constants.TargetGroup.Parents.getValue()) ? 1 : -1,
                            all || TargetGroupsSelect.contains(Constants.TargetGroup.Students.getValue()) ? 2 : -1,
                            all || TargetGroupsSelect.contains(Constants.TargetGroup.Other.getValue()) ? 3 : -1});
                }
            }else{
                ll_tagret.setVisibility(View.GONE);
                TargetGroupsSelect = new ArrayList<>();
                TargetGroupsSelect.add(Constants.TargetGroup.Students.getValue());
                if(!TextUtils.isEmpty(roomName))
                    tv_toolbar_title.setText( "تعديل إعلان لـ" + roomName);
            }
        }
        // Both calendars start at the current instant, which is also the date and time the pickers
        // open with.
        userData = new UserData(App.scontext);
        startDateCalendar = new UmmalquraCalendar();
        endDateCalendar = new UmmalquraCalendar();

        datePickerDialog = HijriDatePickerDialog.newInstance(
                this,
                    startDateCalendar.get(Calendar.YEAR),
                    startDateCalendar.get(Calendar.MONTH),
                    startDateCalendar.get(Calendar.DAY_OF_MONTH)
        );

        // The time picker uses the 12-hour view (the last argument is false) and starts at the
        // current hour and minute.
        timePickerDialog = new TimePickerDialog(
                this,
                this,
                startDateCalendar.get(Calendar.HOUR_OF_DAY),
                startDateCalendar.get(Calendar.MINUTE),
                false
        );
        superRecyclerView.setVisibility(View.GONE);
        progressDialog =ProgressDialog.getInstance(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        superRecyclerView.setLayoutManager(layoutManager);
        madapter = new DataAdapter(R.layout.row_files_select_list, image_files, superRecyclerView);
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.getAdapter().notifyDataSetChanged();
        if(adevertisment!=null)
        {
            add_txtview.setText("تعديل");
            et_title.setText(adevertisment.getTitle());
            et_desc.setText(adevertisment.getDescription());

            // Each stored string is parsed twice: the date-only format feeds the shown Hijri date,
            // and the full format feeds the calendars and time fields. The block stops at the
            // first failing parse, so any later fields keep their earlier values.
            try {
                et_start_date.setText(
                        Common.GetDateString(App.sSimpleDateFormat_Date.parse(adevertisment.getPublishStartDate()) , "YYYY-MM-DD" , true)
                );
                // The calendars take the full timestamp, so an unchanged time is sent as it was.
                startDateCalendar.setTime(App.sSimpleDateFormat.parse(adevertisment.getPublishStartDate()) );
                et_end_date.setText(
                        Common.GetDateString(App.sSimpleDateFormat_Date.parse(adevertisment.getPublishEndDate()) , "YYYY-MM-DD" , true)
                );
                endDateCalendar.setTime(App.sSimpleDateFormat.parse(adevertisment.getPublishEndDate()) );

                et_start_time.setText(App.sSimpleDateFormat_Time.format(App.sSimpleDateFormat.parse(adevertisment.getPublishStartDate())) );

                et_end_time.setText(App.sSimpleDateFormat_Time.format(App.sSimpleDateFormat.parse(adevertisment.getPublishEndDate())) );

            } catch (ParseException ignored) { }
            // With no stored attachments the method ends here and the list stays hidden.
            if(adevertisment.getAdsAttachments()==null)
                return;
            image_files.addAll(adevertisment.getAdsAttachments());
            if(image_files.size()>0)
            {
                superRecyclerView.setVisibility(View.VISIBLE);
            }
            madapter.notifyDataSetChanged();
            superRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }
    public List<Integer> TargetGroupsSelect;
    /**
     * Fills the spinner with four labels, whose positions 0 to 3 map to Teachers, Parents,
     * Students and Other, and clears TargetGroupsSelect. The listener rebuilds that list on every
     * change of selection.
     */
    private void InitTargetGroupsSpinnerAdapter(){

        final List<String> Names =new ArrayList<>();
        Names.add("المعلمين");
        Names.add("أولياء الأمور");
        Names.add("الطلاب");
        Names.add("باقي الأدوار (الأدوار المساندة)");
        target_groups_spinner.setItems(Names);

        TargetGroupsSelect = new ArrayList<>();

        target_groups_spinner.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> indices) {

                TargetGroupsSelect = new ArrayList<>();

                // Choosing all four groups sends the single All value instead of four entries. For
                // example, indices [0,1,2,3] give [All], while [0,2] give [Teachers, Students].
                if(indices.size()==Names.size()) {
                    TargetGroupsSelect.add(Constants.TargetGroup.All.getValue());
                    target_groups_spinner.setSelection(new int[]{0,1,2,3});
                    return;
                }
                for (int ind: indices) {
                    switch (ind){
                        case 0: {
                            TargetGroupsSelect.add(Constants.TargetGroup.Teachers.getValue());
                        }break;
                        case 1: {
                            TargetGroupsSelect.add(Constants.TargetGroup.Parents.getValue());
                        }break;
                        case 2: {
                            TargetGroupsSelect.add(Constants.TargetGroup.Students.getValue());
                        }break;
                        case 3: {
                            TargetGroupsSelect.add(Constants.TargetGroup.Other.getValue());
                        }break;
                    }
                }
            }

            @Override
            public void selectedStrings(List<String> strings) {}
        });
    }

    public void iv_back(){
        super.onBackPressed();
    }

    /**
     * Opens the shared date picker for the start; onDateSet reads dt_start to know which calendar
     * to change.
     */
    public void et_start_date(){
        dt_start=true;
        datePickerDialog.show(getFragmentManager(), "GregorianDatePickerDialog");
    }

    public void et_end_date() {
        dt_start=false;
        datePickerDialog.show(getFragmentManager(), "GregorianDatePickerDialog");
    }
    /**
     * Opens the shared time picker for the start; onTimeSet reads tm_start to pick the calendar.
     */
    public void et_start_time(){
        tm_start=true;
        timePickerDialog.show();
    }
    public void et_end_time(){
        tm_start=false;
        timePickerDialog.show();
    }
    /**
     * Checks the required fields in order and stops at the first empty one, marking it with an
     * error; the description may be empty. For a new ad the start must not be earlier than now and
     * the end must not be earlier than the start; edits skip both checks.
     */
    public void add_txtview() {
        if(et_title.getText().toString().trim().isEmpty()) {
            et_title.setError("حقل اجباري");
            return;
        }
        if(et_start_date.getText().toString().isEmpty()) {
            et_start_date.setError("حقل اجباري");
            return;
        }
        if(et_end_date.getText().toString().isEmpty()) {
            et_end_date.setError("حقل اجباري");
            return;
        }

        if(et_start_time.getText().toString().isEmpty()) {
            et_start_time.setError("حقل اجباري");
            return;
        }
        if(et_end_time.getText().toString().isEmpty()) {
            et_end_time.setError("حقل اجباري");
            return;
        }
        // before compares instants, so the Hijri calendar can be checked against the default one.
        // A start one minute in the past is refused.
        if (adevertisment==null&&startDateCalendar.before(Calendar.getInstance())){
            App.Toast("لا بد ان يكون وقت النشر اكبر من الوقت الحالي ");
            return;
        }

        // An end equal to the start passes, because only a strictly earlier end is refused.
        if (adevertisment==null&&endDateCalendar.before(startDateCalendar)){
            App.Toast("لا بد ان يكون وقت النهاية اكبر من الوقت البداية");
            return;
        }

        PostAddAds();
    };
    /**
     * Builds the JSON body from the form, the calendars, the target groups and the new
     * attachments, then posts it. The progress dialog shown here is hidden on each exit: a parse
     * error, a response or a failure.
     */
    private void PostAddAds()
    {
        Utils.ShowProgressDialog(progressDialog, this);
        Gson gson = new GsonBuilder().create();

        JsonArray JsonLinks=null;
        JsonArray JsonFiles=null;
        Links=new ArrayList<>();
        imageAndfilesAnd=new ArrayList<>();
        // For example, a stored image with id 7, a new file with id 0 and a new link with id 0
        // give files [file] and Links [link].
        if(image_files!=null&&image_files.size()>0)
        {
            // Only attachments not yet stored on the server (id 0) are sent
            for (AdsAttachment f:image_files) {
                if(f.getAttachType()==2) {
                    if(f.getId()==0)
                        Links.add(f);
                }
                    else {
                    if(f.getId()==0)
                        imageAndfilesAnd.add(f);

                }
            }
            // Empty arrays are still sent when every attachment is already stored. With no
            // attachments at all, neither key is sent.
            JsonFiles = gson.toJsonTree(imageAndfilesAnd).getAsJsonArray();
            JsonLinks = gson.toJsonTree(Links).getAsJsonArray();
        }



        JsonObject jsBody = new JsonObject();
        if(adevertisment!=null)
            jsBody.addProperty("Id", adevertisment.getId());

        jsBody.addProperty("Title", et_title.getText().toString());
        jsBody.addProperty("Description", et_desc.getText().toString());

        // Date and time go as separate fields taken from the same calendar, so the date picker and
        // the time picker each change one half.
        jsBody.addProperty("PublishStartDate", App.sSimpleDateFormat_Date.format(startDateCalendar.getTime()));
        jsBody.addProperty("PublishEndDate", App.sSimpleDateFormat_Date.format(endDateCalendar.getTime()));

        jsBody.addProperty("StartTime", App.sSimpleDateFormat_Time.format(startDateCalendar.getTime()));
        jsBody.addProperty("EndTime", App.sSimpleDateFormat_Time.format(endDateCalendar.getTime()));

        jsBody.addProperty("ClassRoomId", i_room_id!=0 ?  i_room_id+""  : "" );
        jsBody.addProperty("ReadOnly", true);
        jsBody.addProperty("SchoolId", userData.getSchoolId());


        // Sends whatever TargetGroupsSelect holds. For a school-wide ad whose groups were never
        // chosen, this is an empty array.
        JsonArray targetGroupArray = new JsonArray();
        for (Integer index : TargetGroupsSelect) {
            targetGroupArray.add(index);
        }
        jsBody.add("TargetGroup", targetGroupArray);

        if(JsonFiles!=null)
        jsBody.add("files", JsonFiles);
        if(JsonLinks!=null)
        jsBody.add("Links", JsonLinks);
        // The Gson tree is turned into text and parsed again by org.json. Only that parse can
        // throw here, and a throw ends the post with a toast.
        try {
            body =
                    RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            (new JSONObject(new Gson().toJson(jsBody)).toString()));
        } catch (JSONException e) {
            App.Toast("حدث خطأ اثناء الإرسال");
            Utils.HideProgressDialog(progressDialog,this);
            return;
        }

        AddAdsInterface aai = RetrofitHelper.getRetrofit().create(AddAdsInterface.class);

        // The same body goes to AddAd for a new ad and to UpdateAd for an edit, which also carries
        // Id.
        retrofit2.Call<AddAdsResponse> call = adevertisment==null ? aai.AddAd(body) : aai.UpdateAd(body);
        call.enqueue(new CallbackRetrofit2<AddAdsResponse>() {
            @Override
            public void onResponse(retrofit2.Call<AddAdsResponse> call, final Response<AddAdsResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(progressDialog,AddAdsActivity.this);
                // Any reply without a body whose status reports success is a failure. For a
                // non-2xx reply Retrofit leaves body() null and puts the payload in errorBody(),
                // which is read here with the normal body converter.
                if (response.body()==null||response.body().getStatus()==null||!response.body().getStatus().isSuccess()) {
                    if(response.errorBody()!=null){
                        Converter<ResponseBody, AddAdsResponse> conv = RetrofitHelper.getRetrofit()
                                .responseBodyConverter(AddAdsResponse.class, new Annotation[0]);

                        try {
                            AddAdsResponse err = conv.convert(response.errorBody());
                            // The message only opens this path and is not itself shown. The first
                            // entry of each validation field the server filled is joined, one per
                            // line, in this order: start time, end time, start date, end date,
                            // publish start, publish end. If only an end-time error exists, the
                            // toast shows the prefix text followed by that one line.
                            if(!TextUtils.isEmpty(err.getMessage())) {
                                String error="";
                                if(err.getModelState()!=null){
                                    if(err.getModelState().getStartTime()!= null) {
                                        error += "\n" + err.getModelState().getStartTime().get(0);
                                    }
                                    if(err.getModelState().getEndTime()!= null) {
                                        error += "\n" + err.getModelState().getEndTime().get(0);
                                    }
                                    if(err.getModelState().getStartDate()!= null) {
                                        error += "\n" + err.getModelState().getStartDate().get(0);
                                    }
                                    if(err.getModelState().getEndDate()!= null) {
                                        error += "\n" + err.getModelState().getEndDate().get(0);
                                    }
                                    if(err.getModelState().getPublishStartDate()!= null) {
                                        error += "\n" + err.getModelState().getPublishStartDate().get(0);
                                    }

                                    if(err.getModelState().getPublishEndDate()!= null) {
                                        error += "\n" + err.getModelState().getPublishEndDate().get(0);
                                    }

                                }
                                App.Toast("لم تتم عملية الاضافة بنجاح : \n" +error.trim());
                                return;
                            }

                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }

                    // Shows the body's own message, or else a generic add or edit error. For a
                    // non-2xx reply body() is null, so the generic text is used.
                    App.Toast(response.body()==null||TextUtils.isEmpty(response.body().getMessage()) ? adevertisment==null ? "خطأ في الاضافة" : "خطأ في التعديل": response.body().getMessage());
                    return;
                }

                // On success the status message is shown, and the Runnable given with it closes
                // the screen.
                App.Toast(response.body().getStatus().getMessage(), new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },2);
            }
            @Override
            public void onFailure(retrofit2.Call<AddAdsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                Utils.HideProgressDialog(progressDialog,AddAdsActivity.this);
            }
        });
    }

    //==========Attachments======
    public static final int REQUEST_IMAGE = 2;
    public static final int WRITE_EXTERNAL_STORAGE = 5;
    public ArrayList<Uri> photoPaths = new ArrayList<>();
    public ArrayList<Uri> docPaths = new ArrayList<>();
    /**
     * Refuses a sixth attachment, counting the rows of the adapter built on image_files. Without
     * storage permission it only requests it, with code WRITE_EXTERNAL_STORAGE, and does not open
     * the picker. Otherwise it opens a photo picker limited to one item, whose result arrives in
     * onActivityResult.
     */
    public void btnAttachPhoto() {
        if(madapter.getItemCount()>=5)
        {
            App.Toast("لا يمكن اضافة اكثر من 5 مرفقات ");
            return;
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE);
        } else {
            photoPaths = new ArrayList<>();
            droidninja.filepicker.FilePickerBuilder mediaPicker = droidninja.filepicker.FilePickerBuilder.getInstance();
            mediaPicker.setMaxCount(1);
            mediaPicker.setActivityTheme(R.style.AppTheme);
            mediaPicker.pickPhoto(this);
        }

    }
    /**
     * Runs the same checks as btnAttachPhoto, then opens a document picker limited to one item and
     * to the types in Constants.FILE_SUPPORT, labelled ZIP, PDF.
     */
    public void btnAttachFile()
    {
        if(madapter.getItemCount()>=5)
        {
            App.Toast("لا يمكن اضافة اكثر من 5 مرفقات ");
            return;
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE);
        } else {
            docPaths = new ArrayList<>();
            droidninja.filepicker.FilePickerBuilder mediaPicker = droidninja.filepicker.FilePickerBuilder.getInstance();
            mediaPicker.setMaxCount(1);
            mediaPicker.setActivityTheme(R.style.AppTheme);
            mediaPicker.addFileSupport("ZIP , PDF", Constants.FILE_SUPPORT);
            mediaPicker.enableDocSupport(false);
            mediaPicker.pickFile(this);
        }

    }

    /**
     * Opens the link screen with request code 1, which onActivityResult matches; this path asks
     * for no permission.
     */
    public void btnAttachUrl() {
        if(madapter.getItemCount()>=5)
        {
            App.Toast("لا يمكن اضافة اكثر من 5 مرفقات ");
            return;
        }
        startActivityForResult(new Intent(this, AddUrlActivity_.class), 1 );
    }

    /**
     * Runs after an attachment is appended to image_files: it refreshes the list, confirms with a
     * toast and shows the list once it has items.
     */
    private void UpdatList(){
        madapter.notifyDataSetChanged();
        superRecyclerView.getAdapter().notifyDataSetChanged();
        App.Toast("تم إضافة المرفقات بنجاح", 2);
        if (image_files.size() > 0) {
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the name of the last picked file, which the upload callback reads back to label the
     * new attachment.
     */
    public String imageName;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FilePickerConst.REQUEST_CODE_PHOTO && resultCode == RESULT_OK && data != null) {
            photoPaths = new ArrayList<>();
            photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));
            // The picker allows only one item, so element 0 is the chosen file.
            File imgFile=new File(Utils.getPathUri(this,photoPaths.get(0)));
            // Size is compared in whole kilobytes: 5,242,880 bytes gives 5120 and passes, while
            // 5,300,000 bytes gives 5175 and is refused.
            if(Integer.parseInt(String.valueOf(imgFile.length()/1024))>5120)
            {
                App.Toast("يجب أن يكون حجم الصورة اقل من 5MB");
                return;
            }
            imageName = imgFile.getName();
            String toFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
            String fromFile = imgFile.getParent() + "/";
            Utils.ShowProgressDialog(progressDialog, this);
            try {
                UploadNotificationConfig options = new UploadNotificationConfig();
                options.getCompleted().autoClear = true;
                // The upload sends the stored Authorization header and the file under the part
                // name fileName. The progress dialog stays up until a delegate callback or the
                // catch below hides it.
                new MultipartUploadRequest(this, Constants.SERVER + "/api/Ads/UploadAdImage")
                        .addHeader("Authorization", Common.getHeadersMap(this).get("Authorization"))
                        .setUtf8Charset()
                        .setNotificationConfig(options)
                        .setDelegate(uploadDelegate = new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadRequest) {

                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadRequest, ServerResponse uploadResponse, Exception e) {
                                // Only an error that carries a server reply passes its HTTP status
                                // to CheckRequestCode; other errors just hide the dialog.
                                if(uploadResponse != null)
                                    CheckRequestCode(uploadResponse.getHttpCode());

                                Utils.HideProgressDialog(progressDialog, AddAdsActivity.this);
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadRequest, ServerResponse uploadResponse) {
                                Gson gson = new Gson();
                                // The reply counts only if its status is successful and its data
                                // holds relativePath, which becomes the attachment's file path. No
                                // id is set on the new attachment. Otherwise any server message is
                                // shown and nothing is added.
                                UploadImageResponseModel response = gson.fromJson(uploadResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                                if (response.getStatus() != null && response.getStatus().getSuccess()
                                        && response.getStatus().getData() != null && response.getStatus().getData().containsKey("relativePath")) {
                                    AdsAttachment att = new AdsAttachment();
                                    att.setAttachType(0);
                                    att.setAttachName(imageName);
                                    att.setFilePath(response.getStatus().getData().get("relativePath"));
                                    image_files.add(att);
                                    UpdatList();
                                } else if (response.getStatus() != null && !TextUtils.isEmpty(response.getStatus().getMessage()))
                                    App.Toast(response.getStatus().getMessage());
                                Utils.HideProgressDialog(progressDialog, AddAdsActivity.this);
                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadRequest) {
                                Utils.HideProgressDialog(progressDialog, AddAdsActivity.this);
                            }
                        })
                        .addFileToUpload(Utils.getPathUri(this, photoPaths.get(0)), "fileName")
                        .startUpload();
            } catch (Exception ex) {
                Utils.HideProgressDialog(progressDialog, this);
                App.Toast("حدث خطأ");
            }
        }else if (requestCode == FilePickerConst.REQUEST_CODE_DOC && resultCode == RESULT_OK && data != null) {
        // Follows the same flow as the photo branch, but sends to UploadAdFile and adds the result
        // as type 1.
        docPaths = new ArrayList<>();
        docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));
        File imgFile=new File(Utils.getPathUri(this,docPaths.get(0)));
        if(Integer.parseInt(String.valueOf(imgFile.length()/1024))>5120)
        {
            App.Toast("يجب أن يكون حجم الملف اقل من 5MB");
            return;
        }
        imageName = imgFile.getName();
        String toFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
        String fromFile = imgFile.getParent() + "/";
        Utils.ShowProgressDialog(progressDialog, this);
        try {
            UploadNotificationConfig options = new UploadNotificationConfig();
            options.getCompleted().autoClear = true;
            new MultipartUploadRequest(this, Constants.SERVER + "/api/Ads/UploadAdFile")
                    .addHeader("Authorization", Common.getHeadersMap(this).get("Authorization"))
                    .setUtf8Charset()
                    .setNotificationConfig(options)
                    .setDelegate(uploadDelegate = new UploadStatusDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadRequest) {

                        }

                        @Override
                        public void onError(Context context, UploadInfo uploadRequest, ServerResponse uploadResponse, Exception e) {
                            if(uploadResponse != null)
                                CheckRequestCode(uploadResponse.getHttpCode());

                            Utils.HideProgressDialog(progressDialog, AddAdsActivity.this);
                        }

                        @Override
                        public void onCompleted(Context context, UploadInfo uploadRequest, ServerResponse uploadResponse) {
                            Gson gson = new Gson();
                            UploadImageResponseModel response = gson.fromJson(uploadResponse.getBodyAsString().toString(), UploadImageResponseModel.class);
                            if (response.getStatus() != null && response.getStatus().getSuccess()
                                    && response.getStatus().getData() != null && response.getStatus().getData().containsKey("relativePath")) {
                                AdsAttachment att = new AdsAttachment();
                                att.setAttachType(1);
                                att.setAttachName(imageName);
                                att.setFilePath(response.getStatus().getData().get("relativePath"));
                                image_files.add(att);
                                UpdatList();
                            } else if (response.getStatus() != null && !TextUtils.isEmpty(response.getStatus().getMessage()))
                                App.Toast(response.getStatus().getMessage());
                            Utils.HideProgressDialog(progressDialog, AddAdsActivity.this);
                        }

                        @Override
                        public void onCancelled(Context context, UploadInfo uploadRequest) {
                            Utils.HideProgressDialog(progressDialog, AddAdsActivity.this);
                        }
                    })
                    .addFileToUpload(Utils.getPathUri(this, docPaths.get(0)), "fileName")
                    .startUpload();
        } catch (Exception ex) {
            Utils.HideProgressDialog(progressDialog, this);
            App.Toast("حدث خطأ");
        }
    }
    // Request code 1 is the link screen started by btnAttachUrl. Its name and address extras
    // become a type 2 attachment, with nothing uploaded.
    if (requestCode == 1 && resultCode == RESULT_OK )
    {
        etNameUrl=data.getStringExtra("etNameUrl");
        etUrl=data.getStringExtra("etUrl");

        AdsAttachment att = new AdsAttachment();
        att.setAttachType(2);
        att.setAttachName(etNameUrl);
        att.setLink(etUrl);
        image_files.add(att);
        UpdatList();
    }

}

    /**
     * An attachment with id 0 exists only in this list and is dropped at once. One with a stored
     * id is deleted on the server by school id and attachment id, and leaves the list only after a
     * successful reply. Either way the list hides once it is empty.
     */
    public void DeleteFile(final AdsAttachment adsAttachment) {
        if(adsAttachment.getId()==0) {
            image_files.remove(adsAttachment);

            madapter.notifyDataSetChanged();
            superRecyclerView.getAdapter().notifyDataSetChanged();

            if (image_files.size() <= 0) {
                superRecyclerView.setVisibility(View.GONE);
            }
            return;
        }
        Utils.ShowProgressDialog(progressDialog, this);
        RetrofitHelper
                .getRetrofit().create(AddAdsInterface.class)
                .deleteImage(userData.getSchoolId(),adsAttachment.getId())
                .enqueue(new CallbackRetrofit2<AddAdsResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<AddAdsResponse> call, Response<AddAdsResponse> response) {
                        super.onResponse(call, response);
                        Utils.HideProgressDialog(progressDialog,AddAdsActivity.this);
                        if (response.body() != null && response.body().isSuccess()) {
                            image_files.remove(adsAttachment);

                            madapter.notifyDataSetChanged();
                            superRecyclerView.getAdapter().notifyDataSetChanged();

                            if (image_files.size() <= 0) {
                                superRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed reply keeps the attachment and shows the server message, or
                            // an empty one when there is no body.
                            App.Toast("Error :" + (response.body() != null ? response.body().getMessage() : ""));

                        }

                    }

                    @Override
                    public void onFailure(retrofit2.Call<AddAdsResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        App.Toast("حدث خطأ");
                        Utils.HideProgressDialog(progressDialog,AddAdsActivity.this);
                    }
                });


    }


    @Override
    public void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        if(dt_start){
            startDateCalendar.set(Calendar.YEAR, year);
            startDateCalendar.set(Calendar.MONTH, monthOfYear);
            startDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            et_start_date.setText(Common.GetDateString(startDateCalendar.getTime(), "YYYY-MM-DD" , true));
            tm_start=true;
        }else{
            endDateCalendar.set(Calendar.YEAR, year);
            endDateCalendar.set(Calendar.MONTH, monthOfYear);
            endDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            et_end_date.setText(Common.GetDateString(endDateCalendar.getTime(), "YYYY-MM-DD" , true));
            tm_start=false;
        }
        timePickerDialog.show();
    }

    /**
     * hourOfDay is the hour of day (0-23) and minute the minute. Both go into the calendar that the next
     * submit reads.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        if (tm_start)
        {
            // Only hour and minute change, and the date chosen earlier stays. For example, a
            // chosen start day plus 14:30 is posted as that day with start time 14:30.
            startDateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            startDateCalendar.set(Calendar.MINUTE, minute);
            et_start_time.setText(App.sSimpleDateFormat_Time.format(startDateCalendar.getTime()));
        }
        else
        {
            endDateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            endDateCalendar.set(Calendar.MINUTE, minute);
            et_end_time.setText(App.sSimpleDateFormat_Time.format(endDateCalendar.getTime()));

        }
    }
}
