/*
 * Shows a transparent dialog with an exam's duration split into hours and minutes, and fetches
 * that exam's questions when the solve button is pressed. onCreateView reads the Exam from the
 * arguments into parentExamAssign and caches the activity. onClick shows the progress dialog and
 * hands this dialog to Services as the listener. getExamQuestionsSuccess and failed hide the
 * progress, either open QuestionsAnswerFragment in HomeActivity or show an error, and then dismiss
 * the dialog.
 */
package com.norvaro.lms.student.exam_assignment.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.DialogFragment;

import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.listeners.GetExamByIdListener;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailsActivityViewController extends DialogFragment implements View.OnClickListener, GetExamByIdListener {

    public View layout;
    public Exam parentExamAssign;
    public String hour, minute;
    public TextView hourRemaining, minuteRemaining;
    public Button btnSolve;
    public HomeActivity homeActivity;
    public ProgressDialog progressDialog;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later call reuses the view inflated earlier and only detaches it from container, so
        // the same widgets are found again below.
        if (null == layout) {
            layout = inflater.inflate(R.layout.examdetails_dialog, container, false);
        } else {
            container.removeView(layout);
        }
        progressDialog = ProgressDialog.getInstance(getActivity());

        hourRemaining = layout.findViewById(R.id.hour);
        minuteRemaining = layout.findViewById(R.id.minute);
        btnSolve = layout.findViewById(R.id.btnSolve);

        Bundle bundle = getArguments();
        // Precondition: the arguments hold a Serializable Exam under "exam". There is no null
        // check, so onClick relies on this value.
        parentExamAssign = (Exam) bundle.getSerializable("exam");

        // Integer division splits the duration: 135 gives 135 / 60 = 2, so hour is "2" and minute
        // is "15". 45 gives 0, so it takes the else branch with hour "0" and minute "45", which is
        // the raw value.
        if ((parentExamAssign.getDuration() / 60) >= 1) {
            hour = String.valueOf(parentExamAssign.getDuration() / 60);
            minute = String.valueOf(parentExamAssign.getDuration() % 60);
        } else {
            hour = "0";
            minute = String.valueOf((parentExamAssign.getDuration()));
        }

        hourRemaining.setText(hour);
        minuteRemaining.setText(minute);

        // Both the dialog window and the layout get a transparent background, so only what
        // examdetails_dialog draws itself is visible.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        layout.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Cached for failed and the no-questions branch, which use this field instead of calling
        // getActivity() again.
        activity = getActivity();
        btnSolve.setOnClickListener(this);
        return layout;
    }

    /**
     * Hides the progress shown by onClick, shows a generic error and closes the dialog, so
     * retrying means opening it again.
     */
    @Override
    public void failed(Throwable error) {
        Utils.HideProgressDialog(progressDialog, activity);
        Common.showOkDialog(activity, "خطأ", "حدث خطأ، حاول مرة أخرى",
                3);
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSolve) {
            // This progress dialog is hidden in getExamQuestionsSuccess or failed.
            Utils.ShowProgressDialog(progressDialog, getActivity());
            parentExamAssign.setStudentExamTypes(2);
            Services.getInstance()
                    .getExamQuestionsByExamId(ExamDetailsActivityViewController.this
                            , parentExamAssign);
        }
    }

    /**
     * The parameter shadows the field, and the "Duration" entry casts it to Exam, so the object
     * passed in must be an Exam. A non-empty list opens the answering screen as an EXAM. A null or
     * empty list shows the no-questions dialog. The dialog is dismissed in both cases.
     */
    @Override
    public void getExamQuestionsSuccess(List<QuestionsAnswerModel.LmsQuestion> lmsQuestions
            , ParentExamAssign parentExamAssign) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (lmsQuestions != null && !lmsQuestions.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());

            // The cast needs the runtime list to be an ArrayList, which is Serializable, so the
            // bundle can store it.
            bundle.putSerializable("examQuestions", (ArrayList) lmsQuestions);
            bundle.putString("Title", parentExamAssign.getName());

            bundle.putString("Duration", String.valueOf(((Exam) parentExamAssign).getDuration()));

            bundle.putSerializable("EXAM", parentExamAssign);

            Fragment questionsAnswerFragment = new QuestionsAnswerFragment();
            questionsAnswerFragment.setArguments(bundle);
            HomeActivity mainActivity = (HomeActivity) ExamDetailsActivityViewController.this.getActivity();
            if (mainActivity != null) {
                // titleBar is already the title text view, and View.findViewById also matches the
                // view itself, so title is that same view.
                View titleBar = mainActivity.findViewById(R.id.titlebar_textview);
                TextView title = titleBar.findViewById(R.id.titlebar_textview);
                title.setText(parentExamAssign.getName());
                mainActivity.addFragement(questionsAnswerFragment, QuestionsAnswerFragment.class.getSimpleName());
            }
        } else {
            Common.showOkDialog(activity, "خطأ", "لا يوجد أسئلة لهذا الإمتحان",
                    3);
        }
        this.dismiss();
    }
}
