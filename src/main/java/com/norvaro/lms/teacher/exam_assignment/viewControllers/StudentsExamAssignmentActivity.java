/*
 * Shows a teacher the students of one exam or assignment in two tabs, split by whether each
 * student answered, plus a donut with the class average. after_view runs once the views are bound.
 * It sets the exam tab labels, selects the answered tab and fetches the average. Selecting a tab
 * stores is_resolved, recolors both tabs, rebuilds the adapter and calls loadData. loadData picks
 * one of four endpoints from is_exam and ISForLectureClass, then filters the returned list by
 * is_resolved before showing it. callStudentsResponse holds the list request in flight, so tab
 * switches and onDestroy can cancel it.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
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
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.StudentsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TStudents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StudentsExamAssignmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public TextView tv_resolved,tv_not_resolved;
    public LinearLayout ll_dash_resolved,ll_dash_not_resolved;
    public RelativeLayout ll_footer;
    public DonutProgress progress_bar_student_avg;


    /**
     * Launch parameters, copied from intent extras only when the matching key is present;
     * otherwise mid and both ids stay 0, is_exam stays true and ISForLectureClass false. Which of
     * them a request uses depends on is_exam and ISForLectureClass, as GetStudentAvg and loadData
     * show.
     */
    public long mid=0;
    public int publishedExamId = 0,publishedAssignmentId=0;
    public boolean is_exam = true,ISForLectureClass;


    /**
     * Rows handed to the adapter; loadData replaces this reference with the filtered server list
     * instead of filling the existing list.
     */
    public List<TStudents> tStudentsList = new ArrayList<>();
    public DataAdapter madapter;
    public UserData userData;


    public void after_view() {
        userData = new UserData(App.scontext);
        // Tab labels are replaced only for exams; for assignments the text from the layout stays.
        if(is_exam){
            tv_resolved.setText("قام بحل الامتحان");
            tv_not_resolved.setText("لم يقم بحل الامتحان");
        }
        // Tab selection starts the list request before the average request; both are enqueued
        // asynchronously, and only the list call is kept for cancelling.
        ClickTab(true);
        GetStudentAvg();

    }



    public void iv_back() {
        finish();
    }


    /**
     * Cancelling first means the old request ends in onFailure with isCanceled true, so it shows
     * no error toast or empty view under the new tab.
     */
    public void ll_resolved() {
        if(callStudentsResponse != null)
            callStudentsResponse.cancel();
        ClickTab(true);
    }

    public void ll_not_resolved() {
        if(callStudentsResponse != null)
            callStudentsResponse.cancel();
        ClickTab(false);
    }

    /**
     * true selects students who answered (getIsAnswered()==1), false the rest; loadData reads it
     * when a response arrives, so the tab selected at that moment decides the filter.
     */
    public boolean is_resolved = true;
    private void ClickTab(boolean is_resolved) {
        this.is_resolved = is_resolved;
        // Both tabs are reset to the inactive colors and then only the selected one is
        // highlighted, so clicking the same tab twice leaves a consistent state.
        tv_not_resolved.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_not_resolved.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));
        tv_resolved.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_resolved.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));
        if (!is_resolved) {
            tv_not_resolved.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_not_resolved.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        } else {
            tv_resolved.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_resolved.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        }

        // Every tab change builds a new adapter and reloads from the server; rows are not cached
        // per tab.
        InitRecyclerView();
    }




    public Call<StudentsResponse> callStudentsResponse;

    public boolean isFirstPage = true;


    /**
     * The exam average comes from GetStudentsAvgExam with mid for a lecture class and
     * publishedExamId otherwise; the assignment average always uses mid. The donut is updated only
     * when the body and its mResponseStatus are non-null; a failure only logs and toasts.
     */
    private void GetStudentAvg() {
    	ExamAssignmentInterface eai = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
        baseResponseCall = is_exam?
                eai.GetStudentsAvgExam(ISForLectureClass?mid:publishedExamId,sPref.getSchoolId()):eai.GetStudentsAvgAssignment(mid,sPref.getSchoolId());
        baseResponseCall.enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                super.onFailure(call, t);

                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);

                if (response.body() != null && response.body().mResponseStatus != null) {
                    progress_bar_student_avg.setProgress(response.body().mResponseStatus.getResult());
                }
            }
        });
    }

    public Call<BaseResponse> baseResponseCall;

    /**
     * Wires a fresh DataAdapter over the current tStudentsList and registers this activity as the
     * pull-to-refresh listener before loading.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);


        madapter = new DataAdapter(R.layout.row_students_exam_assignment, tStudentsList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);

        loadData();

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the comment popup both reload through here, with isFirstPage set so
        // the adapter's items are replaced rather than appended.
        isFirstPage = true;
        loadData();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending list request; its callback then sees isCanceled and skips the view
        // updates.
        if(callStudentsResponse != null)
            callStudentsResponse.cancel();
        super.onDestroy();
    }


    /**
     * Endpoint choice: exam in a lecture class uses seai.GetExamStudents(publishedExamId, params);
     * other exams use eai.GetExamStudents(publishedExamId); an assignment in a lecture class uses
     * seai.GetStudentsInAssignment(publishedAssignmentId, params); other assignments use
     * eai.GetStudentsInAssignment(mid). params is sent empty.
     */
    private void loadData() {
    	ExamAssignmentInterface eai = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
    	ScheduleExamAssignmentInterface seai = RetrofitHelper.getRetrofit().create(ScheduleExamAssignmentInterface.class);

        superRecyclerView.showProgress(); //for view progress__page zero

        HashMap<String, String> params = new HashMap<>();
        callStudentsResponse = is_exam ? /**امتحان */
		        ISForLectureClass ?
				        seai.GetExamStudents(publishedExamId, params)
				        :
				        eai.GetExamStudents(publishedExamId)
		        :/**واجب */
		        /**احنا في وضع التقديم */
		        ISForLectureClass?
				        seai.GetStudentsInAssignment(publishedAssignmentId,params):
				        eai.GetStudentsInAssignment(mid);
        callStudentsResponse.enqueue(new CallbackRetrofit2<StudentsResponse>() {
            @Override
            public void onFailure(Call<StudentsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // A cancelled call also ends here and is skipped, so switching tabs or leaving
                // shows neither an error nor the empty view.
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

                // With a null body, for example from a non-2xx reply, the code toasts and leaves
                // the current rows as they are.
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    return;
                }

                // A missing status object counts as an empty result: the empty view is shown and
                // the adapter is not touched.
                if (response.body().getStudentStatusResponse() == null) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                tStudentsList = response.body().getStudentStatusResponse().gettStudentsList();

                /**Filter*/
                if(tStudentsList!=null){
                    Iterator<TStudents> it = tStudentsList.iterator();
                    while (it.hasNext()) {
                        TStudents t = it.next();
	                    /**عناصر قام بحله*/
                        if (is_resolved?t.getIsAnswered()==0:t.getIsAnswered()==1) {
                            it.remove();
                        }
                    }}


                // On the first page the adapter's items are replaced and it is reattached;
                // otherwise the filtered rows are appended.
                if (isFirstPage) {
	                madapter.setItems(tStudentsList);
                    superRecyclerView.setAdapter(madapter);
                } else {
                    madapter.addItems(tStudentsList);
                }
                madapter.notifyDataSetChanged();
                // Shows the empty view when filtering left nothing, e.g. every student answered
                // while the not-answered tab is selected.
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
