/*
 * A list row showing one subject's name, grade text and total degree.
 * PrincipleSubjectDegreeListRow_ fills the three text views after inflation, bindViews writes a
 * SubjectGrades item into them and keeps that item, and a tap on the row opens
 * SubjectGradesBarchart_ with the same item.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.SubjectGrades;

import me.grantland.widget.AutofitTextView;

public class PrincipleSubjectDegreeListRow extends LinearLayout implements ViewBinder<Object>, View.OnClickListener {

    public AutofitTextView tv_name;
    public Context context;
    public TextView evaluation_txtview, total_degree_txtview;
    public LayoutInflater mLayoutInflater;
    /**
     * Item from the latest bindViews call, which onClick passes on; it stays null until the first
     * bind.
     */
    public SubjectGrades subjectGrades;


    public PrincipleSubjectDegreeListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    public PrincipleSubjectDegreeListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }


    private void Init() {
        // The whole row is the click target, so a tap anywhere on it reaches onClick.
        setOnClickListener(this);
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }


    @Override
    public void bindViews(Object item, int position) {

        // Any other non-null type fails this cast; a null item ends the bind early and leaves the
        // views showing the previous item's text.
        this.subjectGrades = (SubjectGrades) item;
        if (subjectGrades == null)
            return;


        tv_name.setText(subjectGrades.getSubjectName());
        // A missing grade text is shown as an empty string rather than passed to setText.
        evaluation_txtview.setText(
                subjectGrades.getDegreeText() == null ? "" : subjectGrades.getDegreeText());
        // Appending "" turns the value into its string form, so a total of 100 shows as "100".
        total_degree_txtview.setText(subjectGrades.getTotalDegree() + "");
    }


    @Override
    public void onClick(View v) {
        // Sends the item from the last bind, or null if the row was never bound.
        SubjectGradesBarchart_.intent(getContext())
                .subjectGrades(this.subjectGrades)
                .start();
    }

}
