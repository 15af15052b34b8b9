/*
 * Shows one question in a list row with its title, a person's name and a subject, and opens the
 * question thread when the row is tapped. bindViews fills each text with the model value, or with
 * a fixed placeholder when that value is empty. When the host is HomeTeacherActivity, it relabels
 * the name line and shows the student's name instead of the teacher's. ll_row, reached through the
 * click listener the subclass attaches, builds the thread screen's intent from the stored
 * question, taking student-side or teacher-side ids and names according to the host activity.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.teacherRoom.model.TQuestion;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;


public class row_student_question extends LinearLayout
        implements ViewBinder<TQuestion> {
    public TextView tv_teacher_name;
    public TextView tv_subject_name;
    public TextView tv_question;
    public TextView tv_title;

    /**
     * Saved by bindViews so that ll_row can read the question on a tap; ll_row therefore depends
     * on bindViews having run first.
     */
    public TQuestion tQuestion;
    public int position;

    public row_student_question(Context context) {
        super(context);
    }

    public row_student_question(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_student_question(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
    public void bindViews(TQuestion tQuestion, int position) {
        this.tQuestion = tQuestion;
        this.position = position;

        // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder; this
        // line shows the question title, not its body.
        tv_question.setText(!TextUtils.isEmpty(tQuestion.getQuestionTitle()) ? tQuestion.getQuestionTitle() : "غير متوفر حاليا");
        tv_teacher_name.setText(!TextUtils.isEmpty(tQuestion.getTeacherName()) ? tQuestion.getTeacherName() : "غير متوفر حاليا");
        tv_subject_name.setText(!TextUtils.isEmpty(tQuestion.getSubjectName()) ? tQuestion.getSubjectName() : "غير متوفر حاليا");

        // The role is taken from the type of the host context: under the teacher home activity,
        // the name set just above is replaced.
        if (getContext() instanceof HomeTeacherActivity) {
            tv_title.setText("الطالب :");
            tv_teacher_name.setText(!TextUtils.isEmpty(tQuestion.getStudentName()) ? tQuestion.getStudentName() : "غير متوفر حاليا");
        }
    }

    public void ll_row() {
        // b_is_student is true only under HomeActivity. Under any other host, i_teacher_id and
        // s_teacher_name carry the student's id and name instead of the teacher's.
        activityTeacherQuestions_.intent(getContext())
                .b_is_student(getContext() instanceof HomeActivity)
                .i_classRoom_id(tQuestion.getClassRoomId())
                .i_questins_id(tQuestion.getId())
                .i_subject_id(tQuestion.getSubjectId())
                .i_teacher_id(getContext() instanceof HomeActivity ? tQuestion.getTeacherId() : tQuestion.getStudentId())
                .s_question(tQuestion.getQuestionTitle())
                .s_teacher_name(getContext() instanceof HomeActivity ? tQuestion.getTeacherName() : tQuestion.getStudentName())
                .start();
    }
}
