/*
 * Displays one StudentsDegree record as a clickable row showing the student name, classroom,
 * degree text and numeric degree. The text view fields are not assigned here, so a subclass must
 * fill them before bindViews is called. Tapping the row opens StudentsDegreeBarchart_ with the
 * bound record and the degree settings of the hosting StudentsDegreeRecordListActivity.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

import android.app.ProgressDialog;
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

public class StudentsDegreeRecordListRow extends LinearLayout implements ViewBinder<Object>, View.OnClickListener {

    public CircleImageView iv_image_student;
    public TextView tv_name,tv_path,evaluation_txtview,total_degree_txtview;

    public LayoutInflater mLayoutInflater;
    public ProgressDialog pDialog,pd;
    public Context context;
    public StudentsDegree studentsDegree;

    public StudentsDegreeRecordListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    public StudentsDegreeRecordListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    /**
     * The whole row is the click target; both constructors call this.
     */
    private void Init() {
        setOnClickListener(this);
    }

    @Override
    public void DeleteFromAdapter(final DeleteFromAdapter deletFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deletFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment instance) {
        ViewBinder.super.FragmentInstance(instance);
    }

    @Override
    public void bindViews(Object viewModel, int position) {
        // The record is kept for onClick; a null model returns before any setText, so the previous
        // texts stay on screen while the stored record becomes null.
        studentsDegree = (StudentsDegree) viewModel;
        if (studentsDegree == null)
            return;
        tv_name.setText(studentsDegree.getStudentName());
        tv_path.setText(studentsDegree.getClassroomName());
        // A null degree text is shown as an empty string instead of passing null to setText.
        evaluation_txtview.setText(studentsDegree.getDegreeText() == null ? "" : studentsDegree.getDegreeText());
        // Concatenation with an empty string converts the degree value to text before it is
        // displayed.
        total_degree_txtview.setText(studentsDegree.getDegree()+"");
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing unless the row's context is the list activity itself, whose
        // degreeSettings are forwarded along with the record.
        if (getContext() instanceof StudentsDegreeRecordListActivity)
            StudentsDegreeBarchart_.intent(getContext()).studentsDegree(studentsDegree)
                    .degreeSettings(((StudentsDegreeRecordListActivity)getContext()).degreeSettings).start();
    }

}
