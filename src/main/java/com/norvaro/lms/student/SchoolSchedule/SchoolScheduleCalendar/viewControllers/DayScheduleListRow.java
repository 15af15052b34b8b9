/*
 * Shows one entry of a day's school schedule as a list row and turns taps on it into navigation.
 * bindViews takes a DaySchedule, fills the text views, picks colours from the class type and
 * attend status, and hides the teacher line and option button when the subject id is 0. A tap on
 * the row opens the lesson content list. btn_option builds an action sheet whose entries depend on
 * the user's role and the class type, then sends the chosen entry to an activity, to a link, or to
 * a network fetch of the teacher's note. The view fields are set by DayScheduleListRow_ after
 * inflation, and the click handlers read the item stored by the last bindViews call.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.SchoolSchedule.AttendStudents.viewControllers.AttendStudentsScheduleListActivity_;
import com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.models.ScheduleActivityBaseModel;
import com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.viewControllers.ScheduleActivitysListActivity_;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher.AssignmentActivity_;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher.ExamActivity_;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.ScheduleContentListActivity_;
import com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.viewControllers.ScheduleProjectsListActivity_;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DaySchedule;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import com.baoyz.actionsheet.ActionSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ViewBinder so a list adapter can pass it an item and its position. The row is also
 * its own click listener.
 */
public class DayScheduleListRow extends LinearLayout implements
        ViewBinder<Object>, View.OnClickListener {

    /**
     * Kept from the constructor and used by the exam, assignment, project and absent-student
     * intent builders.
     */
    public Context context;
    /**
     * The child view fields stay null until DayScheduleListRow_.onViewChanged looks them up by id
     * after inflation.
     */
    public LinearLayout lectureLayout;
    public TextView subjectName;
    public TextView title;
    public TextView classType;
    public TextView teacherName;
    public TextView slotName;
    public TextView startTime;
    public TextView endTime;
    public View divider;
    public ImageView teachericon;
    public ImageView btn_option;
    /**
     * The item from the last non-null bind. Each click path reads it and treats it as the row's
     * current entry.
     */
    public DaySchedule daySchedule;

    public ProgressDialog pDialog;
    public ProgressDialog pd;
    /**
     * Filled by DayScheduleListRow_.init_ from the context's layout inflater service.
     */
    public LayoutInflater mLayoutInflater;
    public DayScheduleListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    public DayScheduleListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    /**
     * on item click
     */
    private void Init() {
        // Registers the row itself, so a tap anywhere on it reaches onClick.
        setOnClickListener((OnClickListener) this);
    }

    /**
     * Zero-pads a day or month to two digits for the attendance date. For example, 7 gives "07"
     * and 12 gives "12".
     */
    public String GeIntString(int i) {
        if (i <= 9)
            return "0" + i;
        else
            return i + "";

    }

    @Override
    public void bindViews(Object item, int position) {
        // The cast has no type check, so any other item type throws ClassCastException. A null
        // item passes the cast and returns below, which leaves the views and daySchedule as they
        // were.
        daySchedule = (DaySchedule) item;
        if (daySchedule == null)
            return;

        subjectName.setText(daySchedule.getSubjectName());
        title.setText(daySchedule.getTitle());

        // Cleared first, so a class type outside 0 to 3 shows empty text. No branch below matches
        // such a type, so the background keeps its previous colour.
        classType.setText("");
        // Order matters: both ids set is tested before either one set, which is tested before
        // neither set. With classType 0, every branch sets a white background.
        if (daySchedule.getClassType() == 0 && daySchedule.getLessonContentId() != 0 && daySchedule.getLecutueId() != 0)
        {
            classType.setText("");
            lectureLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (daySchedule.getClassType() == 0 && (daySchedule.getLessonContentId() != 0 || daySchedule.getLecutueId() != 0)) {
            // Reached only when exactly one of the two ids is non-zero, for example lesson content
            // id 5 with lecture id 0.
            classType.setText("لم يتم اعداد الدرس");
            lectureLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (daySchedule.getClassType() == 0)//لا يوجد درس
        {
            // Both ids are 0 here.
            classType.setText("لا يوجد درس");
            lectureLayout.setBackgroundColor(getResources().getColor(R.color.white));
        } else if (daySchedule.getClassType() == 1) {
            // Class types 1 to 3 share the done colour and differ only in their label.
            classType.setText("درس غير افتراضي");
            lectureLayout.setBackgroundColor(getResources().getColor(R.color.color_lecture_done));
        } else if (daySchedule.getClassType() == 2) {
            classType.setText("درس افتراضي بحضور الطلاب");
            lectureLayout.setBackgroundColor(getResources().getColor(R.color.color_lecture_done));
        } else if (daySchedule.getClassType() == 3) {
            classType.setText("درس افتراضي بدون حضور الطلاب");
            lectureLayout.setBackgroundColor(getResources().getColor(R.color.color_lecture_done));
        }

        // This text is replaced a few lines below by the role check.
        teacherName.setText(daySchedule.getTeacherName());
        slotName.setText(daySchedule.getSlotName());
        startTime.setText(daySchedule.getStartTime());
        endTime.setText(daySchedule.getEndTime());
        // Attend status 2 picks colorbar3. Any other value, including 0, picks colorbar5.
        if (daySchedule.getAttendSttatus() == 2)
            divider.setBackgroundColor(getResources().getColor(R.color.colorbar3));
        else
            divider.setBackgroundColor(getResources().getColor(R.color.colorbar5));


        // Each bind first makes these views visible again, so a row hidden for subject id 0 shows
        // them when it is bound to an entry that has a subject.
        teachericon.setVisibility(View.VISIBLE);
        teacherName.setVisibility(View.VISIBLE);
        // A teacher sees the classroom name with the classroom icon. Every other role sees the
        // teacher's name.
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            teachericon.setImageResource(R.drawable.ic_classroom_name_icon);
            teacherName.setText(daySchedule.getClassRoomName());//class room Name
        } else {
            teachericon.setImageResource(R.drawable.ic_teacher_name_icon);
            teacherName.setText(daySchedule.getTeacherName());//teacher Name
        }


        btn_option.setVisibility(View.VISIBLE);
        // Subject id 0 hides the label, the teacher line and the option button. onClick ignores
        // such rows as well.
        if (daySchedule.getSubjectId() == 0) {
            classType.setText("");
            teachericon.setVisibility(View.GONE);
            teacherName.setVisibility(View.GONE);
            btn_option.setVisibility(View.GONE);
        }
    }

    /**
     * Stored as a field so the callbacks can hide the same dialog that GetTeacherNote showed.
     */
    public com.norvaro.lms.common.custom.dialog.ProgressDialog progressDialog;

    /**
     * Called only from action-sheet id 4. It shows a progress dialog and requests the note for the
     * bound lecture id. On a response it hides the dialog, then either shows a toast with the
     * reason or shows the note in an OK dialog.
     */
    private void GetTeacherNote() {

        progressDialog = com.norvaro.lms.common.custom.dialog.ProgressDialog.getInstance(getContext());
        Utils.ShowProgressDialog(progressDialog, getContext());

        MyStudentInterface service = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
        Call<ScheduleActivityBaseModel> call = service.GetTeacherNote(daySchedule.getLecutueId());
        // enqueue returns at once. On Android, Retrofit runs the callbacks below on the main
        // thread, so the toasts and dialogs run on the UI thread.
        call.enqueue(new CallbackRetrofit2<ScheduleActivityBaseModel>() {
            @Override
            public void onResponse(Call<ScheduleActivityBaseModel> call, Response<ScheduleActivityBaseModel> response) {
                super.onResponse(call, response);
                // The dialog is hidden before any check, so each early return below leaves it
                // closed.
                Utils.HideProgressDialog(progressDialog, getContext());

                // A null body or a null status is reported as "no note" rather than as an error.
                if (response.body() == null || response.body().getStatus() == null) {
                    App.Toast("لا يوجد تعليمات من المعلم ");
                    return;
                }

                // A failed status shows the server's message, or a generic error text when that
                // message is empty.
                if (!response.body().getStatus().isSuccess()) {
                    if (!TextUtils.isEmpty(response.body().getStatus().getMessage()))
                        App.Toast(response.body().getStatus().getMessage());
                    else App.Toast("حدث خطأ");

                    return;
                }

                ScheduleActivityBaseModel model = response.body();
                if (!model.getStatus().isSuccess()) {
                    if (!TextUtils.isEmpty(model.getStatus().getMessage()))
                        App.Toast(model.getStatus().getMessage());
                    else App.Toast("حدث خطأ");
                    return;
                }

                // A null or empty note gives the same toast as a missing body.
                if (TextUtils.isEmpty(model.getTeacherNote())) {
                    App.Toast("لا يوجد تعليمات من المعلم ");
                    return;
                }

                // Shown on App.getCurrentActivity rather than on this view's context.
                Common.showOkDialog(App.getCurrentActivity(), "تعليمات المعلم", model.getTeacherNote(), 0);
            }

            @Override
            public void onFailure(Call<ScheduleActivityBaseModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                // On failure the dialog is hidden after the error toast.
                Utils.HideProgressDialog(progressDialog, getContext());
            }
        });

    }


    /**
     * The subclass wires the option button to this method. Lecture id 0 stops here with a toast,
     * so each action below has a lecture id to pass.
     */
    public void btn_option() {

        if (daySchedule.getLecutueId() == 0) {
            App.Toast("لم يتم اعداد الدرس بعد من المعلم");
            return;
        }
        // titlesList and IDs are filled in step, so index i in the sheet maps to action
        // IDs.get(i). The fixed entries 0 to 4 come first, and the optional ids 5, 6 and 7 follow.
        List<String> titlesList = new ArrayList<String>();

        titlesList.add("الإثراءات");
        titlesList.add("الاختبارات");
        titlesList.add("الواجبات");
        titlesList.add("الأنشطة المدرسية");
        titlesList.add("تعليمات المعلم");
        final List<Integer> IDs = new ArrayList<Integer>();
        IDs.add(0);
        IDs.add(1);
        IDs.add(2);
        IDs.add(3);
        IDs.add(4);

        // The absent-students entry (id 5) appears only for a principal or teacher, only after the
        // slot has ended, and only for class type 2.
        if ((App.i_role_id == MyInfoModel.eRoles.Principal.getValue() ||
                App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                && daySchedule.isSlotEnd() && daySchedule.getClassType() == 2) {//attend state
            titlesList.add("الطلاب الغائبين");
            IDs.add(5);
        }

        // For types 2 and 3, a teacher gets the presenter link (id 6). A student, principal or
        // parent gets id 7, whose title depends on the type. For example, a student on a type 3
        // class sees six entries in all.
        if (daySchedule.getClassType() == 2 || daySchedule.getClassType() == 3){

            if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            titlesList.add("تقديم الدرس الإفتراضي");
            IDs.add(6);
                }
            else if (App.i_role_id == MyInfoModel.eRoles.Student.getValue() ||
                    App.i_role_id == MyInfoModel.eRoles.Principal.getValue() ||
                    App.i_role_id == MyInfoModel.eRoles.Parent.getValue()) {
                titlesList.add(daySchedule.getClassType() == 3 ? "رابط الدرس" : "رابط حضور الدرس المباشر");
                IDs.add(7);

            }


        }

        String[] titles = titlesList.toArray(new String[titlesList.size()]);

        getContext().setTheme(R.style.ActionSheetStyle);
        // Casts the context to BaseActivity to reach its fragment manager. A row placed in any
        // other kind of context throws ClassCastException here.
        ActionSheet.Builder actionSheetBuilder = ActionSheet.createBuilder(getContext(),
                ((BaseActivity) getContext()).getSupportFragmentManager());
        // Touching outside does not close the sheet. Only the cancel button or a choice closes it.
        actionSheetBuilder.setCancelButtonTitle("إلغاء").setOtherButtonTitles(titles)
                .setCancelableOnTouchOutside(false).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onOtherButtonClick(ActionSheet actionSheet,
                                           int index) {
                actionSheet.dismiss();

                // Activity branches set this builder, and it is started at the end. The note and
                // link branches return early or leave it null.
                ActivityIntentBuilder intent = null;
                if (IDs.get(index) == 0) {
                    intent = ScheduleActivitysListActivity_.intent(getContext()).LecutueId(daySchedule.getLecutueId());

                }else if (IDs.get(index) == 1) {

                    // Principals and teachers pass student id -1; a parent passes the child's id and
                    // a student its own user id.
                    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue() || App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                        intent = ExamActivity_.intent(context).slotStart(daySchedule.isSlotStart()).lectureClassId(daySchedule.getLecutueId()).studentId(-1L);
                    else
                        intent = ExamActivity_.intent(context).slotStart(daySchedule.isSlotStart()).lectureClassId(daySchedule.getLecutueId()).studentId(App.i_role_id == MyInfoModel.eRoles.Parent.getValue() ? new UserData(context).getChildUserId() : new UserData(context).getUserId());


                }
                else if (IDs.get(index) == 2) {
                    // Uses the same student-id rule as the exams branch.
                    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue() || App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                        intent = AssignmentActivity_.intent(context).slotStart(daySchedule.isSlotStart()).lectureClassId(daySchedule.getLecutueId()).studentId(-1L);
                    else
                        intent = AssignmentActivity_.intent(context).slotStart(daySchedule.isSlotStart()).lectureClassId(daySchedule.getLecutueId()).studentId(App.i_role_id == MyInfoModel.eRoles.Parent.getValue() ? new UserData(context).getChildUserId() : new UserData(context).getUserId());

                }
                else if (IDs.get(index) == 3) {
                    intent = ScheduleProjectsListActivity_.intent(context).LecutueId(daySchedule.getLecutueId());
                }
                else if (IDs.get(index) == 4) {

                    // The note fetch handles its own UI, so no intent is started.
                    GetTeacherNote();
                    return;
                } else if (IDs.get(index) == 5) {

                    // Stays empty when no date is selected. Otherwise it is day-month-year: day 5,
                    // month 3 gives "05-03-" followed by the unpadded year.
                    String AttendDate = "";
                    if (daySchedule.getSelectDateTime() != null)
                        AttendDate = GeIntString(daySchedule.getSelectDateTime().getDayOfMonth()) + "-" +
                                GeIntString(daySchedule.getSelectDateTime().getMonthOfYear()) + "-" +
                                daySchedule.getSelectDateTime().getYear();
                    intent = AttendStudentsScheduleListActivity_.intent(context).DaySchedule(daySchedule).AttendDate(AttendDate);
                }

                else if (IDs.get(index) == 6) {
                    // OpenWebViewWithURL handles an empty link itself.
                    OpenWebViewWithURL(daySchedule.getPresenterUrl());
                    return;
                }
                else if (IDs.get(index) == 7) {
                    // Class type 2 (live, with the students) opens the students' link; class type 3
                    // opens the recording.
                    String url = daySchedule.getClassType() == 2 ? daySchedule.getStudentUrl() : daySchedule.getRecordingUrl();
                    OpenWebViewWithURL(url);

                }


                // Stays null when a branch opened a link or when the index matched no branch.
                if (intent != null)
                    intent.start();
            }

            @Override
            public void onDismiss(ActionSheet actionSheet,
                                  boolean isCancle) {
            }
        });
        actionSheetBuilder.show();

    }



    /**
     * Hands the URL to whatever app handles ACTION_VIEW. A null or empty URL shows a toast and
     * returns. Any exception from parsing or starting the activity, such as no app handling the
     * link, is caught and shown as a toast.
     */
    private void OpenWebViewWithURL(String url) {
        if (TextUtils.isEmpty(url)) {
            App.Toast("لا يوجد رابط لعرضه");
            return;
        }
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(i);
        } catch (Exception ex) {
            App.Toast("لا يمكن عرض الرابط الحالي");
        }
    }


    @Override
    public void onClick(View view) {
        // Ignores taps before the first bind and on rows without a subject.
        if (daySchedule == null)
            return;

        if (daySchedule.getSubjectId() == 0)
            return;

        // A row without lesson content shows a toast instead of opening the list.
        if (daySchedule.getLessonContentId() == 0) {
            App.Toast("لا يوجد محتويات للدرس");
            return;
        }

        ScheduleContentListActivity_.intent(getContext()).LessonID(daySchedule.getLessonContentId()).start();
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        // Only passes the call on to ViewBinder's default method.
        ViewBinder.super.FragmentInstance(fragment);

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        // Only passes the call on to ViewBinder's default method.
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);

    }

}
