/*
 * Binds one calendar event to a list row and, when the row is tapped, opens the screen that fits
 * that event. bindViews stores the event in a shared field and fills the title, an optional
 * classroom label, the start and end stamps and the colours. root_view later reads that same field
 * and picks a fragment or activity from the item type and App.i_role_id. The text views and
 * layouts are assigned by the row_events_list_ subclass after inflation, so bindViews must run
 * after that, and root_view only after bindViews. A chosen fragment goes to whichever home
 * activity the context is.
 */
package com.norvaro.lms.student.calendar.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.student.ads.AdvertisingFragment;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;
import com.norvaro.lms.student.exam_assignment.fragments.ExamsMainFramgment;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfassement.listeners.GetSubjectsListener;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.student.studentsmeeting.viewcontrollers.HolderStudentMeetingFragmentViewController_;
import com.norvaro.lms.teacher.adsTeacher.viewControllers.adsTeacherFragment_;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity_;
import com.norvaro.lms.teacher.teacherexam.viewController.TeacherExamActivity_;

import java.util.ArrayList;
import java.util.List;

/**
 * This class never looks up its own child views; its view fields stay null until a subclass or
 * inflater assigns them.
 */
public class row_events_list extends LinearLayout implements ViewBinder<Object> {
    /**
     * Set by row_events_list_ from layout ids, so any use before inflation finishes sees null.
     */
    public TextView txtEventTitle, txteventtime_start, txteventtime_end, txteventtype;
    public LinearLayout root_view, ll_time;
    public Context context;

    /**
     * Holds the last model passed to bindViews; root_view reads it, so a row must be bound before
     * it can be tapped.
     */
    public GetUserCalendarForDayRes.Event event;

    public row_events_list(Context context) {
        super(context);
        initViews();
    }

    public row_events_list(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public row_events_list(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Comes from ProgressDialog.getInstance with this row's context, and is shown and hidden only
     * on the item type 9 path.
     */
    public ProgressDialog progressDialog;

    /**
     * Run by every constructor; it caches the view's context, which root_view later tests against
     * the home activity types.
     */
    private void initViews() {
        context = this.getContext();
        progressDialog = ProgressDialog.getInstance(context);
    }

    /**
     * Defers to the ViewBinder default, so this row adds no behaviour of its own.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    /**
     * Defers to the ViewBinder default as well.
     */
    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    @Override
    public void bindViews(Object model, int position) {
        // Throws ClassCastException if the adapter passes any other model type; the cast result is
        // kept for root_view.
        event = (GetUserCalendarForDayRes.Event) model;
        txtEventTitle.setText(event.getTitle());

        // The classroom label shows only for item type 12 with a non-empty name; otherwise it is
        // GONE and takes no space. For example, type 12 with an empty name stays hidden.
        if(event.getItemType() == 12 && !event.getClassroomName().isEmpty()){
            txteventtype.setVisibility(VISIBLE);
            txteventtype.setText(event.getClassroomName());
        }else txteventtype.setVisibility(GONE);

        // Each stamp is the date from Common, then " | ", then the time formatted with the pattern
        // "hh:mm a".
        txteventtime_start.setText(Common.GetDateString(event.getStart(), "YYYY-MM-DD", true) + " | " + Common.getTimeString
                (event.getStart(), "hh:mm a"));
        txteventtime_end.setText(Common.GetDateString(event.getEnd(), "YYYY-MM-DD", true) + " | " + Common.getTimeString
                (event.getEnd(), "hh:mm a"));
        // Color.parseColor throws IllegalArgumentException when the background colour string is
        // not a format it accepts, such as "#RRGGBB".
        Common.customView(root_view, (Color.parseColor(event.getBackgroundColor())));
        // The time block's left edge is always white, whatever the event colour.
        Common.customLeftEdgeView(ll_time, context.getResources().getColor(R.color.white));

    }

    // Opens the screen that matches the event's item type and the user's role.
    public void root_view() {
        // Stays null in the branches that start an activity or load subjects asynchronously; only
        // a non-null fragment reaches the dispatch at the end.
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (event.getItemType()) {
            case 1:
            case 10:
            case 11:
            case 12:
                // Types 1, 10, 11 and 12 open the details screen only when the event type is
                // non-zero; a zero event type opens nothing.
                if (event.getEventType() != 0)
                    fragment = EventDetailsFragment_.builder()
                            .arg("EventType", event.getEventType())
                            .arg("CreatedBy", event.getCreatedBy())
                            .event(event).build();
                break;
            case 2:

                // Teachers and principals get the teacher ads screen; every other role gets
                // AdvertisingFragment.
                if ((App.i_role_id == MyInfoModel.eRoles.Teacher.getValue() || App.i_role_id == MyInfoModel.eRoles
                        .Principal.getValue())) {
                    fragment = new adsTeacherFragment_.FragmentBuilder_().build();
                } else {
                    fragment = new AdvertisingFragment();
                }
                break;

            case 3:
            case 6:
                // Principals open the assignment activity with its filter hidden and teachers with
                // it shown; any other role gets the exams list set to homework questions.
                if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
                    TeacherAssignmentActivity_.intent(context).
                            ShowFilter(false).start();
                } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
                    TeacherAssignmentActivity_.intent(context).
                            ShowFilter(true)
                            .start();
                } else {
                    bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
                    fragment = new ExamsMainFramgment();
                    fragment.setArguments(bundle);
                }
                break;
            case 4:
            case 5:
                // Uses the same role split as types 3 and 6, but with the exam activity and the
                // EXAM question type.
                if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
                    TeacherExamActivity_.intent(context).
                            ShowFilter(false).start();
                } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
                    TeacherExamActivity_.intent(context).
                            ShowFilter(true)
                            .start();
                } else {
                    bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
                    fragment = new ExamsMainFramgment();
                    fragment.setArguments(bundle);
                }
                break;
            case 9:

                // Type 9 loads subjects first and opens the meeting holder from the callback, so
                // fragment stays null and the dispatch at the end does nothing for this case.
                Utils.ShowProgressDialog(progressDialog, context);
                Services.getInstance().GetSubjects(context, new GetSubjectsListener() {
                    @Override
                    public void failed(Throwable th) {
                        Utils.HideProgressDialog(progressDialog, context);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SUBJECTS", new ArrayList());

                        final HolderStudentMeetingFragmentViewController_ holderStudentMeetingFragmentViewController = new HolderStudentMeetingFragmentViewController_();

                        holderStudentMeetingFragmentViewController.setArguments(bundle);

                        // The three instanceof checks are independent; a context of none of these
                        // types opens nothing.
                        if (context instanceof HomeActivity)
                            ((HomeActivity) context).addFragement(holderStudentMeetingFragmentViewController,
                                    holderStudentMeetingFragmentViewController.getTag());
                        if (context instanceof HomeTeacherActivity)
                            ((HomeTeacherActivity) context).addFragement(holderStudentMeetingFragmentViewController,
                                    holderStudentMeetingFragmentViewController.getTag());

                        if (context instanceof HomeParentActivity)
                            ((HomeParentActivity) context).addFragement(holderStudentMeetingFragmentViewController,
                                    holderStudentMeetingFragmentViewController.getTag());
                    }

                    @Override
                    public void getSubjectsSuccess(List<Subject> data) {
                        Utils.HideProgressDialog(progressDialog, context);
                        Bundle bundle = new Bundle();
                        // The cast to ArrayList throws ClassCastException if the service returns
                        // another List type.
                        bundle.putSerializable("SUBJECTS", (ArrayList) data);

                        final HolderStudentMeetingFragmentViewController_ holderStudentMeetingFragmentViewController = new HolderStudentMeetingFragmentViewController_();

                        holderStudentMeetingFragmentViewController.setArguments(bundle);

                        if (context instanceof HomeActivity)
                            ((HomeActivity) context).addFragement(holderStudentMeetingFragmentViewController,
                                    holderStudentMeetingFragmentViewController.getTag());

                        if (context instanceof HomeTeacherActivity)
                            ((HomeTeacherActivity) context).addFragement(holderStudentMeetingFragmentViewController,
                                    holderStudentMeetingFragmentViewController.getTag());

                        if (context instanceof HomeParentActivity)
                            ((HomeParentActivity) context).addFragement(holderStudentMeetingFragmentViewController,
                                    holderStudentMeetingFragmentViewController.getTag());
                    }

                    @Override
                    public void failed(boolean isConnectionError) {
                        // A connection-level failure hides the dialog, shows this fixed message
                        // and opens nothing.
                        Utils.HideProgressDialog(progressDialog, context);
                        App.Toast("لم يتم إسناد الطالب الى فصل مدرسي من قبل قائد المدرسة" );
                    }

                });

                break;
            default:
                break;
        }

        // Hands the fragment to whichever home activity hosts the row; a context of any other type
        // drops the chosen fragment.
        if (fragment != null) {
            if (context instanceof HomeActivity)
                ((HomeActivity) context).addFragement(fragment, fragment.getTag());
            if (context instanceof HomeTeacherActivity)
                ((HomeTeacherActivity) context).addFragement(fragment, fragment.getTag());

            if (context instanceof HomeParentActivity)
                ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());
        }

    }

}
