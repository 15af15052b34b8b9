/*
 * Shows one teacher-statistics entry as a clickable list row and opens its detail screen when
 * tapped. bindViews keeps the entry in teacherStatistics, sets the subject title and school name,
 * and loads the subject thumbnail with Picasso. onClick later puts that same entry into a Bundle
 * for a new StaticticsDetailsFragmentViewController. The row can only be bound and clicked after
 * the child views have been found. StaticticsListRow_ finds them after inflation.
 */
package com.norvaro.lms.supervisor.statictics.controllers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.supervisor.statictics.model.TeacherStatisticsList;
import com.norvaro.lms.common.Constants;

import com.squareup.picasso.RequestCreator;

public class StaticticsListRow extends LinearLayout implements ViewBinder<Object>, View.OnClickListener {

    /**
     * Kept so that Picasso and onClick can reach it. onClick casts it to HomeSupervisorActivity,
     * so clicks only work when the row was created with that activity as its context.
     */
    public Context context;
    public ProgressDialog pd;
    public TextView tvCourseName;
    public TextView tvSchoolName;
    public ImageView image;

    /**
     * Set by bindViews and read by onClick, which sends whichever entry was bound last.
     */
    public TeacherStatisticsList teacherStatistics;

    public StaticticsListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    public StaticticsListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    /**
     * The row registers itself as its own click listener, so a tap anywhere on it runs onClick.
     */
    private void Init() {
        setOnClickListener(this);
    }

    /**
     * Passes straight to the interface's default method; the row adds nothing here.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    /**
     * The cast throws ClassCastException for any item that is not a TeacherStatisticsList. A null
     * item is stored, and the method then returns with the views left as they were.
     */
    @Override
    public void bindViews(Object item, final int position) {
        teacherStatistics = (TeacherStatisticsList) item;
        if (teacherStatistics == null)
            return;

        // With no image name, any pending load is cancelled and the default thumbnail is shown.
        if (teacherStatistics.getSubjectImage() != null) {
            // The URL is Constants.SERVER followed by "/img/SubjectImagesSmall/" and the image
            // name; for the name "a.png" it ends in "/img/SubjectImagesSmall/a.png".
            RequestCreator r = Picasso.with(context).load(Constants.SERVER + "/img/SubjectImagesSmall/" + teacherStatistics.getSubjectImage());
            // The same default thumbnail serves as the placeholder while loading and as the
            // fallback when the load fails.
            r.placeholder(context.getResources().getDrawable(R.drawable.default_thumbnail));
            r.error(context.getResources().getDrawable(R.drawable.default_thumbnail));
            r.into(image);
        } else {
            Picasso.with(context).cancelRequest(image);
            image.setImageDrawable(context.getResources().getDrawable(R.drawable.default_thumbnail));
        }

        // Both texts are replaced on every bind, so a reused row never keeps the previous entry's
        // title or school.
        tvCourseName.setText(teacherStatistics.getSubjectTitle());
        tvSchoolName.setText(teacherStatistics.getSchoolName());
    }

    @Override
    public void onClick(View v) {
        // The entry travels as a Parcelable under the key "TeacherStatisticsList", so the fragment
        // gets its own copy rebuilt through TeacherStatisticsList.CREATOR.
        Bundle bundle = new Bundle();
        bundle.putParcelable("TeacherStatisticsList", teacherStatistics);
        Fragment f = new StaticticsDetailsFragmentViewController();
        f.setArguments(bundle);
        ((HomeSupervisorActivity) context).addFragement(f, "StaticticsDetailsFragmentViewController");
    }
}
