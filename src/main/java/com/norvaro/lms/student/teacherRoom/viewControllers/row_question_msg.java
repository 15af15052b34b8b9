/*
 * Binds one chat message to a row that holds both a teacher bubble and a student bubble, and shows
 * exactly one of them. bindViews stores the message and its position, picks the bubble by the
 * parity of the position rather than by any sender field of the message, and fills that bubble's
 * text and timestamp. The child view fields are public and are assigned by the subclass after
 * inflation, so bindViews expects them to be set before it runs.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.teacherRoom.model.TQuestion;


public class row_question_msg
        extends LinearLayout
        implements ViewBinder<TQuestion> {
    /**
     * Widgets of the teacher bubble, which is used for odd positions.
     */
    public TextView tv_date_time_teacher;
    public TextView tv_msg_teacher;
    public LinearLayout ll_teacher;
    public CircleImageView iv_image_teacher;

    /**
     * Widgets of the student bubble, which is used for even positions, position 0 included.
     */
    public TextView tv_date_time_student;
    public TextView tv_msg_student;
    public LinearLayout ll_student;
    public CircleImageView iv_image_student;

    /**
     * The last bound message and its position, overwritten on each bindViews call.
     */
    public TQuestion tQuestion;
    public int position;

    public row_question_msg(Context context) {
        super(context);
    }

    public row_question_msg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_question_msg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Defers to the ViewBinder default; the override adds no behaviour of its own.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    @Override
    public void bindViews(TQuestion tQuestion, int position) {

        this.tQuestion = tQuestion;
        this.position = position;

        // Odd positions show the teacher's message, even positions the student's
        if (position % 2 != 0) {
            // Logs the chosen side on every bind, one line per bound row.
            Log.d("CHAT", "pos :" + position + " teacher :Right");
            // Both visibilities are set explicitly, so the result does not depend on the state the
            // row was in before.
            ll_teacher.setVisibility(VISIBLE);
            ll_student.setVisibility(GONE);
            // The body text is the question text. DateUtils.isToday in the date rule below judges
            // "today" by the device clock and its default time zone.
            tv_msg_teacher.setText(tQuestion.getQuestionText());

            // Messages from today show only the time; older ones show the date; a message without
            // a date shows none.
            if (tQuestion.getDate() == null)
                tv_date_time_teacher.setText(null);
            else if (!DateUtils.isToday(tQuestion.getDate().getTime()))
                tv_date_time_teacher.setText(App.sSimpleDateFormat_Date.format(tQuestion.getDate()));
            else
                tv_date_time_teacher.setText(App.sSimpleDateFormat_Time.format(tQuestion.getDate()));
        } else {
            Log.d("CHAT", "pos :" + position + " student :Left");
            ll_teacher.setVisibility(GONE);
            ll_student.setVisibility(VISIBLE);
            tv_msg_student.setText(tQuestion.getQuestionText());

            // Same rule as the teacher branch, applied to the student bubble.
            if (tQuestion.getDate() == null)
                tv_date_time_student.setText(null);
            else if (!DateUtils.isToday(tQuestion.getDate().getTime()))
                tv_date_time_student.setText(App.sSimpleDateFormat_Date.format(tQuestion.getDate()));
            else
                tv_date_time_student.setText(App.sSimpleDateFormat_Time.format(tQuestion.getDate()));
        }


    }
}
