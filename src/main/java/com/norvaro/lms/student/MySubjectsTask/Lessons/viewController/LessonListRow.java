/*
 * A list row that shows one lesson's title and, when tapped, opens either that lesson's details or
 * its self-assessment questions. bindViews stores the bound lesson in a field, and the two click
 * handlers, root and Self_assessment_layout, read that field later, so a row must be bound before
 * either runs. Both handlers add a fragment only when the context is a HomeActivity or a
 * TeacherSubjectActivity; with any other context they do nothing. The title view is not looked up
 * here, so it must be assigned before bindViews is called.
 */
package com.norvaro.lms.student.MySubjectsTask.Lessons.viewController;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity;


public class LessonListRow extends LinearLayout implements ViewBinder<Object> {

    public TextView title, describe;
    /**
     * Replaced on each bindViews call, so a reused row always acts on the lesson it was last bound
     * to.
     */
    public EvalutionLessonModel.Lesson lesson;
    public ProgressDialog pd ;
    /**
     * The context given to the constructor; the click handlers test its type to pick the activity
     * that shows the next fragment.
     */
    public Context context;

    public LessonListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context= context;
        Init();
    }

    public LessonListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context= context;
        Init();
    }

    private void Init() {
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    @Override
    public void bindViews(Object item, int position) {
        // An item that is not a Lesson throws ClassCastException here; a null item passes the cast
        // and returns without touching the title.
        lesson = (EvalutionLessonModel.Lesson) item;

        if (lesson == null) return;

        title.setText(lesson.getTitle());
    }

    public void root() {

        // The lesson is passed to the details fragment as a builder argument.
        LessonDetailsFragment newFragment = LessonDetailsFragment_.builder().lesson(lesson).build();

        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(newFragment, "URLFragment");

        } else if (context instanceof TeacherSubjectActivity) {
            ((TeacherSubjectActivity) context).addFragement(newFragment, "URLFragment");
        }


    }
    public void Self_assessment_layout(){

        // The id goes into the Bundle as a String, together with an IsLesson flag set to true and
        // the lesson title.
        String id= String.valueOf(lesson.getId());

        Bundle bundle = new Bundle();
        bundle.putString("Id", id);
        bundle.putBoolean("IsLesson", true);
        bundle.putString("Title",lesson.getTitle());

        Fragment f = new QuestionsAnswerFragment();
        f.setArguments(bundle);

        if (context instanceof HomeActivity) {
            ((HomeActivity) context).addFragement(f, "QuestionsAnswerFragment");

        } else if (context instanceof TeacherSubjectActivity) {
            ((TeacherSubjectActivity) context).addFragement(f, "QuestionsAnswerFragment");
        }
    }
}
