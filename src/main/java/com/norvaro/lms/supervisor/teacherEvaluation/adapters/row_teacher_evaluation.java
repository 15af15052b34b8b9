/*
 * Binds one teacher-evaluation entry to a list row: the survey name, teacher, school, the average
 * degree on a donut progress, and how long ago the evaluation took place. The child views are not
 * looked up here. The row_teacher_evaluation_ subclass assigns them after inflation, so bindViews
 * needs an instance built through that subclass.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.supervisor.teacherEvaluation.model.TeacherEvaluationList;

import java.text.SimpleDateFormat;
import java.util.Date;

public class row_teacher_evaluation extends RelativeLayout implements ViewBinder<TeacherEvaluationList> {
    public TextView tvEvaluationName;
    public TextView tvSchoolName;
    public TextView tvTeacherName;
    public TextView fromTime;
    public DonutProgress pbEvaluationDegree;

    public BaseFragment baseFragment;
    public int position;
    public TeacherEvaluationList object;
    public String pdf_url;

    public row_teacher_evaluation(Context context) {
        super(context);
    }

    public row_teacher_evaluation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_teacher_evaluation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void DeleteFromAdapter(DeleteFromAdapter DeleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(DeleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void bindViews(TeacherEvaluationList object, int position) {
        this.object = object;
        this.position = position;

        // The pattern expects a date, the letter T and a time with seconds, and it has no zone, so
        // the text is read in the device's default time zone. If parsing fails, the stack trace is
        // printed and d is passed on as null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date d = null;
        try {
            d = format.parse(this.object.getEvaluationDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Date currentDate = new Date();
        // Common.printDifference receives the evaluation time and the current time and produces
        // the elapsed-time text shown on the row.
        fromTime.setText(Common.printDifference(d, currentDate));

        // The average degree is passed straight to the donut as its progress value.
        pbEvaluationDegree.setProgress(this.object.getSurveyAvgDegree());
        tvEvaluationName.setText(this.object.getSurveyName());
        tvTeacherName.setText(this.object.getTeacherName());
        tvSchoolName.setText(this.object.getSchoolName());

    }

}
