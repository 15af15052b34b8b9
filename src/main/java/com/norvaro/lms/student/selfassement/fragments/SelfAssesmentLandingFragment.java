/*
 * Drives a self-assessment screen that narrows a choice from subject to unit to chapter and ends
 * in a list of lessons shown in a RecyclerView. AfterView picks the starting point by role.
 * Principals get a stage picker whose choice triggers a subjects request. Other users take the
 * subjects list from the fragment arguments. Each spinner selection starts a Services request, and
 * the fragment itself receives the replies through its listener interfaces, each reply filling the
 * next spinner or the lesson list. A progress dialog is shown before each request and hidden in
 * the callbacks, while empty replies hide the deeper rows and show the no-data warning.
 */
package com.norvaro.lms.student.selfassement.fragments;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.principle.initLevels.viewControllers.initLevels;
import com.norvaro.lms.student.notification.sendNewMsg.controller.onStagesChange;
import com.norvaro.lms.student.selfassement.adapters.EvaluationLessonAdapter;
import com.norvaro.lms.student.selfassement.adapters.SubjectsSpinnerAdapter;
import com.norvaro.lms.student.selfassement.adapters.TreeSpinnerAdapter;
import com.norvaro.lms.student.selfassement.listeners.GetLessonsListener;
import com.norvaro.lms.student.selfassement.listeners.GetSubTreeByParentIdListener;
import com.norvaro.lms.student.selfassement.listeners.GetTreeByParentIdListener;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.MySubjectsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no view lookups of its own: the view fields and mLayoutInflater are filled in by the
 * SelfAssesmentLandingFragment_ subclass before AfterView runs, so this class must be created
 * through that subclass.
 */
public class SelfAssesmentLandingFragment extends Fragment implements GetLessonsListener, GetTreeByParentIdListener, GetSubTreeByParentIdListener, onStagesChange {
    public Context context;
    public LayoutInflater mLayoutInflater;
    public UserData SavedUserData;

    public TextView warningTextView;

    public LinearLayout ll_main;

    public LinearLayout ll_units;
    public LinearLayout ll_chapters;
    public LinearLayout ll_subject;
    public RecyclerView recyclerView;
    public Spinner unitsSpinner;
    public Spinner chaptersSpinner;
    public Spinner subjectSpinner;

    public TreeSpinnerAdapter unitsSpinnerAdapter;
    public TreeSpinnerAdapter chaptersSpinnerAdapter;
    public SubjectsSpinnerAdapter subjectsSpinnerAdapter;
    public List<EvalutionLessonModel.Lesson> lessonsEvaluation = new ArrayList<>();
    public EvaluationLessonAdapter evaluationLessonAdapter;
    public ProgressDialog progressDialog;
    public initLevels initLevels;
    /**
     * Last unit picked in the units spinner, kept so getSubTreeByParentSuccess can fall back to
     * that unit's own lessons when it has no chapters; it stays null until a unit is selected.
     */
    public GetTreeByParentResponse.TreeItem selectedUnit;
    public List<Subject> subjectsList = new ArrayList<>();
    /**
     * Id of the first selected stage, or -1 when no stage is chosen; getSubjects sends it as the
     * TreeId request parameter.
     */
    public int subjectId = -1;


    /**
     * Runs once the view fields are bound; context and progressDialog, set here, are read by every
     * later callback.
     */
    public void AfterView() {
        context = getActivity();
        TextView titleView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        ImageView backImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        backImageView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("التقييم الذاتي");
        progressDialog = ProgressDialog.getInstance(getActivity());

        SavedUserData = new UserData(getActivity());
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            InitPrincipal();
        } else {
            Bundle bundle = this.getArguments();
            // With no arguments, subjectsList keeps its empty initial list, so InitTeacher goes
            // straight to the no-data state.
            if (bundle != null)
                subjectsList = (List<Subject>) bundle.getSerializable("SUBJECTS");
            InitTeacher();
        }
    }

    private void InitPrincipal() {
        // InitPrincipal sends no request itself, so this dialog stays up until a callback such as
        // the one in getSubjects hides it.
        Utils.ShowProgressDialog(progressDialog, getActivity());
        // Inflated without a parent and inserted at index 0, so the stage picker sits above the
        // other rows of ll_main.
        initLevels = (initLevels) mLayoutInflater.inflate(R.layout.view_init_level, null);
        initLevels.setFullStages(false);
        // This fragment is the onStagesChange listener, so a stage choice arrives in
        // onSelectedStagesChanged.
        initLevels.setLisener(this);
        ll_main.addView(initLevels, 0);
    }

    private void InitTeacher() {
        // Builds a fresh adapter on every call, so a later call from getSubjects replaces both the
        // adapter and the selection listener set below.
        subjectsSpinnerAdapter = new SubjectsSpinnerAdapter(getActivity(), R.layout.subject_spinner_item, R.id.spinner_title, subjectsList);

        if (subjectsSpinnerAdapter.getCount() != 0)
            ll_subject.setVisibility(View.VISIBLE);
        else {
            // With no subjects, all three spinner rows are hidden, and passing null to
            // getLessonsListSuccess clears the list and shows the warning.
            ll_subject.setVisibility(View.GONE);
            ll_chapters.setVisibility(View.GONE);
            ll_units.setVisibility(View.GONE);
            getLessonsListSuccess(null);
        }
        subjectSpinner.setAdapter(subjectsSpinnerAdapter);
        // An Android Spinner reports its initial selection once the adapter is set, so the first
        // subject is fetched without a tap, and the same happens down the unit and chapter
        // spinners.
        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            int position = 0;

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Subject selectedSubject = (Subject) parentView.getItemAtPosition(position);
                Utils.ShowProgressDialog(progressDialog, getActivity());
                // The fragment implements both tree listener interfaces, and the cast fixes which
                // one this call passes; the units spinner below makes the same service call with
                // the sub-tree type instead.
                Services.getInstance().GetTreeByParentId((GetTreeByParentIdListener) SelfAssesmentLandingFragment.this, selectedSubject.getSubjectId());
            }


            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });


    }


    /**
     * Only the principal branch builds a request, sending the stage id, page 1 and a school id to
     * PrincipalMySubjects; the reply is turned into Subject items and handed to InitTeacher.
     */
    private void getSubjects() {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        ExamAssignmentInterface client = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
        Call<MySubjectsResponse> call = null;
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            Map<String, String> map = new HashMap<>();
            map.put("TreeId", subjectId + "");
            map.put("PageNumber", "1");
            // For a parent account, the child's school id is sent instead of the user's own.
            map.put("SchoolId", SavedUserData.getIsParent() ? SavedUserData.getChildSchoolId() : SavedUserData.getSchoolId());
            call = client.PrincipalMySubjects(map);


        } else {

        }


        call.enqueue(new CallbackRetrofit2<MySubjectsResponse>() {
            @Override
            public void onFailure(Call<MySubjectsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                Utils.HideProgressDialog(progressDialog, getContext());
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<MySubjectsResponse> call, Response<MySubjectsResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(progressDialog, getContext());
                // A missing body leaves subjectsList and the subject spinner as they were; only
                // the dialog is hidden.
                if (response.body() != null && response.body().getMySubjectsResponse() != null) {
                    // The list is cleared before refilling, so an empty course list makes
                    // InitTeacher take its no-data branch.
                    subjectsList.clear();
                    if (response.body().getMySubjectsResponse().gettCoursesList() != null && response.body().getMySubjectsResponse().gettCoursesList().size() != 0) {

                        for (TCourses tCourses : response.body().getMySubjectsResponse().gettCoursesList()) {
                            subjectsList.add(new Subject(tCourses.getSubjectId(), tCourses.getSubjectName()));
                        }
                    }

                    InitTeacher();

                }
            }

        });
    }

    /**
     * Only hides the dialog, so the spinners and the lesson list keep showing their previous
     * contents.
     */
    @Override
    public void failed(Throwable t) {
        Utils.HideProgressDialog(progressDialog, getContext());
    }

    /**
     * Shows the lessons, or the warning when the list is null or empty, and rebuilds the adapter
     * and layout manager on every call.
     */
    @Override
    public void getLessonsListSuccess(List<EvalutionLessonModel.Lesson> list) {
        Utils.HideProgressDialog(progressDialog, getContext());
        if (list != null && list.size() > 0) {
            // Keeps the caller's list itself rather than copying it into lessonsEvaluation.
            this.lessonsEvaluation = list;
            warningTextView.setVisibility(View.GONE);
        } else {
            // Clears whatever list the field currently holds, which may be the list a previous
            // call passed in.
            this.lessonsEvaluation.clear();
            warningTextView.setVisibility(View.VISIBLE);
        }
        evaluationLessonAdapter = new EvaluationLessonAdapter(lessonsEvaluation, context);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(evaluationLessonAdapter);
    }

    /**
     * Handles the chapters under the selected unit; it fills the chapters spinner, or falls back
     * to the unit's own lessons.
     */
    @Override
    public void getSubTreeByParentSuccess(List<GetTreeByParentResponse.TreeItem> list) {
        Utils.HideProgressDialog(progressDialog, getContext());
        if (list != null && list.size() > 0) {
            chaptersSpinnerAdapter = new TreeSpinnerAdapter(getActivity(), R.layout.subject_spinner_item, R.id.spinner_title, list);

            // The chapters spinner sits in the ll_units row, so this row is the one made visible.
            ll_units.setVisibility(View.VISIBLE);
            chaptersSpinner.setAdapter(chaptersSpinnerAdapter);
            chaptersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                int position = 0;

                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    GetTreeByParentResponse.TreeItem selectedItem = (GetTreeByParentResponse.TreeItem) parentView.getItemAtPosition(position);
                    Utils.ShowProgressDialog(progressDialog, getActivity());
                    // The tree id is sent as a string, for example id 42 becomes "42".
                    Services.getInstance().GetLessonsByTreeId(SelfAssesmentLandingFragment.this, selectedItem.getId() + "");
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }


            });


        } else {
            ll_units.setVisibility(View.GONE);
            // The lesson list is emptied first, so the old lessons do not stay on screen while the
            // unit's own lessons are fetched.
            getLessonsListSuccess(null);
            // When a unit has no chapters, its own lessons are requested; without a selected unit,
            // the warning simply stays up.
            if (selectedUnit != null) {
                Utils.ShowProgressDialog(progressDialog, getActivity());
                Services.getInstance().GetLessonsByTreeId(SelfAssesmentLandingFragment.this, selectedUnit.getId() + "");
            }
        }
    }

    /**
     * Handles the units of the selected subject; it fills the units spinner, whose selection asks
     * for that unit's chapters.
     */
    @Override
    public void getTreeByParentSuccess(List<GetTreeByParentResponse.TreeItem> list) {

        Utils.HideProgressDialog(progressDialog, getContext());
        if (list != null && list.size() > 0) {

            unitsSpinnerAdapter = new TreeSpinnerAdapter(getActivity(), R.layout.subject_spinner_item, R.id.spinner_title, list);

            // The units spinner sits in the ll_chapters row.
            ll_chapters.setVisibility(View.VISIBLE);
            unitsSpinner.setAdapter(unitsSpinnerAdapter);
            unitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                int position = 0;

                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Stored before the request so the fallback in getSubTreeByParentSuccess can
                    // use it.
                    selectedUnit = (GetTreeByParentResponse.TreeItem) parentView.getItemAtPosition(position);
                    Utils.ShowProgressDialog(progressDialog, getActivity());
                    Services.getInstance().GetTreeByParentId((GetSubTreeByParentIdListener) SelfAssesmentLandingFragment.this, selectedUnit.getId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }


            });


        } else {
            // Both deeper rows are hidden because, without units, no chapter can be picked.
            ll_chapters.setVisibility(View.GONE);
            ll_units.setVisibility(View.GONE);
            getLessonsListSuccess(null);
        }


    }

    @Override
    public void onSelectedStagesChanged(List<Stages> list) {
        // For stages with ids [7, 9] this picks 7, while a null or empty list gives -1, and the
        // subjects request is sent either way.
        subjectId = (list == null || list.size() == 0) ? -1 : list.get(0).getId();
        getSubjects();
    }
}
