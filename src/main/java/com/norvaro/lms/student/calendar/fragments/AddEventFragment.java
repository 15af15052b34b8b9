/*
 * Lets the user create, view, edit or delete one calendar event, with Hijri start and end dates,
 * times, an event type, an optional classroom and up to five attachments. When an existing event
 * is set in the event field, the screen loads its details through Services, and the
 * AddEventListener callbacks fill the form in ViewData. Otherwise the form starts from the day
 * passed in the arguments. Saving copies the form into fields and validates it into startCal and
 * endCal, then sends an add or edit request; on success it also writes the event with three
 * reminders to the device calendar and returns to the hosting home activity. Attachments are
 * uploaded one at a time as multipart requests and collected in filesUrl, a list shared by the
 * grid adapter and the save request. Storage, camera and calendar permissions are requested on
 * demand, and once they are granted the blocked action is run again.
 */
package com.norvaro.lms.student.calendar.fragments;

import retrofit2.Response;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.controller.Updatable;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.principle.homePrinciple.HomePrincipleActivity;
import com.norvaro.lms.principle.schoolAds.model.AddAdsResponse;
import com.norvaro.lms.student.calendar.listeners.AddEventListener;
import com.norvaro.lms.student.calendar.model.AddEventReq;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;
import com.norvaro.lms.student.calendar.model.UploadEventFile;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.CustomSpinner;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.teacher.adsTeacher.controller.AdsInterface;
import com.norvaro.lms.teacher.adsTeacher.model.AdsResponse;
import com.norvaro.lms.teacher.adsTeacher.model.Tads;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.alhazmy13.hijridatepicker.date.hijri.HijriDatePickerDialog;

import net.gotev.uploadservice.UploadStatusDelegate;
import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.UploadRequest;
import droidninja.filepicker.FilePickerConst;

public class AddEventFragment extends Fragment implements View.OnClickListener, AddEventListener, Updatable, DeleteFromAdapter {

    /**
     * The inflated root survives across onCreateView calls. When it already exists it is reused
     * rather than inflated again, and the screen title is set only on the first inflation.
     */
    public View v;
    public View addEventTxtView;
    public TextView titleEventTxtView;
    public TextView descEventTxtView, startDateTxtView, endDateTxtView;
    public TextView startTimeTxtView, endTimeTxtView;
    /**
     * The date dialogs and time pickers are rebuilt on every tap of their text view; these fields
     * only hold the latest instance shown.
     */
    public HijriDatePickerDialog startDateFragment, endDateFragment;
    /**
     * Hold the chosen Hijri days. validateInput copies their instants into startCal and endCal,
     * and AddEditEcent formats them into the request's start and end dates.
     */
    public UmmalquraCalendar startDateCalendar, endDateCalendar;
    public TimePickerFragment startTimeFragment, endTimeFragment;

    public ImageButton btnAttachFile, btnAttachPhoto;
    /**
     * Filled from the picker result. Only the first entry is used, because both pickers are
     * limited to one item.
     */
    public ArrayList<Uri> docPaths;
    public ArrayList<Uri> photoPaths;
    public LinearLayout ll_edit;
    public Activity activity;
    public ScrollView scrollView;
    /**
     * Rebuilt from scratch on every save in AddEditEcent, so nothing from an earlier attempt
     * carries over.
     */
    public AddEventReq eventReq;
    public Unbinder unbinder;
    public ProgressDialog progressDialog;
    /**
     * Request code for the storage and camera request made in checkFileAccessPermission;
     * onRequestPermissionsResult matches it to repeat the attach click.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Built per role in InitEventTypeSpinners; its indexes are the spinner positions, and each
     * entry's getValue() is what is stored in selectedEventType.
     */
    public List<MyInfoModel.EventType> eventTypes;
    public CustomSpinner spn_event_type;
    /**
     * Holds an event type value, not a spinner position. ViewData sets it from the loaded event
     * before the spinner is rebuilt, so the stored type can be selected again.
     */
    public int selectedEventType = -1;

    public View event_type_view, class_room_view;
    public LinearLayout eventtype_layout, class_room_layout;
    public String imageName;
    public int itemType;
    public DataAdapter madapter;
    /**
     * The same list object is given to the adapter, grows with each finished upload, and is sent
     * as the request's files, so all three always see the same attachments.
     */
    public ArrayList<AddEventReq.File> filesUrl;
    /** The upload service keeps an upload's delegate only weakly: the fragment holds the newest one. */
    private UploadStatusDelegate uploadDelegate;
    /**
     * Index of the row most recently passed to delete; DeleteImageEventSuccess removes that index
     * once the server confirms.
     */
    public int pos;
    public UserData userData;
    public CustomSpinner spn_class_room;
    /**
     * Classroom chosen in the classroom spinner, with -1 meaning none. It is reset to -1 whenever
     * a type other than GeneralClassroom is selected, and it is sent in the request as it stands.
     */
    public int ClassRoomID = -1;

    /**
     * Holds the classroom list call for the current role; it is replaced each time the list is
     * fetched.
     */
    public retrofit2.Call<AdsResponse> adsResponseCall;

    /**
     * Request code for the calendar permissions. A grant leads straight into AddEditEcent.
     */
    public static final int REQUEST_PERMISSIONS_CODE_CALENDAR = 2020;

    public String title = "";
    public String desc = "";
    public String startDate = "";//YYYY-MM-DD
    public String endDate = "";//YYYY-MM-DD
    public String startTime = "";//h:mm PM
    public String endTime = "";//h:mm PM
    /**
     * Null until validateInput succeeds. addEvent reads both, so the device calendar entry always
     * uses the instants from the last successful validation.
     */
    public Calendar startCal = null;
    public Calendar endCal = null;

    public RecyclerView recyclerView;

    /**
     * event is the list item this screen was opened for. loadedEvent holds its loaded details.
     */
    public GetUserCalendarForDayRes.Event event;
    public AddEventReq loadedEvent;

    public int eventPrivacyType = 0;
    /**
     * Read from the CreatedBy argument, 0 when absent. GetEventDetails compares it with the
     * current user id to decide whether the form can be edited.
     */
    public int createdBy = 0;

    /**
     * Checks the text that AddEditEcent copied into the fields, showing a dialog and scrolling to
     * the first bad field. On success it leaves startCal and endCal holding the full start and end
     * instants. The placeholder checks compare against the literal texts "YYYY-MM-DD" and "00 :
     * 00", so they only reject a view that still shows exactly that text.
     */
    public boolean validateInput() {
        if (title.equals("")) {
            Common.showOkDialog(getActivity(), getString(R.string.error), getString(R.string.v_enter_event_title), 1);
            scrollView.smoothScrollTo(0, titleEventTxtView.getBottom());
            titleEventTxtView.getBackground().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
            titleEventTxtView.requestFocus();
            return false;
        }
        // Turns the title's tint back to gray once it passes, so a red mark from an earlier failed
        // attempt is cleared.
        titleEventTxtView.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        if (startDate.equals("YYYY-MM-DD")) {
            Common.showOkDialog(getActivity(), getString(R.string.error), getString(R.string.v_enter_startdate), 1);
            scrollView.smoothScrollTo(0, startDateTxtView.getBottom());
            return false;
        }
        if (endDate.equals("YYYY-MM-DD")) {
            Common.showOkDialog(getActivity(), getString(R.string.error), getString(R.string.v_enter_enddate), 1);
            scrollView.smoothScrollTo(0, endDateTxtView.getBottom());
            return false;
        }
        if (startTime.equals("00 : 00")) {
            Common.showOkDialog(getActivity(), getString(R.string.error), getString(R.string.v_enter_starttime), 1);
            scrollView.smoothScrollTo(0, startTimeTxtView.getBottom());
            return false;
        }
        if (endTime.equals("00 : 00")) {
            Common.showOkDialog(getActivity(), getString(R.string.error), getString(R.string.v_enter_endtime), 1);
            scrollView.smoothScrollTo(0, endTimeTxtView.getBottom());
            return false;
        }
        // Copies the chosen day's instant into a default-calendar object and then overwrites only
        // the hour and minute. The seconds and milliseconds that the Hijri calendar held are kept.
        startCal = Calendar.getInstance();
        startCal.setTime(startDateCalendar.getTime());
        // The hour is the digits before the first colon and the minute is the digits after it,
        // with any letters dropped. For example, "3:30 PM" gives hour 3, plus 12 for PM, so 15,
        // and minute 30, giving 15:30; "12:30 PM" stays 12:30.
        int hours = Integer.parseInt(startTime.split(":")[0].replaceAll("[\\D]", ""));
        if (startTime.contains("PM") && hours != 12)
            hours += 12;
        else if (startTime.contains("AM") && hours == 12)
            hours = 0;
        startCal.set(Calendar.HOUR_OF_DAY, hours);
        // The minute is the digits after the first colon. In "3:30 PM" that part is "30 PM", which
        // becomes 30 once the non-digits are removed.
        startCal.set(Calendar.MINUTE, Integer.parseInt(startTime.split(":")[1].replaceAll("[\\D]", "")));
        endCal = Calendar.getInstance();
        endCal.setTime(endDateCalendar.getTime());
        // The end time uses the same rules. For example, "12:15 AM" gives 12, which the AM rule
        // turns into 0, and minute 15, so the end is 00:15 on the end day.
        hours = Integer.parseInt(endTime.split(":")[0].replaceAll("[\\D]", ""));
        if (endTime.contains("PM") && hours != 12)
            hours += 12;
        else if (endTime.contains("AM") && hours == 12)
            hours = 0;
        endCal.set(Calendar.HOUR_OF_DAY, hours);
        endCal.set(Calendar.MINUTE, Integer.parseInt(endTime.split(":")[1].replaceAll("[\\D]", "")));
        String startTimeText = startCal.get(Calendar.HOUR_OF_DAY) + ":" + startCal.get(Calendar.MINUTE);
        String endTimeText = endCal.get(Calendar.HOUR_OF_DAY) + ":" + endCal.get(Calendar.MINUTE);
        // Only a start strictly later than the end is rejected, so equal instants pass. For
        // example, a start of 16:00 with an end of 15:30 on the same day fails, while 15:30 to
        // 15:30 is accepted.
        if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
            Common.showOkDialog(getActivity(), getString(R.string.error), getString(R.string.v_date_interval), 1);
            scrollView.smoothScrollTo(0, endTimeTxtView.getBottom());
            return false;
        }
        return true;
    }

    //pick a file or a photo to attach
    @Override
    public void onClick(View v) {
        // selectType is set before the permission check so that onRequestPermissionsResult knows
        // which button to click again after a grant.
        switch (v.getId()) {
            case R.id.btnAttachFile:
                selectType = 1;
                if (!checkFileAccessPermission())
                    return;

                // The limit counts loaded and newly uploaded attachments together, since both live
                // in filesUrl. With five present, the picker is not opened.
                if (filesUrl.size() == 5) {
                    App.Toast("لا يكمن إضافة أكثر من 5 مرفقات");
                    return;
                }

                docPaths = new ArrayList<>();
                // One file is allowed, its types come from Constants.FILE_SUPPORT under the
                // "Files" tab, and the library's own document types are turned off.
                // onActivityResult handles the result under REQUEST_CODE_DOC.
                droidninja.filepicker.FilePickerBuilder filePicker = droidninja.filepicker.FilePickerBuilder.getInstance();
                filePicker.setMaxCount(1);
                filePicker.setActivityTheme(R.style.AppTheme);
                filePicker.addFileSupport("Files", Constants.FILE_SUPPORT);
                filePicker.enableDocSupport(false);
                filePicker.pickFile(AddEventFragment.this);
                break;
            case R.id.btnAttachPhoto:
                selectType = 2;
                if (!checkFileAccessPermission())
                    return;
                if (filesUrl.size() == 5) {
                    App.Toast("لا يكمن إضافة أكثر من 5 مرفقات");
                    return;
                }
                photoPaths = new ArrayList<>();
                // Same one-item limit for photos. The result is handled under REQUEST_CODE_PHOTO
                // in onActivityResult.
                droidninja.filepicker.FilePickerBuilder photoPicker = droidninja.filepicker.FilePickerBuilder.getInstance();
                photoPicker.setMaxCount(1);
                photoPicker.setActivityTheme(R.style.AppTheme);
                photoPicker.pickPhoto(AddEventFragment.this);
                break;
        }
    }

    // 1: file, 2: photo
    public int selectType = -1;

    /**
     * Returns true only when write storage, read storage and camera are all granted. Otherwise it
     * asks for all three on Android M and later and returns false, so the caller stops and waits
     * for the permission result. Below M it asks nothing and still returns false.
     */
    private boolean checkFileAccessPermission() {
        int writePermission = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int camerPermission = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (writePermission == PackageManager.PERMISSION_GRANTED &&
                readPermission == PackageManager.PERMISSION_GRANTED &&
                camerPermission == PackageManager.PERMISSION_GRANTED
        )
            return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_LOCATION);
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Only the first result is checked, which is write storage. A grant clicks the
                // button named by selectType again, and that click runs the permission check and
                // the five-attachment limit again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (selectType == 1) {
                        btnAttachFile.performClick();
                    } else if (selectType == 2)
                        btnAttachPhoto.performClick();
                } else {
                    Toast.makeText(getActivity(), R.string.permission_denied, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case REQUEST_PERMISSIONS_CODE_CALENDAR: {
                // Continues only when the first permission in the answer is WRITE_CALENDAR and it
                // was granted. A refusal falls through silently, and no save happens.
                if (permissions.length > 0 && grantResults.length > 0
                        && permissions[0].equals(android.Manifest.permission.WRITE_CALENDAR) && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    AddEditEcent();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the reused root is removed from the container before
        // it is returned again.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_addevent, container, false);
            ((BaseActivity) getActivity()).tv_title.setText("إضافة حدث");
        } else {
            container.removeView(v);
        }

        // fromDate fixes the start day and CreatedBy the event's creator; without arguments the
        // start stays empty and createdBy stays 0.
        if (getArguments() != null) {
            startDate = getArguments().getString("fromDate", "");
            createdBy = getArguments().getInt("CreatedBy", 0);
        }

        activity = getActivity();
        startDateCalendar = new UmmalquraCalendar();
        // fromDate is the Hijri "YYYY-MM-DD" of the day picked in the calendar; the event starts on it.
        if (startDate != null && !startDate.isEmpty()) {
            // For example, "1440-03-07" sets year 1440, month index 2 (the calendar's months start
            // at 0) and day 7.
            String[] ymd = startDate.split("-");
            startDateCalendar.set(UmmalquraCalendar.YEAR, Integer.parseInt(ymd[0]));
            startDateCalendar.set(UmmalquraCalendar.MONTH, Integer.parseInt(ymd[1]) - 1);
            startDateCalendar.set(UmmalquraCalendar.DAY_OF_MONTH, Integer.parseInt(ymd[2]));
        }
        endDateCalendar = new UmmalquraCalendar();
        // Runs on every onCreateView, because onDestroyView unbinds even though the root view
        // itself is reused.
        unbinder = ButterKnife.bind(this, v);
        progressDialog = ProgressDialog.getInstance(getActivity());
        // filesUrl and the adapter are recreated on every onCreateView, so attachments listed
        // before are dropped unless ViewData adds them again.
        filesUrl = new ArrayList<>();

        // Only principals and teachers choose an event type. Every other role leaves selectedEventType
        // at -1, which AddEditEcent sends as Special.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue() || App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            eventtype_layout.setVisibility(View.VISIBLE);
            class_room_layout.setVisibility(View.GONE);
            InitEventTypeSpinners();
        } else {
            eventtype_layout.setVisibility(View.GONE);
            class_room_layout.setVisibility(View.GONE);

        }

        // Attachments show in a three-column grid. The adapter's delete callback comes back to
        // delete(int) here with the row index.
        madapter = new DataAdapter(R.layout.row_add_image_list, filesUrl, recyclerView);
        madapter.setDeleteFromAdapter(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(madapter);

        btnAttachFile.setOnClickListener(this);
        btnAttachPhoto.setOnClickListener(this);
        // The add button saves a new event. For an existing event GetEventDetails hides it, and
        // saving goes through edit_txtview instead.
        addEventTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // only asks when both calendar permissions are missing
                if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
                    requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, REQUEST_PERMISSIONS_CODE_CALENDAR);
                else
                    AddEditEcent();
            }
        });
        startTimeTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A fresh picker is made on each tap, seeded with the startTime field. That field
                // is refreshed only by AddEditEcent, so it is empty until the first save attempt.
                startTimeFragment = new TimePickerFragment();
                startTimeFragment.setTextView((TextView) view);
                startTimeFragment.setTimeString(startTime);
                startTimeFragment.show(getActivity().getSupportFragmentManager(), "timePicker1");
            }
        });
        endTimeTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                endTimeFragment = new TimePickerFragment();
                endTimeFragment.setTextView((TextView) view);
                endTimeFragment.setTimeString(endTime);
                endTimeFragment.show(getActivity().getSupportFragmentManager(), "timePicker2");
            }
        });
        // Shows the argument date when one was given; otherwise it shows today's Hijri date, taken
        // from the new calendar.
        startDateTxtView.setText(startDate != null && !startDate.isEmpty() ? startDate : Common.GetDateString(startDateCalendar.getTime(), "YYYY-MM-DD", true));
        startDateTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A fresh calendar is created on every tap, so the picker always opens at today
                // rather than at the previously chosen date.
                final UmmalquraCalendar pickerCalendar = new UmmalquraCalendar();
                startDateFragment = HijriDatePickerDialog.newInstance(new HijriDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // Only year, month and day are changed, so the calendar keeps the time of
                        // day it already held.
                        startDateCalendar.set(UmmalquraCalendar.YEAR, year);
                        startDateCalendar.set(UmmalquraCalendar.MONTH, monthOfYear);
                        startDateCalendar.set(UmmalquraCalendar.DAY_OF_MONTH, dayOfMonth);
                        startDateTxtView.setText(Common.GetDateString(startDateCalendar.getTime(), "YYYY-MM-DD", true));
                    }
                }, pickerCalendar.get(UmmalquraCalendar.YEAR), pickerCalendar.get(UmmalquraCalendar.MONTH), pickerCalendar.get(UmmalquraCalendar.DAY_OF_MONTH));
                startDateFragment.show(getActivity().getFragmentManager(), "GregorianDatePickerDialog");
            }
        });
        endDateTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final UmmalquraCalendar pickerCalendar = new UmmalquraCalendar();
                endDateFragment = HijriDatePickerDialog.newInstance(new HijriDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        endDateCalendar.set(UmmalquraCalendar.YEAR, year);
                        endDateCalendar.set(UmmalquraCalendar.MONTH, monthOfYear);
                        endDateCalendar.set(UmmalquraCalendar.DAY_OF_MONTH, dayOfMonth);
                        endDateTxtView.setText(Common.GetDateString(endDateCalendar.getTime(), "YYYY-MM-DD", true));
                    }
                }, pickerCalendar.get(UmmalquraCalendar.YEAR), pickerCalendar.get(UmmalquraCalendar.MONTH), pickerCalendar.get(UmmalquraCalendar.DAY_OF_MONTH));
                endDateFragment.show(getActivity().getFragmentManager(), "GregorianDatePickerDialog");
            }
        });
        // The event field must be set before the view is created. When present, the title shows
        // the event's name and the details are loaded, which later fills the form through
        // OpenEventSuccess.
        if (event != null) {
            ((BaseActivity) getActivity()).tv_title.setText(event.getTitle());
            GetEventDetails();
        }
        return v;
    }

    /**
     * Builds the type list for the role. A principal gets Special, GeneralSchool and
     * GeneralClassroom, a teacher gets Special and GeneralClassroom, and any other role gets only
     * Special. ViewData calls this again after loading, which replaces the adapter and listener.
     */
    private void InitEventTypeSpinners() {
        eventTypes = new ArrayList<>();
        eventTypes.add(MyInfoModel.EventType.Special);

        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            eventTypes.add(MyInfoModel.EventType.GeneralSchool);
            eventTypes.add(MyInfoModel.EventType.GeneralClassroom);
        } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {

            eventTypes.add(MyInfoModel.EventType.GeneralClassroom);
        }

        ArrayAdapter<MyInfoModel.EventType> adapterSpnEventTypes = new ArrayAdapter<MyInfoModel.EventType>(getContext(), R.layout.spn_item, eventTypes) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setSingleLine(false);
                tv.setText(eventTypes.get(position).getName());
                // The dropdown row that matches the spinner's current position is drawn in the
                // primary color with white text, and every other row in the unselected color with
                // black text.
                if (position == spn_event_type.getSelectedItemPosition()) {
                    tv.setBackgroundResource(R.color.colorPrimary);
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.color.spinner_unselect);
                    tv.setTextColor(getResources().getColor(R.color.black));
                }
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);
                tv.setText(eventTypes.get(position).getName());
                tv.setTextColor(Color.parseColor("#000000"));

                return view;
            }
        };
        adapterSpnEventTypes.setDropDownViewResource(R.layout.spinner_text_dropdown_st2);
        // The stored type is read before the listener is attached, because the listener overwrites
        // selectedEventType on every selection, including the initial one.
        int selectedId = selectedEventType;
        spn_event_type.setAdapter(adapterSpnEventTypes);
        spn_event_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking GeneralClassroom shows the classroom row and loads the list, which
                // reuses tclassess when it already has entries. Any other type hides the row and
                // clears the classroom.
                selectedEventType = eventTypes.get(position).getValue();
                if (selectedEventType == MyInfoModel.EventType.GeneralClassroom.getValue()) {
                    class_room_layout.setVisibility(View.VISIBLE);
                    GetAllClassRoomList();
                } else {
                    class_room_layout.setVisibility(View.GONE);
                    ClassRoomID = -1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the stored type by value. When no entry matches, for example GeneralSchool for
        // a teacher, no selection is forced and the spinner keeps its first entry, Special.
        if (selectedId != -1)
            for (int i = 0; i < eventTypes.size(); i++) {
                if (selectedId == eventTypes.get(i).getValue()) {
                    spn_event_type.setSelection(i);
                    return;
                }
            }
    }

    /**
     * Fetches the classroom list only while tclassess is empty; otherwise it just rebuilds the
     * spinner from the cached list. Principals get every classroom in the school, and other roles
     * get the teacher's classrooms.
     */
    private void GetAllClassRoomList() {
        if (tclassess == null || tclassess.isEmpty()) {
            Utils.ShowProgressDialog(progressDialog, getActivity());
            userData = new UserData(App.scontext);
            AdsInterface adsService = RetrofitHelper.getRetrofit().create(AdsInterface.class);
            // Used as the school id when the stored one is empty. A non-numeric stored id would
            // make parseInt throw here.
            int schoolID = 0;
            if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
                adsResponseCall = adsService.AllSchoolClassRoom(TextUtils.isEmpty(userData.getSchoolId()) ? schoolID : Integer.parseInt(userData.getSchoolId()));
            else
                adsResponseCall = adsService.TeacherClassRoom(TextUtils.isEmpty(userData.getSchoolId()) ? schoolID : Integer.parseInt(userData.getSchoolId()));
            adsResponseCall.enqueue(new CallbackRetrofit2<AdsResponse>() {
                @Override
                public void onFailure(retrofit2.Call<AdsResponse> call, Throwable e) {
                    super.onFailure(call, e);
                    Utils.HideProgressDialog(progressDialog, getActivity());
                    Log.d("TAG", "onFailure : " + e.getMessage());
                    App.Toast("حدث خطأ");
                    // On failure a single entry with id -1 is added, which matches the
                    // no-classroom value of ClassRoomID. Because tclassess is then non-empty,
                    // later calls reuse it and do not fetch again.
                    Tads allClassesItem = new Tads();
                    allClassesItem.setId(-1);
                    allClassesItem.setClassroomName("كل الفصول ");//name to show
                    tclassess.add(allClassesItem);
                    InitClassRoomSpinner();

                }

                @Override
                public void onResponse(retrofit2.Call<AdsResponse> call, Response<AdsResponse> response) {
                    super.onResponse(call, response);
                    Utils.HideProgressDialog(progressDialog, getActivity());
                    // A missing body or a false status hides the progress dialog and returns
                    // without building the spinner.
                    if (response.body() == null || response.body().getStatusResponse() == null || !response.body().getStatusResponse().getStatus())
                        return;
                    if (response.body().getAdsResponse() != null && response.body().getAdsResponse().getTadsList() != null) {
                        // An empty list from the server keeps the current list, which is still
                        // empty at this point. The spinner is built either way.
                        if (response.body().getAdsResponse().getTadsList().size() != 0) {
                            tclassess.clear();
                            tclassess = response.body().getAdsResponse().getTadsList();
                        }
                        InitClassRoomSpinner();
                    }
                }
            });

        } else {
            InitClassRoomSpinner();
        }
    }

    public List<Tads> tclassess = new ArrayList<>();

    /**
     * Binds tclassess to the classroom spinner and selects ClassRoomID again if it is in the list.
     * As with the type spinner, the stored id is read before the listener is attached, because the
     * listener overwrites ClassRoomID on selection.
     */
    private void InitClassRoomSpinner() {
        ArrayAdapter<Tads> adapterSpnClassroomTypes = new ArrayAdapter<Tads>(getContext(), R.layout.spn_item, tclassess) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setSingleLine(false);
                tv.setText(tclassess.get(position).getClassroomName());
                if (position == spn_class_room.getSelectedItemPosition()) {
                    tv.setBackgroundResource(R.color.colorPrimary);
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setBackgroundResource(R.color.spinner_unselect);
                    tv.setTextColor(getResources().getColor(R.color.black));
                }
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(16);
                tv.setText(tclassess.get(position).getClassroomName());
                tv.setTextColor(Color.parseColor("#000000"));

                return view;
            }
        };
        adapterSpnClassroomTypes.setDropDownViewResource(R.layout.spinner_text_dropdown_st2);
        int selectedId = ClassRoomID;
        spn_class_room.setAdapter(adapterSpnClassroomTypes);
        spn_class_room.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClassRoomID = tclassess.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (selectedId != -1)
            for (int i = 0; i < tclassess.size(); i++) {
                if (selectedId == tclassess.get(i).getId()) {
                    spn_class_room.setSelection(i);
                    return;
                }
            }
    }

    /**
     * Decides between read-only and editable mode, then asks Services for the event. The answer
     * arrives in OpenEventSuccess, or in failed on error.
     */
    private void GetEventDetails() {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        UserData userData = new UserData(getActivity());
        // The form is read-only unless the user created the event or is a principal. In that mode
        // the edit bar, the add button and both attach buttons are hidden, and the class_room_view
        // and event_type_view rows are shown instead.
        if (createdBy != userData.getUserId() && App.i_role_id != MyInfoModel.eRoles.Principal.getValue()) {
            ll_edit.setVisibility(View.GONE);
            class_room_view.setVisibility(View.VISIBLE);
            event_type_view.setVisibility(View.VISIBLE);
            addEventTxtView.setVisibility(View.GONE);
            btnAttachFile.setVisibility(View.GONE);
            btnAttachPhoto.setVisibility(View.GONE);
        } else {
            ll_edit.setVisibility(View.VISIBLE);
            class_room_view.setVisibility(View.GONE);
            event_type_view.setVisibility(View.GONE);
            addEventTxtView.setVisibility(View.GONE);
        }
        Services.getInstance().OpenEvent(this, event.getItemId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings while the root view itself stays in v; onCreateView binds it
        // again.
        unbinder.unbind();
    }


    @Override
    public void delete(final int p) {
        this.pos = p;
        // An attachment loaded with the event details is deleted on the server first and the row
        // is removed only on success. For a new event or a newly uploaded file the row is dropped locally.
        int loaded = loadedEvent != null ? loadedEvent.getEventsAttachments().indexOf(filesUrl.get(p)) : -1;
        // For example, with loaded attachments A and B and a new upload C, filesUrl is [A, B, C].
        // delete(2) finds C nowhere in the loaded list and removes it locally, while delete(0)
        // finds A at index 0 and asks the server to delete it by A's id.
        if (loaded != -1) {
            Utils.ShowProgressDialog(progressDialog, getActivity());
            Services.getInstance().DeleteImageEvent(this, loadedEvent.getEventsAttachments().get(loaded).getId() + "");
        } else {
            filesUrl.remove(p);
            madapter.notifyDataSetChanged();
        }
    }

    @Override
    public void DeleteImageEventSuccess(boolean success, String msg) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        App.Toast(msg, 2);
        if (success) {
            filesUrl.remove(pos);
            madapter.notifyDataSetChanged();
        }
    }


    @Override
    public void OpenEventSuccess(AddEventReq event) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        ViewData(event);
    }

    @Override
    public void deleteEventSuccess(AddEventReq event, long itemId) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (event != null)
            addEvent(getActivity(), event.getTitle());

        App.Toast("تم الحذف بنجاح", new Runnable() {
            @Override
            public void run() {
                backToHome();
            }
        }, 2);
    }

    @Override
    public void failed(Throwable e) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (!TextUtils.isEmpty(e.getMessage())) {
            try {
                Type type = new com.google.gson.reflect.TypeToken<AddAdsResponse>() {
                }.getType();
                AddAdsResponse errorResponse = new Gson().fromJson(e.getMessage(), type);
                // When the body's message is empty, no toast is shown at all. A body that is not
                // JSON, or a null message, throws and falls to the generic toast in the catch.
                if (!errorResponse.getMessage().isEmpty()) {
                    String msgs = "";
                    if (errorResponse.getModelState() != null) {
                        if (errorResponse.getModelState().getStartTime() != null)
                            msgs = msgs + "\n" + errorResponse.getModelState().getStartTime().get(0);
                        if (errorResponse.getModelState().getEndTime() != null)
                            msgs = msgs + "\n" + errorResponse.getModelState().getEndTime().get(0);
                        if (errorResponse.getModelState().getStartDate() != null)
                            msgs = msgs + "\n" + errorResponse.getModelState().getStartDate().get(0);
                        if (errorResponse.getModelState().getEndDate() != null)
                            msgs = msgs + "\n" + errorResponse.getModelState().getEndDate().get(0);

                        if (errorResponse.getModelState().getPublishStartDate() != null)
                            msgs = msgs + "\n" + errorResponse.getModelState().getPublishStartDate().get(0);
                        if (errorResponse.getModelState().getPublishEndDate() != null)
                            msgs = msgs + "\n" + errorResponse.getModelState().getPublishEndDate().get(0);
                    }
                    App.Toast("لم تتم عملية الاضافة بنجاح : \n" + msgs.trim());
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                App.Toast("لم تتم عملية الاضافة");
            }
        } else {
            App.Toast("لم تتم عملية الاضافة");
        }
    }

    @Override
    public void error(WebServices webService) {
        Utils.HideProgressDialog(progressDialog, getActivity());
    }

    @Override
    public void update(WebServices webService) {
        Utils.HideProgressDialog(progressDialog, getActivity());
    }

    @Override
    public void addEventSuccess(AddEventReq event, long itemId) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (event != null)
            addEvent(getActivity(), event.getTitle());

        // this.event tells an edit from an add, because the parameter with the same name is the
        // server's answer.
        String msg = (this.event != null) ? "تم التعديل بنجاح" : "تم إضافة الحدث";
        App.Toast(msg, new Runnable() {
            @Override
            public void run() {
                backToHome();
            }
        }, 2);
    }

    /** Leaves this screen for whichever home opened it. */
    private void backToHome() {
        // Every check runs independently. A null activity fails every instanceof, so nothing runs
        // once the fragment is detached.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity != null)
                homeActivity.backFromCurrentFragment();
        }
        if (getActivity() instanceof HomeTeacherActivity) {
            HomeTeacherActivity homeTeacherActivity = (HomeTeacherActivity) getActivity();
            if (homeTeacherActivity != null)
                homeTeacherActivity.backFromCurrentFragment();
        }
        if (getActivity() instanceof HomeParentActivity) {
            HomeParentActivity homeParentActivity = (HomeParentActivity) getActivity();
            if (homeParentActivity != null)
                homeParentActivity.backFromCurrentFragment();
        }
        if (getActivity() instanceof HomePrincipleActivity) {
            HomePrincipleActivity homePrincipleActivity = (HomePrincipleActivity) getActivity();
            if (homePrincipleActivity != null)
                homePrincipleActivity.backFromCurrentFragment();
        }
        if (getActivity() instanceof HomeSupervisorActivity) {
            HomeSupervisorActivity homeSupervisorActivity = (HomeSupervisorActivity) getActivity();
            if (homeSupervisorActivity != null)
                homeSupervisorActivity.backFromCurrentFragment();
        }
    }

    private void ViewData(AddEventReq event) {
        // loadedEvent is set even when null. A non-null loadedEvent is what makes delete go to the server.
        this.loadedEvent = event;

        // A null result leaves the screen only when the host is HomeActivity or
        // HomeTeacherActivity; with other hosts the form simply stays empty.
        if (event == null) {
            //go back
            if (getActivity() instanceof HomeActivity) {
                HomeActivity homeActivity = (HomeActivity) getActivity();
                if (homeActivity != null)
                    homeActivity.backFromCurrentFragment();
            }
            if (getActivity() instanceof HomeTeacherActivity) {
                HomeTeacherActivity homeTeacherActivity = (HomeTeacherActivity) getActivity();
                if (homeTeacherActivity != null)
                    homeTeacherActivity.backFromCurrentFragment();
            }
            return;
        }

        titleEventTxtView.setText(event.getTitle());
        descEventTxtView.setText(event.getDescription());
        // Dates are parsed with the date-only format and times with the full format, then shown
        // with the time format. A ParseException skips everything after the failing step,
        // including the spinner restore, but the attachments below are still added.
        try {
            Date startDate = App.sSimpleDateFormat_Date.parse(event.getStartDate());
            Date endDate = App.sSimpleDateFormat_Date.parse(event.getEndDate());
            if (startDate != null) {
                startDateCalendar.setTime(startDate);
                startDateTxtView.setText(Common.GetDateString(startDate, "YYYY-MM-DD", true));
            }
            if (endDate != null) {
                endDateCalendar.setTime(endDate);
                endDateTxtView.setText(Common.GetDateString(endDate, "YYYY-MM-DD", true));
            }
            startTimeTxtView.setText(App.sSimpleDateFormat_Time.format(App.sSimpleDateFormat.parse(event.getStartDate())));
            endTimeTxtView.setText(App.sSimpleDateFormat_Time.format(App.sSimpleDateFormat.parse(event.getEndDate())));
            selectedEventType = event.getEventType();
            ClassRoomID = event.getClassRoomId();
            // This runs again after selectedEventType and ClassRoomID are set so the spinners select the
            // stored values. It also fills the spinner for roles whose layout is hidden.
            InitEventTypeSpinners();

        } catch (ParseException e) {
        }
        //add attached files
        filesUrl.addAll(event.getEventsAttachments());
        // The loaded attachments are the same objects as in loadedEvent's list, which is what lets
        // delete find them with indexOf.
        madapter.notifyDataSetChanged();
    }

    /**
     * Copies the form into the string fields, requires a title and a description, requires all
     * four date and time texts to be non-empty, and then runs validateInput. Only after all of
     * these pass are the progress dialog and the request started. The result arrives in
     * addEventSuccess or failed.
     */
    private void AddEditEcent() {
        title = titleEventTxtView.getText().toString().trim();
        desc = descEventTxtView.getText().toString().trim();
        startDate = startDateTxtView.getText().toString();
        endDate = endDateTxtView.getText().toString();
        startTime = startTimeTxtView.getText().toString();
        endTime = endTimeTxtView.getText().toString();
        if (TextUtils.isEmpty(title)) {
            App.Toast("الرجاء ادخال عنوان الحدث");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            App.Toast("الرجاء ادخال وصف الحدث");
            return;
        }
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            if (!validateInput())
                return;
        } else {
            App.Toast("الرجاء ادخال البيانات بشكل كامل");
            return;
        }
        Utils.ShowProgressDialog(progressDialog, getActivity());
        eventReq = new AddEventReq();
        eventReq.setTitle(title);
        eventReq.setDescription(desc);
        eventReq.setFiles(filesUrl);
        // The dates come from the calendar objects in App's date format, while the times are sent
        // as the text shown, such as "3:30 PM".
        eventReq.setStartDate(App.sSimpleDateFormat_Date.format(startDateCalendar.getTime()));
        eventReq.setEndDate(App.sSimpleDateFormat_Date.format(endDateCalendar.getTime()));
        eventReq.setStartTime(startTime);
        eventReq.setEndTime(endTime);
        eventReq.setClassRoomId(ClassRoomID);
        // A role with no type spinner, or one where nothing was ever selected, leaves -1, which is
        // sent as Special.
        eventReq.setEventType(selectedEventType == -1 ? MyInfoModel.EventType.Special.getValue() : selectedEventType);
        // With no event this creates a new one; otherwise the event's item id is parsed as the id
        // to edit, and a non-numeric id would throw here.
        if (event == null) {
            Services.getInstance().addEvent(this, eventReq);
        } else {
            eventReq.setId(Integer.parseInt(event.getItemId()));
            Services.getInstance().EditEvent(this, eventReq);
        }
    }

    /**
     * Goes through the same calendar-permission check as the add button, then AddEditEcent, which
     * sends an edit because event is set.
     */
    public void edit_txtview() {
        /////////////////Check Permission Dangerous////////////////////////
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, REQUEST_PERMISSIONS_CODE_CALENDAR);
        else
            AddEditEcent();
    }

    /**
     * Sends the delete for the opened event. The result arrives in deleteEventSuccess or failed,
     * and both hide this progress dialog.
     */
    public void delete_txtview() {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        Services.getInstance().DeleteEvent(this, event.getItemId());
    }

    /**
     * Handles the picker results. Each picked item is size-checked, uploaded, and on a successful
     * server answer added to filesUrl with the server's relative path.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case FilePickerConst.REQUEST_CODE_DOC: // document picked
                if (resultCode == Activity.RESULT_OK && data != null) {
                    docPaths = new ArrayList<>();
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));

                    final String filePath = Utils.getPathUri(getContext(), docPaths.get(0));
                    File file = new File(filePath);
                    // The size is in whole kilobytes, rounded down. For example, 10,485,760 bytes
                    // gives 10240 and is accepted, while 10,486,784 bytes gives 10241 and is
                    // rejected.
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                    if (file_size > 10240) {//greater than 10 MB
                        App.Toast("يجب أن يكون حجم الملف اقل من 10MB");
                        return;
                    }

                    // A field rather than a local, so the onCompleted callback reads whatever name
                    // was set last; a second pick before the first upload finishes would rename
                    // the first file's entry.
                    imageName = file.getName();
                    final String sdCardFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    final String ParentFilePath = file.getParent() + "/";
                    Utils.ShowProgressDialog(progressDialog, getActivity());
                    try {
                        UploadNotificationConfig uploadConfig = new UploadNotificationConfig();
                        uploadConfig.getCompleted().autoClear = true;
                        String url = Constants.SERVER + "/api/Events/UploadEventFile";
                        // Takes the same Authorization header that Common.getHeadersMap builds for
                        // the other requests.
                        final MultipartUploadRequest request = new MultipartUploadRequest(activity, url).addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"));


                        request.setUtf8Charset();
                        request.setNotificationConfig(uploadConfig);
                        ((UploadRequest) request).setMaxRetries(0);

                        request.setDelegate(uploadDelegate = new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {

                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception e) {
                                // Passes the HTTP code to the host's CheckRequestCode only when
                                // there is a server response and the host is a BaseActivity.
                                if (getActivity() instanceof BaseActivity && serverResponse != null) {
                                    ((BaseActivity) getActivity()).CheckRequestCode(serverResponse.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, getActivity());
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                // Reads the body as UploadEventFile. A failed status adds nothing
                                // and only hides the progress dialog.
                                UploadEventFile sUploadFileModel = new Gson().fromJson(serverResponse.getBodyAsString().toString(), UploadEventFile.class);
                                if (sUploadFileModel.getStatus().getSuccess()) {
                                    AddEventReq.File file = new AddEventReq.File();
                                    // 1 marks a document attachment; the photo branch uses 0.
                                    file.setAttachType(1);
                                    file.setAttachName(imageName);
                                    file.setFilePath(sUploadFileModel.getStatus().getData().getRelativePath());
                                    filesUrl.add(file);
                                    madapter.notifyDataSetChanged();
                                    App.Toast("تم إضافة الملف بنجاح", 2);
                                }
                                Utils.HideProgressDialog(progressDialog, getActivity());

                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }
                        });
                        // Uploads under the multipart field name "fileName", resolving the picked
                        // Uri to a path again.
                        request.addFileToUpload(Utils.getPathUri(this.getContext(), docPaths.get(0)), "fileName");
                        request.startUpload();
                    } catch (Exception e) {
                        // Any error while building or starting the request only hides the progress
                        // dialog; no toast is shown.
                        Utils.HideProgressDialog(progressDialog, getActivity());
                    }
                }

                break;
            case FilePickerConst.REQUEST_CODE_PHOTO: // photo picked
                // Same flow as documents, with the photo endpoint, attach type 0 and a
                // photo-specific size message.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    photoPaths = new ArrayList<>();
                    photoPaths.addAll(data.getParcelableArrayListExtra("SELECTED_PHOTOS"));

                    final String filePath = Utils.getPathUri(getContext(), photoPaths.get(0));
                    File file = new File(filePath);
                    int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                    if (file_size > 10240) {//greater than 10 MB
                        App.Toast("يجب أن يكون حجم الصورة اقل من 10MB");
                        return;
                    }

                    imageName = file.getName();
                    final String sdCardFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    final String ParentFilePath = file.getParent() + "/";
                    Utils.ShowProgressDialog(progressDialog, getActivity());
                    try {
                        UploadNotificationConfig uploadConfig = new UploadNotificationConfig();
                        uploadConfig.getCompleted().autoClear = true;
                        String url = Constants.SERVER + "/api/Events/UploadEventImage";
                        final MultipartUploadRequest request = new MultipartUploadRequest(activity, url).addHeader("Authorization", Common.getHeadersMap(activity).get("Authorization"));

                        request.setUtf8Charset();
                        request.setNotificationConfig(uploadConfig);
                        ((UploadRequest) request).setMaxRetries(0);

                        request.setDelegate(uploadDelegate = new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {

                            }

                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception e) {
                                if (getActivity() instanceof BaseActivity && serverResponse != null) {
                                    ((BaseActivity) getActivity()).CheckRequestCode(serverResponse.getHttpCode());
                                }
                                Utils.HideProgressDialog(progressDialog, getActivity());
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                UploadEventFile sUploadFileModel = new Gson().fromJson(serverResponse.getBodyAsString().toString(), UploadEventFile.class);
                                if (sUploadFileModel.getStatus().getSuccess()) {
                                    AddEventReq.File file = new AddEventReq.File();
                                    file.setAttachType(0);
                                    file.setAttachName(imageName);
                                    file.setFilePath(sUploadFileModel.getStatus().getData().getRelativePath());
                                    filesUrl.add(file);
                                    madapter.notifyDataSetChanged();
                                    Utils.HideProgressDialog(progressDialog, getActivity());
                                    App.Toast("تم إضافة الصورة بنجاح", 2);
                                }
                                Utils.HideProgressDialog(progressDialog, getActivity());

                            }

                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {

                            }
                        });
                        request.addFileToUpload(Utils.getPathUri(this.getContext(), photoPaths.get(0)), "fileName");
                        request.startUpload();
                    } catch (Exception e) {
                        Utils.HideProgressDialog(progressDialog, getActivity());
                    }

                }
                break;
        }
    }

    /**
     * Adds one reminder row for a device calendar event and reads back the minutes of the event's
     * first reminder to standard output. Any exception, such as a null cursor, is printed and
     * ignored.
     */
    public void setReminder(ContentResolver cr, long eventID, int timeBefore) {
        try {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.MINUTES, timeBefore);
            values.put(CalendarContract.Reminders.EVENT_ID, eventID);
            // 1 is CalendarContract.Reminders.METHOD_ALERT.
            values.put(CalendarContract.Reminders.METHOD, 1);
            Uri uri;
            if (checkWriteExternalPermission()) {
                uri = cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
                // Reads the event's reminders after the insert; only the first row's minutes are
                // printed, whichever reminder that is.
                Cursor c = CalendarContract.Reminders.query(cr, eventID, new String[]{CalendarContract.Reminders.MINUTES});
                if (c.moveToFirst()) {
                    int minutes = c.getInt(c.getColumnIndex(CalendarContract.Reminders.MINUTES));
                    System.out.println("calendar" + minutes);
                }
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // the permission result is not used; always allows the calendar write
    private boolean checkWriteExternalPermission() {
        String permission = "android.permission.WRITE_CALENDAR";
        getContext().checkCallingOrSelfPermission(permission);
        return true;
    }


    /**
     * Writes the saved event to the device calendar from startCal and endCal, which are set only
     * by validateInput. Any exception, including one from a null calendar field, is printed and
     * the method returns without a calendar entry.
     */
    public void addEvent(final Context context, String title) {
        try {
            long eventID = -1;
            ContentResolver cr = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, startCal.getTimeInMillis()); // event start date
            values.put(CalendarContract.Events.DTEND, endCal.getTimeInMillis());  // event end date
            values.put(CalendarContract.Events.TITLE, title);
            // The entry always goes to the calendar with row id 1 on the device.
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.HAS_ALARM, true);
            // The time zone is the device default, the same one startCal and endCal were built in.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            Uri uri;
            if (checkWriteExternalPermission()) {
                uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                // The new event's row id is the last path segment of the returned Uri, and each
                // reminder is tied to it.
                eventID = Long.parseLong(uri.getLastPathSegment());
                // Adds reminders 5 minutes, 60 minutes and 1440 minutes (one day) before the
                // start.
                setReminder(cr, eventID, 5);
                setReminder(cr, eventID, 60);
                setReminder(cr, eventID, 1440);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
