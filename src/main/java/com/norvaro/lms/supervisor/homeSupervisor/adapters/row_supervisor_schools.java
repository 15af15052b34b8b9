/*
 * Row view for one school in the supervisor list. bindViews copies the school's name, principals,
 * stages and two teacher counts into its text views and remembers the item and its position.
 * Tapping the row's child layout opens a teachers screen for that school in the hosting activity.
 * The text view fields are assigned by the subclass after inflation, so bindViews relies on the
 * row having been inflated from its layout.
 */
package com.norvaro.lms.supervisor.homeSupervisor.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.supervisor.homeSupervisor.model.SupervisorSchoolsSchoolList;
import com.norvaro.lms.supervisor.teachers.controllers.TeachersFragment;
import com.norvaro.lms.supervisor.teachers.controllers.TeachersFragment_;


public class row_supervisor_schools extends RelativeLayout implements ViewBinder<SupervisorSchoolsSchoolList> {

    public TextView tvPrinspalsName;
    public TextView tvClassName;
    public TextView tvSchoolName;
    public TextView tvSchoolTeachersSupervised;
    public TextView tvSchoolTeachers;
    public RelativeLayout childLayout;

    public SupervisorSchoolsSchoolList object;
    public int position;
    public BaseFragment baseFragment;
    public String pdf_url;


    public row_supervisor_schools(Context context) {
        super(context);
    }

    public row_supervisor_schools(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_supervisor_schools(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void DeleteFromAdapter(DeleteFromAdapter mDeleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(mDeleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment mFragment) {
        baseFragment = mFragment;
    }


    @Override
    public void bindViews(SupervisorSchoolsSchoolList item, int position) {
        object = item;
        this.position = position;
        tvSchoolName.setText(object.getSchoolName());
        tvPrinspalsName.setText(object.getPrinspals());
        tvClassName.setText(object.getStages());
        // Converted with String.valueOf so that setText shows the count as text.
        tvSchoolTeachers.setText(String.valueOf(object.getTeacherCount()));
        tvSchoolTeachersSupervised.setText(String.valueOf(object.getMyTeacherCount()));
    }


    /**
     * Opens the teachers screen for the school bound most recently. The cast requires the row's
     * context to be HomeSupervisorActivity, and object is null if the row was never bound.
     */
    public void childLayout() {
        TeachersFragment addEditPointsFragment = TeachersFragment_.builder().supervisorSchoolsSchoolList(object).build();
        ((HomeSupervisorActivity) getContext()).addFragement(addEditPointsFragment, "CalendarFragment");


    }
}
