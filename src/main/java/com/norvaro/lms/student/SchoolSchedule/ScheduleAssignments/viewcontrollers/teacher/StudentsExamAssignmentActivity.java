/*
 * Shows the students attached to one exam or assignment in a swipe-refreshable list. after_view
 * creates the user data and goes through ClickTab to InitRecyclerView, which attaches the adapter
 * and makes the first request. loadData picks the exam or assignment endpoint from is_exam and
 * cancels any request still pending. Its callback replaces or appends rows according to
 * isFirstPage. onRefresh reloads from the first page, and onDestroy cancels the outstanding call.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import retrofit2.Response;
import retrofit2.Call;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.controllers.ScheduleExamAssignmentInterface;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.teacher.exam_assignment.model.StudentsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TStudents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentsExamAssignmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public TextView tv_title;
    public RelativeLayout ll_footer;
    public UserData userData;
    /**
     * id is the key passed to the students request; it starts at 0 unless something assigns it.
     */
    public long id=0,lectureId=0;
    /**
     * is_exam chooses GetExamStudents when true and GetStudentsInAssignment when false.
     */
    public boolean is_exam=true,is_resolved=true;
    public SuperRecyclerView superRecyclerView;
    public List<TStudents> tStudentsList=new ArrayList<>();
    public DataAdapter madapter;

    public boolean isFirstPage = true;

    public Call<StudentsResponse> callStudentsResponse;
    public Call<BaseResponse> baseResponseCall;


    public void after_view() {
        userData = new UserData(App.scontext);
        ClickTab();
    }

    /**
     * The back icon closes the screen directly, with no fragment handling.
     */
    public void iv_back() {
        finish();
    }


    private void ClickTab() {
        InitRecyclerView();
    }


    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);

        // The adapter starts on the empty tStudentsList, and later responses reach it through
        // setItems or addItems.
        madapter = new DataAdapter(R.layout.row_schedule_students_exam_assignment, tStudentsList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        loadData();
    }


    private void loadData() {
        ScheduleExamAssignmentInterface examAssignmentService = RetrofitHelper.getRetrofit().create(ScheduleExamAssignmentInterface.class);
        superRecyclerView.showProgress();
        // loadParams stays empty, so each request is identified by id alone.
        HashMap<String, String> loadParams = new HashMap<>();
        // Cancelling the earlier call means a quick second refresh drops the first reply; that
        // reply's onFailure sees isCanceled and shows nothing.
        if (callStudentsResponse != null)
            callStudentsResponse.cancel();
        if(is_exam)
            callStudentsResponse = examAssignmentService.GetExamStudents(id, loadParams);
        else
            callStudentsResponse = examAssignmentService.GetStudentsInAssignment(id, loadParams);
        callStudentsResponse.enqueue(new CallbackRetrofit2<StudentsResponse>() {
            @Override
            public void onFailure(Call<StudentsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                if (!call.isCanceled()) {
                    App.Toast("حدث خطأ");
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);

                }

            }

            @Override
            public void onResponse(Call<StudentsResponse> call, Response<StudentsResponse> response) {
                super.onResponse(call, response);
                superRecyclerView.setRefreshing(false);
                superRecyclerView.hideProgress();
                // A null body is reported as an error and ends handling; the empty view is not
                // shown, so existing rows stay visible.
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    return;
                }
                // With no status object, the empty view is shown and handling stops, but rows
                // already in the adapter are kept.
                if (response.body().getStudentStatusResponse() == null) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                tStudentsList = response.body().getStudentStatusResponse().gettStudentsList();

                    // A first page replaces all rows and reattaches the adapter; any other page
                    // appends to the current rows.
                    if (isFirstPage) {
                        madapter.setItems(tStudentsList);
                        superRecyclerView.setAdapter(madapter);
                    } else
                        madapter.addItems(tStudentsList);


                // Redraws after the change, then shows the empty view if the adapter holds no rows
                // at all.
                madapter.notifyDataSetChanged();
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
        });


    }


    @Override
    public void onRefresh() {
        // Resets to the first page so the reply replaces the list; loadData shows the progress
        // indicator itself.
        isFirstPage = true;
        loadData();
    }

    /**
     * Cancels the pending call; its onFailure then sees isCanceled and skips all view updates.
     */
    @Override
    public void onDestroy() {
        if (callStudentsResponse != null)
            callStudentsResponse.cancel();
        super.onDestroy();
    }

}
