/*
 * Loads the teacher survey and lays out its categories as pages of a ViewPager, with a
 * StepperIndicator above it. onCreateView reads the teacher id from the arguments, shows a
 * progress dialog and requests the survey through GetTeacherServey. The callback hides the dialog
 * and, when categories arrived, installs a PagerAdapter built from them and the teacher id, then
 * links the indicator to the pager. The pager is kept in a static field so the category pages can
 * move it to the next step.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.controllers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.badoualy.stepperindicator.StepperIndicator;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.supervisor.teacherEvaluation.model.GetTeacherServey;
import com.norvaro.lms.supervisor.teacherEvaluation.model.SurveyCategory;
import com.norvaro.lms.supervisor.teacherEvaluation.model.TeacherServeyUpdatable;

import java.util.ArrayList;
import java.util.List;

public class AddEvaluationFragmentViewController extends BaseFragment {
    /**
     * Static so PageFragment can advance it. Each onCreateView reassigns it, so it holds the pager
     * of the last view created here.
     */
    public static ViewPager pager;
    public ProgressDialog progressDialog;
    /**
     * Starts empty, so a response without a result leads to the error toast in the callback.
     */
    public List<SurveyCategory> surveyCategories = new ArrayList<>();
    public View rootView;
    public Context context;
    public StepperIndicator indicator;
    public int teacherId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and then reused. On later calls it is removed from container
        // first so it can be returned and attached again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_evaluation, container, false);
        } else {
            container.removeView(rootView);
        }
        ((BaseActivity) getActivity()).tv_title.setText("قياس أداء المعلم");
        progressDialog = ProgressDialog.getInstance(getActivity());
        // get teacher id
        teacherId = getArguments().getInt("teacherId");
        context = getActivity();
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        indicator = (StepperIndicator) rootView.findViewById(R.id.stepper_indicator);

        Utils.ShowProgressDialog(progressDialog, getActivity());
        GetTeacherServey.getInstance().getTeacherServey(new TeacherServeyUpdatable() {
            @Override
            public void update(GetTeacherServey getTeacherServey) {
                // The dialog is hidden before the isAdded check, so it closes even when the user
                // has already left the screen.
                Utils.HideProgressDialog(progressDialog, getActivity());
                // Nothing is shown once the screen was left while the request ran.
                if (!isAdded()) return;
                if (getTeacherServey != null && getTeacherServey.getResult() != null) {
                    surveyCategories = getTeacherServey.getResult().getSurveyCategories();
                }
                if (surveyCategories != null && !surveyCategories.isEmpty()) {
                    // The child fragment manager is used because the pages are fragments nested
                    // inside this one.
                    pager.setAdapter(new PagerAdapter(getChildFragmentManager(), surveyCategories, teacherId));
                    indicator.setViewPager(pager, false);
                    indicator.addOnStepClickListener(new StepperIndicator.OnStepClickListener() {
                        @Override
                        public void onStepClicked(int step) {
                            // Tapping a step scrolls the pager to that page with animation.
                            pager.setCurrentItem(step, true);
                        }
                    });
                } else {
                    App.Toast(getResources().getString(R.string.error_msg));
                }
            }

            @Override
            public void error() {
                // getResources needs an attached fragment, so a detached fragment returns before
                // the toast.
                if (!isAdded()) return;
                App.Toast(getResources().getString(R.string.error_msg));
                Utils.HideProgressDialog(progressDialog, getActivity());
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

    }
}
