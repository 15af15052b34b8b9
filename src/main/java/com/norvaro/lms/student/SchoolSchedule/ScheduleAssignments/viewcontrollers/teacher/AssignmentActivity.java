/*
 * Shows a student's assignments for one lecture class in a pull-to-refresh list and opens an
 * assignment's questions in a fragment. A subclass binds the view fields and the lectureClassId
 * and studentId extras, then calls after_view, which builds the recycler view and starts loadData;
 * its Retrofit callback fills the shared DataAdapter from the reply. When a questions reply
 * arrives through the GetAssignmentByIdListener methods, the list container is hidden and
 * QuestionsAnswerFragment is put on the back stack, and onBackPressed shows the container again.
 * Any pending call is cancelled in onDestroy.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import retrofit2.Call;
import retrofit2.Response;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.FragmentTransaction;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.controllers.ScheduleExamAssignmentInterface;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.Assignment;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.AssignmentResponse;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentQuestionsRes;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.listeners.GetAssignmentByIdListener;

import com.malinskiy.superrecyclerview.OnMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AssignmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, GetAssignmentByIdListener {





    /**
     * These view fields stay null until AssignmentActivity_.onViewChanged binds them, so nothing
     * may touch them before after_view runs.
     */
    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;

    public LinearLayout ll_main;
    public TextView tv_tour;
    public RelativeLayout rv_tour_guide;

    public LayoutInflater mLayoutInflater;
    public UserData userData;
    public String s_text = "";

    public DataAdapter madapter;
    public boolean isFirstPage = true;
    public ProgressDialog progressDialog;
    /**
     * Holds the latest reply's list; loadData replaces the reference on each non-null body, so it
     * need not be the object the adapter was built with.
     */
    public List<Assignment> tAssignmentList = new ArrayList<>();
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    public Call<AssignmentResponse> callExamAssignmentResponse;

    /**
     * Entry point once the views are bound; the ProgressDialog fetched here is hidden by both
     * question callbacks.
     */
    public void after_view() {

        progressDialog = ProgressDialog.getInstance(this);
        tv_title.setText("الواجبات");

        userData=new UserData(App.scontext);

        InitRecyclerView();
    }

    /**
     * This field and studentId default to -1 and keep that value unless the launching intent
     * carries the extras, in which case "-1" is sent in the request path.
     */
    public int lectureClassId = -1;


    public boolean slotStart = false;
    public long studentId = -1;

    public void iv_back() {
        onBackPressed();
    }

    /**
     * Order matters: the adapter and listeners are attached before loadData, because its callback
     * calls setItems on madapter.
     */
    private void InitRecyclerView() {

        //Initialize Adapter
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        tAssignmentList = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_schedule_teacher_exam_assignment, tAssignmentList, superRecyclerView.getRecyclerView());

        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // Registers this activity for load-more with a threshold of 1; the first reply removes it
        // again.
        superRecyclerView.setupMoreListener(this, 1);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        loadData();
    }

    private void loadData() {
        // The numbers become path strings by concatenation, so lectureClassId 42 and studentId 7
        // request api/Schedule/GetAssignments/42/7.
        callExamAssignmentResponse = RetrofitHelper.getRetrofit().create(ScheduleExamAssignmentInterface.class)
                .GetAssignments(""+lectureClassId, ""+studentId);

        callExamAssignmentResponse.enqueue(new CallbackRetrofit2<AssignmentResponse>() {
            @Override
            public void onFailure(Call<AssignmentResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // A call cancelled by onDestroy also lands here, and this check keeps the toast
                // and view updates off a closing activity.
                if (!call.isCanceled()) {
                    App.Toast("حدث خطأ");
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);

                }
            }

            @Override
            public void onResponse(Call<AssignmentResponse> call, Response<AssignmentResponse> response) {
                super.onResponse(call, response);
                superRecyclerView.setRefreshing(false);
                // Load-more is switched off on every reply, so no further page is requested after
                // the first response.
                superRecyclerView.setupMoreListener((OnMoreListener) null, 1);
                superRecyclerView.hideProgress();
                if (response.body() != null) {
                    // With a null body the previous list is kept, and the null check below turns a
                    // missing list into an empty one.
                    tAssignmentList =response.body().getAssignmentList();
                }

                if (tAssignmentList == null)
                    tAssignmentList = new ArrayList<>();

                // isFirstPage starts true and is reset by onRefresh, so a refresh replaces the
                // items; it is false only after onMoreAsked.
                if (isFirstPage) {

                    // An empty first page still clears the adapter before returning, so rows from
                    // an earlier load disappear and only the empty view shows.
                    if (tAssignmentList.isEmpty()) {
                        madapter.setItems(tAssignmentList);
                        superRecyclerView.hideProgress();
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        return;
                    }
                    madapter.setItems(tAssignmentList);
                    superRecyclerView.setAdapter(madapter);
                } else
                    madapter.addItems(tAssignmentList);

                // The list is non-null here, and an empty list reaches this point only off the
                // first page, because the first-page empty case returned above.
                if (tAssignmentList == null || tAssignmentList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener((OnMoreListener) null, 1);
                }
                // Checks the adapter's whole content rather than this reply, so an empty appended
                // page does not bring up the empty view while earlier rows remain.
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onRefresh() {
        // Resetting isFirstPage makes the next reply replace the list rather than append to it.
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Only marks the next reply as a later page; no request is started here.
        isFirstPage = false;
    }

    @Override
    public void onBackPressed() {
        // The framework handles the back press first, then the list container, hidden while
        // questions were shown, is made visible again.
        super.onBackPressed();
        ll_main.setVisibility(View.VISIBLE);
        // Close the activity when only the last back stack entry remains
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void failed(Throwable e) {
        Utils.HideProgressDialog(progressDialog, this);
        Common.showOkDialog(this, "خطأ", "حدث خطأ اثناء فتح الامتحان", 3);
    }

    @Override
    public void geAssignmentQuestionsSuccess(GetAssignmentQuestionsRes res, com.norvaro.lms.student.exam_assignment.model.Assignment assignment) {
        Utils.HideProgressDialog(progressDialog, this);
        // A failure status takes precedence over any questions in the same response. A null status,
        // or no reply at all (res null), falls through to the question check.
        if (res != null && res.getStatus() != null && !res.getStatus().isSuccess()) {
            Common.showOkDialog(this, "خطأ", res.getStatus().getMessage(), 1);
        } else if (res != null && null != res.getQuestions() && !res.getQuestions().isEmpty()) {

            // QuestionsAnswerFragment reads the question type, the questions, the title and the
            // assignment object from these keys.
            Bundle bundle = new Bundle();
            bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
            // Assumes the questions list is an ArrayList, since the raw cast is needed for
            // putSerializable; another List type would throw here.
            bundle.putSerializable("examQuestions", (ArrayList) res.getQuestions());
            bundle.putString("Title", assignment.getName());
            bundle.putSerializable("EXAM", assignment);

            // Hiding the list container leaves content_frame to the fragment until onBackPressed
            // restores it.
            ll_main.setVisibility(View.GONE);

            Fragment fragment = new QuestionsAnswerFragment();
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment, "questionsAnswerFragment");
            // Adding to the back stack lets Back remove the fragment instead of closing the
            // activity at once.
            transaction.addToBackStack((String) null);
            transaction.commit();


        } else {
            Common.showOkDialog(this, "خطأ", "لا يوجد أسئلة لهذا الإمتحان", 3);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling makes the callback's onFailure see isCanceled, so it skips the views of the
        // destroyed activity.
        if (callExamAssignmentResponse != null) {
            callExamAssignmentResponse.cancel();
        }
        super.onDestroy();
    }




}
