/*
 * A list row for one student's grade record. bindViews writes the name, classroom, grade text,
 * total, the student's degree and its percentage from a StudentsDegree item into the row's views
 * and keeps that item. A tap on the row opens SubjectDegreeListActivity_ with the same item.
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
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;

public class StudentsPrincipleDegreeListRow extends LinearLayout implements ViewBinder<Object>, View.OnClickListener {

    public TextView tv_name, tv_path;
    public Context context;
    public TextView evaluation_txtview, total_degree_txtview, student_degree_txtview, precent_degree_txtview;
    public CircleImageView iv_image_student;
    public LayoutInflater mLayoutInflater;
    /**
     * Item from the latest bindViews call, passed on by onClick; null until the first bind.
     */
    public StudentsDegree studentsDegree;


    public StudentsPrincipleDegreeListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    public StudentsPrincipleDegreeListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }


    /**
     * The whole row is clickable, so a tap anywhere on it reaches onClick.
     */
    private void Init() {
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

        // Any other non-null type fails this cast; a null item stops the bind and leaves the
        // previous text in place.
        this.studentsDegree = (StudentsDegree) item;
        if (studentsDegree == null)
            return;


        tv_name.setText(studentsDegree.getStudentName());
        tv_path.setText(studentsDegree.getClassroomName());
        // A null grade text is shown as empty instead of being passed to setText.
        evaluation_txtview.setText(
                studentsDegree.getDegreeText() == null ? "" : studentsDegree.getDegreeText());
        total_degree_txtview.setText(studentsDegree.getTotalDegree() + "");
        // Appending "" gives the string form of each number, so a degree of 40 out of 50 shows as
        // "40" and "50".
        student_degree_txtview.setText(studentsDegree.getDegree() + "");
        // The percentage is shown with a percent sign appended, so 80 shows as "80%".
        precent_degree_txtview.setText(studentsDegree.getDegreePercentage() + "%");
    }


    @Override
    public void onClick(View v) {
        // Passes the item from the last bind, or null if the row was never bound.
        SubjectDegreeListActivity_.intent(getContext())
                .studentsDegree(this.studentsDegree)
                .start();
    }

}
