/*
 * Shows the current assignments in a paged, pull-to-refresh list filled from the server.
 * after_view sets up the screen by role. A principal gets a stage picker at the top that sets
 * subjectId and reloads, while a teacher can load courses for a filter dialog and see a
 * dismissible tour guide. Page_num and isFirstPage are shared between onRefresh, onMoreAsked and
 * the request callback: page one replaces the list, later pages append, and a failed later page
 * rolls Page_num back. A new first-page request cancels the one still pending, so a stale reply
 * cannot overwrite a newer one.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

import retrofit2.Call;
import retrofit2.Response;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.principle.initLevels.viewControllers.initLevels;
import com.norvaro.lms.student.notification.sendNewMsg.controller.onStagesChange;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.MySubjectsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.pop_filter;
import com.norvaro.lms.teacher.teacherassignment.controller.TeacherAssignmentInterface;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignmentBaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherAssignmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, onStagesChange {
    public List<TeacherAssignment> tList;
    public DataAdapter madapter;
    public SuperRecyclerView superRecyclerView;
    public LayoutInflater mLayoutInflater;
    public TextView tv_title;
    public TextView tv_filter;
    public TextView tv_tour;
    /**
     * -1 means no course or stage is chosen, and it is sent as such in the request body.
     */
    public int subjectId = -1;
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    public ImageView iv_filter;
    public boolean ShowFilter = false;
    public RelativeLayout rv_tour_guide;
    public CheckBox tv_dont_show_again;
    public int Page_num = 1;
    public boolean isFirstPage = true;
    private Call<TeacherAssignmentBaseResponse> assignmentCall;
    public List<TCourses> tCoursesList = new ArrayList<>();
    public UserData userData;
    public LinearLayout ll_main;
    public initLevels initLevels;
    public List<Stages> selectStagesList = new ArrayList<>();

    public void after_view() {
        Page_num = 1;
        isFirstPage = true;

        userData = new UserData(App.scontext);
        tv_title.setText("الواجبات");
        tv_tour.setText("اسحب لتعطيل واجب");
        if (!ShowFilter) {
            iv_filter.setVisibility(View.GONE);
            tv_filter.setVisibility(View.GONE);
            rv_tour_guide.setVisibility(View.GONE);
        } else {
            iv_filter.setVisibility(View.VISIBLE);
            tv_filter.setVisibility(View.VISIBLE);
            getSubjects();
        }
        // This check runs after the filter branch above, so setting ShowFilter to false here does
        // not hide filter views that branch already showed.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            ShowFilter = false;
            InitPrincipal();
        }

        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            if (userData.IsShowTourGuideAssigment())
                rv_tour_guide.setVisibility(View.GONE);
            else
                rv_tour_guide.setVisibility(View.VISIBLE);
        }

        // Runs before InitRecyclerView, so the image pipeline exists before the list and its
        // Fresco scroll listener are created.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();
    }

    private void InitPrincipal() {
        // The principal starts with no spinner; the first load comes from InitRecyclerView.
        superRecyclerView.hideProgress();

        initLevels = (initLevels) mLayoutInflater.inflate(R.layout.view_init_level, null);

        initLevels.setFullStages(true);
        initLevels.setLisener(this);

        // Index 0 puts the stage picker above the other children of ll_main.
        ll_main.addView(initLevels, 0);
    }

    private void InitRecyclerView() {

        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(manager);
        tList = new ArrayList<>();

        madapter = new DataAdapter(R.layout.row_teacher_assignment_list, tList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);

        superRecyclerView.setRefreshListener(TeacherAssignmentActivity.this);
        superRecyclerView.showProgress();
        // Paging stays off until the first page arrives, when the response callback attaches this
        // activity as the more listener.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));

        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        getTeacherAssignmentList();
    }


    public void iv_back() {
        onBackPressed();
    }


    public void iv_filter() {
        // tCoursesList stays empty until getSubjects succeeds, so the dialog cannot open before
        // the courses have loaded.
        if (tCoursesList == null || tCoursesList.size() == 0) {
            App.Toast("لا يتوفر مقررات");
            return;
        }
        pop_filter pop_filter = (pop_filter) mLayoutInflater.inflate(R.layout.pop_filter, null);
        builder = new AlertDialog.Builder(this);
        builder.setView(pop_filter);

        alertDialog = builder.create();
        pop_filter.addView(alertDialog, tCoursesList, TeacherAssignmentActivity.this);

        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // A ColorDrawable of 0 is fully transparent, so only the pop_filter view is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.show();
    }

    public void setFilterTitle(String course_name) {
        tv_filter.setText(course_name);
    }

    private void getSubjects() {

        RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class)
                .TeacherSubjects(userData.getSchoolId())
                .enqueue(new CallbackRetrofit2<MySubjectsResponse>() {
                    @Override
                    public void onFailure(Call<MySubjectsResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        App.Toast("حدث خطأ");
                    }

                    @Override
                    public void onResponse(Call<MySubjectsResponse> call, Response<MySubjectsResponse> response) {
                        super.onResponse(call, response);

                        if (response.body() == null || response.body().getTteacherCourses() == null) {
                            App.Toast("حدث خطأ");
                        } else {
                            // The list is replaced only when the server returns courses. A
                            // placeholder with id -1 then goes first, matching the default
                            // subjectId.
                            if (response.body().getTteacherCourses().gettCoursesList() != null
                                    && response.body().getTteacherCourses().gettCoursesList().size() != 0) {
                                tCoursesList = response.body().getTteacherCourses().gettCoursesList();
                                tCoursesList.add(0, new TCourses("اختر اسم المقرر", -1));
                            }
                        }
                    }
                });

    }

    @Override
    public void onMoreAsked(int loadedAdapterItemCount, int currentPage, int maxLastVisiblePosition) {
        if (superRecyclerView == null)
            return;
        // This is rolled back in the request callback if the page fails or comes back without a
        // list.
        Page_num++;
        isFirstPage = false;
        getTeacherAssignmentList();
    }

    public void tv_hide() {

        // after_view reads this value for teachers and hides the guide when it is set.
        userData.setShowTourGuideAssigment(tv_dont_show_again.isChecked());
        rv_tour_guide.setVisibility(View.GONE);
    }


    private void getTeacherAssignmentList() {


        TeacherAssignmentInterface tai = RetrofitHelper
                .getRetrofit().create(TeacherAssignmentInterface.class);

        JsonObject pm = new JsonObject();
        // PageSize is fixed at 20. Page_num is sent both here and as the call's own argument.
        pm.addProperty("PageSize", "20");
        pm.addProperty("PageNumber", Page_num + "");
        pm.addProperty("searchByStatus", "Current");
        pm.addProperty("Status", "2");
        pm.addProperty("subjectId", subjectId);
        pm.addProperty("SchoolId", new UserData(this).getSchoolId()+"");

        RequestBody body = null;
        try {
            body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(new Gson().toJson(pm)).toString());
        } catch (JSONException e) {
            superRecyclerView.hideProgress();
            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            App.Toast("حدث خطأ ");
            return;
        }
        Call<TeacherAssignmentBaseResponse> taListCall;

        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
            taListCall = tai.MainPrincipleAssignmentList(Page_num, body);
        else
            taListCall = tai.MainTeacherAssignmentList(Page_num, body);
        // The flag is captured now because isFirstPage can change before the reply arrives. For
        // example, if onMoreAsked sets it to false while a refresh is still pending, the refresh
        // reply must still replace the list.
        final boolean firstPage = isFirstPage;
        // Only first-page requests cancel the pending call; a later page never cancels an earlier
        // one.
        if (firstPage && assignmentCall != null)
            assignmentCall.cancel();
        assignmentCall = taListCall;

        taListCall.enqueue(new CallbackRetrofit2<TeacherAssignmentBaseResponse>() {
            @Override
            public void onFailure(Call<TeacherAssignmentBaseResponse> call, Throwable t) {
                // A call cancelled by a newer first-page request shows no error and does not roll
                // back the page.
                if (call.isCanceled()) return;
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                // Page_num is decremented so the next onMoreAsked asks for the same page again.
                if (!firstPage)
                    Page_num--;
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }


            @Override
            public void onResponse(Call<TeacherAssignmentBaseResponse> call, Response<TeacherAssignmentBaseResponse> response) {
                super.onResponse(call, response);

                if (response.body() == null || response.body().getList() == null) {
                    if (!firstPage)
                        Page_num--;
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }

                tList = response.body().getList() != null ? response.body().getList() : new ArrayList<TeacherAssignment>();

                // The first page replaces all items and turns paging on.
                if (firstPage) {

                    madapter.setItems(tList);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.setupMoreListener(TeacherAssignmentActivity.this, 1);

                } else {

                    // Drops items the adapter already shows, so data shifting on the server does
                    // not duplicate rows. For example, with A and B on screen and a page of B and
                    // C, only C is added.
                    for (int i = 0; i < madapter.getItemCount(); i++) {//to not repeat
                        if (!tList.isEmpty() && tList.contains(madapter.getItem(i)))
                            tList.remove(madapter.getItem(i));
                    }

                    madapter.addItems(tList);
                }

                // An empty page, including one emptied by the duplicate filter, stops paging by
                // detaching the more listener.
                if (tList == null || tList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }

        });
    }


    @Override
    public void onRefresh() {
        if (superRecyclerView == null)
            return;
        // Resetting to page one makes the next request replace the list and cancel any pending
        // call.
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        getTeacherAssignmentList();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSelectedStagesChanged(List<Stages> stagesList) {
        if (stagesList != null)
            Log.d("onSelectedStagesChanged", " size" + stagesList.size());

        this.selectStagesList = stagesList;

        // With at least one stage chosen, subjectId becomes the id of the first stage; with none
        // chosen it keeps its previous value. For example, picking stages 4 and 7 sends subjectId
        // 4.
        if (selectStagesList.size() > 0)
            subjectId = selectStagesList.get(0).getId();

        // Reloads from page one using the new subjectId.
        onRefresh();
    }

}
