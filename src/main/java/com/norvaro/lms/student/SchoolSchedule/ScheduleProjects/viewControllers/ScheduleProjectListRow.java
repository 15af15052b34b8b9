/*
 * A list row that shows one ScheduleProject. bindViews casts the adapter item, puts the
 * HTML-decoded name and lecture path into the title and path views, and writes the start and end
 * times, or a fixed placeholder text when a time is null. Its view fields stay null until the
 * subclass ScheduleProjectListRow_ assigns them after inflation, so bindViews must only run on an
 * inflated row.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.viewControllers;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.models.ScheduleProject;
import com.norvaro.lms.student.recyclerview.ViewBinder;

import me.grantland.widget.AutofitTextView;

public class ScheduleProjectListRow extends LinearLayout implements ViewBinder<Object> {
    public Context context;
    public AutofitTextView tv_from_date, tv_to_date, tv_title, tv_teacher_name, tv_path;
    public TextView type;
    public ImageView img_type;
    public ScheduleProject scheduleProject;
    public ProgressDialog pd;
    public UserData userData;


    public ScheduleProjectListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    public ScheduleProjectListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    /**
     * Both constructors call this, so every row has a UserData built from its own context.
     */
    private void Init() {
        userData = new UserData(context);
    }

    public void root() {
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter DeleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(DeleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    @Override
    public void bindViews(Object item, int Position) {
        // The cast throws ClassCastException if the adapter passes any other type. A null item
        // leaves the row's previous text unchanged.
        this.scheduleProject = (ScheduleProject) item;
        if (scheduleProject == null)
            return;
        // Html.fromHtml turns any markup in the name into styled text, so tags are not shown
        // literally.
        tv_title.setText(Html.fromHtml(scheduleProject.getName()));
        tv_path.setText(Html.fromHtml(scheduleProject.getLecturePath()));
        if (scheduleProject.getStartTime() != null) {
            // toGMTString formats the time in UTC and ends with the text GMT. replaceAll strips
            // that text and leaves a trailing space.
            tv_from_date.setText(scheduleProject.getStartTime().toGMTString().replaceAll("GMT", ""));
        } else {
            // Shown when the server sent no start time; the end time at the next branch is handled
            // the same way.
            tv_from_date.setText("غير متوفر");
        }
        if (scheduleProject.getEndTime() != null) {
            tv_to_date.setText(scheduleProject.getEndTime().toGMTString().replaceAll("GMT", ""));
        } else {
            tv_to_date.setText("غير متوفر");
        }


    }
}
