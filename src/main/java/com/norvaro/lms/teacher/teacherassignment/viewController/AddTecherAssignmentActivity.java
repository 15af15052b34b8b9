/*
 * Lets a teacher publish an existing assignment by choosing a Hijri start and end date, start and
 * end times, an audience (all students, chosen classrooms or chosen students), an optional grade
 * and an optional grade-book value, then posting them as JSON. AfterViews wires the pickers and
 * the radio and toggle listeners that show or hide the target and marks sections. add_student_btn
 * opens a picker, and OnActivityResult stores the comma-separated ID strings it returns in
 * SelectedClassRoomIDS and SelectedStudentIDS. add_txtview validates the form, builds the request
 * model from the calendars, fields and those IDs, and hands it to SendRequestToServer, which shows
 * a blocking progress dialog, enqueues the call and reports the result.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

import retrofit2.Response;
import retrofit2.Call;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.kyleduo.switchbutton.SwitchButton;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.calendar.fragments.TimePickerFragment;
import com.norvaro.lms.teacher.teacherassignment.controller.TeacherAssignmentInterface;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignmentBaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;

import net.alhazmy13.hijridatepicker.date.hijri.HijriDatePickerDialog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@EActivity(resName = "activity_add_teacher_assignement")
public class AddTecherAssignmentActivity extends BaseActivity {

    @ViewById
    public View grade_layout;

    /**
     * grade_edittext holds the assignment grade, which is required and sent only for
     * non-electronic assignments; grade_book_edittext holds the grade-book value, shown and
     * required only while the grade-book toggle is on.
     */
    @ViewById
    public EditText grade_book_edittext, grade_edittext;

    /**
     * target_layout holds the target picker for the classroom and student audiences; linear_marks
     * is shown for the all-students audience.
     */
    @ViewById
    public LinearLayout target_layout, linear_marks;

    /**
     * The three audience choices; add_txtview maps them to TargetGroup 1, 3 and 2 in that order.
     */
    @ViewById
    public RadioButton all_student_group, class_group, student_group;

    @ViewById
    public TextView target_name;

    /**
     * Pickers are rebuilt on every click; only the calendars below keep the chosen dates between
     * clicks.
     */
    public HijriDatePickerDialog startDateFragment;
    public HijriDatePickerDialog endDateFragment;
    public TimePickerFragment startTimeFragment;
    public TimePickerFragment endTimeFragment;
    @ViewById
    public TextView startDateTxtView, endDateTxtView, startTimeTxtView, endTimeTxtView, add_txtview;
    /**
     * add_txtview formats these calendars, not the date text views, into StartDateTime and
     * EndDateTime; startDateCalendar is created in AfterViews, while endDateCalendar is created on
     * the first end-date click.
     */
    public UmmalquraCalendar startDateCalendar;
    public UmmalquraCalendar endDateCalendar;

    public Calendar startCal, endCal;


    /**
     * Filled from the text views only when add_txtview runs; startTime and endTime also seed the
     * time pickers, and startDate is still empty when AfterViews runs, so the start text view
     * opens on today's date.
     */
    public String startDate = "";
    public String endDate = "";
    public String startTime = "";
    public String endTime = "";

    /**
     * Comma-separated IDs returned by the picker screen, for example "12,15"; add_txtview splits
     * them and parses each piece into an integer.
     */
    public String SelectedClassRoomIDS = "";
    public String SelectedStudentIDS = "";
    /**
     * Request code passed to startForResult when the classroom or student picker is opened.
     */
    public static final int FRIENDS_REQUEST_CODE = 668;

    @ViewById
    public SwitchButton toogle_button_grade_book;
    public ProgressDialog pDialog;
    public CompoundButton.OnCheckedChangeListener grade_bookChangeListener = null;
    /**
     * Filled from the launching intent; it supplies the assignment id and subject id, and its type
     * decides whether the grade is shown, required and sent.
     */
    @Extra
    public TeacherAssignment teacherAssignment;

    /**
     * Runs once the views are bound; it sets up the pickers and listeners, then selects the
     * all-students audience so the screen starts in that layout.
     */
    @AfterViews
    public void AfterViews() {

        startDateCalendar = new UmmalquraCalendar();

        // Electronic assignments have no grade input; add_txtview also skips the grade check and
        // the Grade property for them.
        if (teacherAssignment != null && teacherAssignment.getAssignmentType() == Constants.ELECTRONIC_ASSIGNMENT) {
            grade_layout.setVisibility(View.GONE);
        }

        // Each click builds a fresh time picker bound to the tapped text view and seeded with the
        // last submitted startTime.
        startTimeTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startTimeFragment = new TimePickerFragment();
                startTimeFragment.setTextView((TextView) view);
                startTimeFragment.setTimeString(startTime);
                startTimeFragment.show(getSupportFragmentManager(), "timePicker1");
            }
        });
        endTimeTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTimeFragment = new TimePickerFragment();
                endTimeFragment.setTextView((TextView) view);
                endTimeFragment.setTimeString(endTime);
                endTimeFragment.show(getSupportFragmentManager(), "timePicker2");
            }
        });


        // set current hijri
        if (startDate != null && !startDate.isEmpty())
            startDateTxtView.setText(startDate);
        else
            startDateTxtView.setText(Common.GetDateString(Calendar.getInstance().getTime(), "YYYY-MM-DD", true));

        startDateTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendar is kept between clicks, so the picker opens on the date picked
                // before. The calendar the listener fills is the one sent on submit.
                if (startDateCalendar == null)
                    startDateCalendar = new UmmalquraCalendar();
                // The picker opens on the calendar's current year, month and day; onDateSet writes
                // the choice back into the same calendar, leaving its other fields such as time of
                // day as they were, and refreshes the text.
                startDateFragment = HijriDatePickerDialog.newInstance(new HijriDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        startDateCalendar.set(Calendar.YEAR, year);
                        startDateCalendar.set(Calendar.MONTH, monthOfYear);
                        startDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        startDateTxtView.setText(Common.GetDateString(startDateCalendar.getTime(), "YYYY-MM-DD", true));
                    }
                }, startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH),
                        startDateCalendar.get(Calendar.DAY_OF_MONTH));

                startDateFragment.show(getFragmentManager(), "GregorianDatePickerDialog");

            }
        });
        endDateTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Created on first click, so the end picker first opens on the current date.
                if (endDateCalendar == null)
                    endDateCalendar = new UmmalquraCalendar();
                endDateFragment = HijriDatePickerDialog.newInstance(new HijriDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        endDateCalendar.set(Calendar.YEAR, year);
                        endDateCalendar.set(Calendar.MONTH, monthOfYear);
                        endDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endDateTxtView.setText(Common.GetDateString(endDateCalendar.getTime(), "YYYY-MM-DD", true));
                    }
                }, endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH),endDateCalendar.get(Calendar.DAY_OF_MONTH));
                endDateFragment.show(getFragmentManager(), "GregorianDatePickerDialog");
            }
        });


        // The toggle is cleared without animation before its listener is attached, so the
        // grade-book field is hidden by hand on the next line.
        toogle_button_grade_book.setCheckedImmediately(false);
        grade_book_edittext.setVisibility(View.GONE);
        grade_bookChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    grade_book_edittext.setVisibility(View.VISIBLE);
                } else {
                    grade_book_edittext.setVisibility(View.GONE);
                }

            }
        };
        toogle_button_grade_book.setOnCheckedChangeListener(grade_bookChangeListener);

        // Choosing classrooms shows the target picker, hides the marks section and switches the
        // grade-book toggle off, which also hides the grade-book field through
        // grade_bookChangeListener; target_name labels the picker for classrooms.
        class_group.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    target_layout.setVisibility(View.VISIBLE);
                    linear_marks.setVisibility(View.GONE);
                    toogle_button_grade_book.setChecked(false);
                    target_name.setText("الفصول المستهدفة");

                }

            }
        });

        // Same layout change as for classrooms, with target_name labelling the picker for
        // students.
        student_group.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    target_layout.setVisibility(View.VISIBLE);
                    linear_marks.setVisibility(View.GONE);
                    toogle_button_grade_book.setChecked(false);
                    target_name.setText("الطلاب المستهدفين");
                }

            }
        });

        // Choosing all students hides the target picker and shows the marks section; the
        // grade-book toggle is left as it is.
        all_student_group.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    target_layout.setVisibility(View.GONE);
                    linear_marks.setVisibility(View.VISIBLE);

                }

            }
        });
        // Set after every listener is attached, so when this changes the state the all-students
        // listener lays out the default screen.
        all_student_group.setChecked(true);


    }


    @Click
    public void add_student_btn() {
        // ISClassRoom tells the picker whether to list classrooms or students for the assignment's
        // subject; the result comes back under FRIENDS_REQUEST_CODE.
        StudentClassRoomListDialogActivity_.intent(this).ISClassRoom(class_group.isChecked()).SubjectId(teacherAssignment.getSubjectId()).startForResult(FRIENDS_REQUEST_CODE);
    }

    /**
     * Stores the picker's two ID strings when the first argument equals RESULT_OK;
     * Bundle.getString yields null for a missing key, and add_txtview treats null like empty
     * through TextUtils.isEmpty.
     */
    public void OnActivityResult(int requestCode, Intent data) {
        if (requestCode == RESULT_OK) {
            SelectedClassRoomIDS = data.getExtras().getString("classRoom_result");
            SelectedStudentIDS = data.getExtras().getString("student_result");
            Log.d("SelectedIDS", "SelectedClassRoomIDS: " + SelectedClassRoomIDS);
            Log.d("SelectedIDS", "SelectedStudentIDS: " + SelectedStudentIDS);
        }

    }

    @Click
    public void iv_back() {
        super.onBackPressed();
    }

    /**
     * Checks run in order and stop at the first failure: grade, the four date and time texts,
     * targets for the chosen audience, then the grade-book value; only after all pass is the model
     * built and sent.
     */
    @Click
    public void add_txtview() {

        if (teacherAssignment != null && teacherAssignment.getAssignmentType() != Constants.ELECTRONIC_ASSIGNMENT && TextUtils.isEmpty(grade_edittext.getText().toString())) {
            grade_edittext.setError("الحقل مطلوب");
            return;
        }
        // The texts are copied into the fields so the time pickers reopen on them; the date texts
        // are only checked for emptiness, since the dates sent come from the calendars.
        startDate = startDateTxtView.getText().toString();
        endDate = endDateTxtView.getText().toString();
        startTime = startTimeTxtView.getText().toString();
        endTime = endTimeTxtView.getText().toString();
        if (TextUtils.isEmpty(startDate)
                || TextUtils.isEmpty(endDate)
                || TextUtils.isEmpty(startTime)
                || TextUtils.isEmpty(endTime)) {
            App.Toast("الرجاء ادخال البيانات بشكل كامل");
            return;
        }

        // A classroom or student audience needs picked IDs, because an empty string splits into
        // one empty piece that Integer.parseInt rejects.
        if (class_group.isChecked() && TextUtils.isEmpty(SelectedClassRoomIDS)) {
            App.Toast("يرجى اضافة الفصول المستهدفين");
            return;
        }
        if (student_group.isChecked() && TextUtils.isEmpty(SelectedStudentIDS)) {
            App.Toast("يرجى اضافة الطلاب المستهدفين");
            return;
        }

        if (toogle_button_grade_book.isChecked() && TextUtils.isEmpty(grade_book_edittext.getText())) {
            grade_book_edittext.setError("الحقل مطلوب");
            return;
        }
        // Supplies the school id sent with the request.
        final UserData userData = new UserData(this);

        JsonObject model = new JsonObject();
        model.addProperty("AssignmentId", teacherAssignment.getId());
        if (teacherAssignment != null && teacherAssignment.getAssignmentType() != Constants.ELECTRONIC_ASSIGNMENT) {
            model.addProperty("Grade", grade_edittext.getText().toString());
        }
        // Dates are formatted from the calendars with App.sSimpleDateFormat_Date, while the times
        // are sent as the text shown on screen.
        model.addProperty("StartDateTime", App.sSimpleDateFormat_Date.format(startDateCalendar.getTime()));
        model.addProperty("EndDateTime", App.sSimpleDateFormat_Date.format(endDateCalendar.getTime()));
        model.addProperty("StartTime", startTime);
        model.addProperty("EndTime", endTime);
        // ReadOnly is sent as true on every request, and GradeBookValue is an empty string
        // whenever the toggle is off.
        model.addProperty("ReadOnly", true);
        model.addProperty("SchoolId", userData.getSchoolId());
        model.addProperty("isGradeBook", toogle_button_grade_book.isChecked());
        model.addProperty("GradeBookValue", toogle_button_grade_book.isChecked()? grade_book_edittext.getText().toString(): "");


        // Classrooms is sent on every request: the parsed IDs when classrooms are chosen, for
        // example "12,15" becomes [12,15], or an empty array otherwise; a piece that is not an
        // integer makes parseInt throw NumberFormatException.
        JsonArray jsonArrayClassRoom;
        if (class_group.isChecked()) {//classroom
            jsonArrayClassRoom = new JsonArray();
            String[] schoolIdArr = SelectedClassRoomIDS.split(",");
            for (String shoolID : schoolIdArr) {
                jsonArrayClassRoom.add(Integer.parseInt(shoolID));
            }
            // Each audience block sets TargetGroup in turn, and addProperty replaces an existing
            // key, so the last block that runs decides the value: 3 for classrooms, 2 for
            // students, 1 for all.
            model.addProperty("TargetGroup", 3);

        } else
            jsonArrayClassRoom = new JsonArray();

        model.add("Classrooms", jsonArrayClassRoom);

        JsonArray jsonArrayStudents;

        // Same parsing as for classrooms, giving TargetSpecificStudents the parsed IDs or an empty
        // array.
        if (student_group.isChecked()) {//Students
            jsonArrayStudents = new JsonArray();
            String[] schoolIdArr = SelectedStudentIDS.split(",");
            for (String shoolID : schoolIdArr) {
                jsonArrayStudents.add(Integer.parseInt(shoolID));
            }
            model.addProperty("TargetGroup", 2);

        } else
            jsonArrayStudents = new JsonArray();

        model.add("TargetSpecificStudents", jsonArrayStudents);

        if (all_student_group.isChecked()) {//All
            model.addProperty("TargetGroup", 1);
        }
        SendRequestToServer(model);

    }

    /**
     * Shows a progress dialog the user cannot cancel, serialises the model and enqueues
     * PublishAssignment; every path that ends the request, including the serialisation error,
     * dismisses or hides the dialog.
     */
    private void SendRequestToServer(JsonObject model) {

        pDialog = ProgressDialog.getInstance(this);
        pDialog.setCancelable(false);
        pDialog.show();


        RequestBody item = null;
        try {
            // The Gson tree is written to a string, parsed by org.json and printed again; a
            // JSONException from that parse closes the dialog and shows an error without sending
            // anything.
            item = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(model)).toString());
        } catch (JSONException e) {
            pDialog.dismiss();
            App.Toast("حدث خطأ ");
            return;
        }

        // enqueue runs the call asynchronously and later delivers onFailure or onResponse; each
        // override calls the CallbackRetrofit2 handler first.
        RetrofitHelper.getRetrofit().create(TeacherAssignmentInterface.class)
                .PublishAssignment(item).enqueue(new CallbackRetrofit2<TeacherAssignmentBaseResponse>() {
            @Override
            public void onFailure(Call<TeacherAssignmentBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                Utils.HideProgressDialog(pDialog, AddTecherAssignmentActivity.this);
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<TeacherAssignmentBaseResponse> call, Response<TeacherAssignmentBaseResponse> response) {
                super.onResponse(call, response);

                // Hidden before any body checks, so the dialog is closed on every response path.
                Utils.HideProgressDialog(pDialog, AddTecherAssignmentActivity.this);


                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }

                // An empty server message falls back to a default success or error text chosen by
                // getStatus.
                if (response.body().getmResponseStatus() != null) {
                    String message = response.body().getmResponseStatus().getMessage();
                    if (TextUtils.isEmpty(message)) {
                        if (response.body().getmResponseStatus().getStatus()) {
                            message = "تم الاضافة بنجاح";
                        } else {
                            message = "حدث خطأ";
                        }
                    }

                    if (response.body().getmResponseStatus().getStatus()) {
                        // On success the toast receives a Runnable that closes this screen through
                        // the base class's onBackPressed; returning here keeps the plain toast
                        // below from also showing.
                        App.Toast(message, new Runnable() {
                            @Override
                            public void run() {
                                AddTecherAssignmentActivity.super.onBackPressed();
                            }
                        }, 2);
                        return;
                    }
                    // A failed status shows the message and keeps the screen open, so the teacher
                    // can change the form and submit again.
                    App.Toast(message);

                } else {
                    // A body without a status object is reported as an error.
                    App.Toast("حدث خطأ");
                }


            }
        });

    }
}
