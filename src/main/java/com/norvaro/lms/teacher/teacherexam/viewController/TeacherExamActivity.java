/*
 * Shows a paged, pull-to-refresh list of exams loaded from the server, with behaviour that depends
 * on the user's role. after_view sets up the header, the role-specific filter or level picker and
 * the tour guide, then InitRecyclerView builds the adapter and asks for page 1. onRefresh,
 * onMoreAsked and onSelectedStagesChanged all load through getTeacherAssignmentList, and they
 * share Page_num, isFirstPage and subjectId as request state. A first-page result replaces the
 * adapter's items, and a later page is appended to them. Courses for the filter dialog are loaded
 * on their own into tCoursesList.
 */
package com.norvaro.lms.teacher.teacherexam.viewController;

import retrofit2.Response;
import retrofit2.Call;

import android.app.AlertDialog;
import android.graphics.Color;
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

import com.facebook.drawee.backends.pipeline.Fresco;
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
import com.norvaro.lms.teacher.teacherexam.controller.TeacherExamInterface;
import com.norvaro.lms.teacher.teacherexam.model.TeacherExam;
import com.norvaro.lms.teacher.teacherexam.model.TeacherExamBaseResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherExamActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener , onStagesChange {
    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public DataAdapter madapter;
    /**
     * Sent as subjectId in every list request, starting at -1 until an extra, a stage change or
     * the filter sets it; the filter's prompt course also carries -1.
     */
    public int subjectId = -1;
    /**
     * May come from an intent extra, but after_view forces it to false for principals.
     */
    public boolean ShowFilter = true;
    /**
     * 1-based page sent as PageNumber; it is raised before a load-more request and lowered again
     * if that request fails or returns no results.
     */
    public int Page_num = 1;
    /**
     * Chooses whether a response replaces or extends the list, and whether a new request cancels
     * the one in flight.
     */
    public boolean isFirstPage = true;
    /**
     * The latest list request, kept so that a later first-page request can cancel it.
     */
    private Call<TeacherExamBaseResponse> examCall;
    public TextView tv_tour;
    public RelativeLayout rv_tour_guide;
    public CheckBox tv_dont_show_again;
    public List<TeacherExam> tList;
    public UserData userData;
    /**
     * Empty until getSubjects succeeds, and iv_filter refuses to open the dialog while it is
     * empty.
     */
    public List<TCourses> tCoursesList = new ArrayList<>();
    public TextView tv_filter;
    public LinearLayout ll_main;
    public LayoutInflater mLayoutInflater;
    public initLevels initLevels;
    public List<Stages>selectStagesList= new ArrayList<>();
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    public ImageView iv_filter;
    /**
     * For principals, the level picker goes at index 0 of ll_main, above the list. This activity
     * is its listener, so a stage change reloads the list through onSelectedStagesChanged.
     */
    private void InitPrincipal() {
        superRecyclerView.hideProgress();
        // Inflated without a parent; the next lines attach it at the top of ll_main.
        initLevels = (initLevels) mLayoutInflater.inflate(R.layout.view_init_level, null);
        initLevels.setFullStages(true);
        initLevels.setLisener(this);
        ll_main.addView(initLevels, 0);

    }
    private void InitRecyclerView() {

        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        tList = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_teacher_exam_list, tList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);

        superRecyclerView.showProgress();
        // Load-more stays off until the first page arrives, when onResponse registers this
        // activity as the more listener.
        superRecyclerView.setupMoreListener(null, 1);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));

       superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        // First request: Page_num is 1 and isFirstPage is true, as set by after_view.
        getTeacherAssignmentList() ;
    }
    public void after_view() {
        // Resets paging so the first load is always page 1 in replace mode.
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText("الاختبارات");
        tv_tour.setText("اسحب لتعطيل اختبار");
        // For principals the filter is hidden whatever the ShowFilter extra said, and the level
        // picker is added instead.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            ShowFilter = false;
            InitPrincipal();
        }
         if (!ShowFilter) {
            iv_filter.setVisibility(View.GONE);
            tv_filter.setVisibility(View.GONE);
        } else {
            iv_filter.setVisibility(View.VISIBLE);
            tv_filter.setVisibility(View.VISIBLE);
            // Courses are fetched only when the filter is visible.
            getSubjects();
        }
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            // The stored flag is set by tv_hide from the checkbox; when it is true the guide stays
            // hidden. The guide's visibility is not set for other roles.
            if (userData.IsShowTourGuideExam()) {
                rv_tour_guide.setVisibility(View.GONE);
            } else {
                rv_tour_guide.setVisibility(View.VISIBLE);
            }
        }

        // Runs before InitRecyclerView, so Fresco is set up before the list's rows and scroll
        // listener are created.
        Fresco.initialize(this);

        InitRecyclerView();
    }
    public void iv_back() {
        onBackPressed();
    }

    public void iv_filter() {
        // Guards against opening the filter before getSubjects has filled the courses or when it
        // found none.
        if (tCoursesList == null || tCoursesList.size() == 0) {


            App.Toast("لا يتوفر مقررات");
            return;
        }

        pop_filter v = (pop_filter) mLayoutInflater.inflate(R.layout.pop_filter, null);
        builder = new AlertDialog.Builder(this);
        builder.setView(v);
        alertDialog = builder.create();
        v.addView(alertDialog, tCoursesList, this);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the inflated pop_filter view visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        if (superRecyclerView == null) return;
        Page_num++;
        isFirstPage = false;
        getTeacherAssignmentList() ;
    }

    @Override
    public void onRefresh() {
        if (superRecyclerView == null) return;
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        getTeacherAssignmentList() ;
    }

    /**
     * Builds one JSON body from the school id, subjectId, the page and fixed status fields. Principals and
     * teachers send the same body to different endpoints.
     */
    private void getTeacherAssignmentList() {

        TeacherExamInterface teacherExamInterface = RetrofitHelper.getRetrofit().create(TeacherExamInterface.class);
        JsonObject params = new JsonObject();
         params.addProperty("SchoolId", new UserData(this).getSchoolId());
        params.addProperty("searchByStatus", "Current");
        params.addProperty("subjectId", subjectId);
        params.addProperty("status", "2");
        params.addProperty("PageNumber", Page_num);
         UserData user=new UserData(this);
        Gson gson = new Gson();
        RequestBody body;
        // The JsonObject goes through Gson and JSONObject to get a string body; a parse failure
        // shows the empty view and sends nothing.
        try {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(gson.toJson(params)).toString());
        } catch (JSONException e) {
            superRecyclerView.hideProgress();
            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            App.Toast("حدث خطأ ");
            return;
        }
        Call<TeacherExamBaseResponse>call;
        // Principals and teachers are routed to different endpoints with the same body.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
             call= teacherExamInterface.GetPrincipleMainExams (body);
        else
             call= teacherExamInterface.GetTeacherMainExams (body);
        // Captured so the callback keeps this request's mode even if isFirstPage changes before
        // the reply.
        final boolean firstPage = isFirstPage;
        // Only first-page requests cancel the previous call, so a stale reply can't overwrite
        // fresh results; load-more requests never cancel one.
        if (firstPage && examCall != null)
            examCall.cancel();
        examCall = call;


        call.enqueue(new CallbackRetrofit2<TeacherExamBaseResponse>() {

            @Override
            public void onFailure(Call<TeacherExamBaseResponse> call, Throwable t) {
                // A cancelled call returns silently, without touching Page_num or the views,
                // because the request that replaced it handles them.
                if (call.isCanceled()) return;
                super.onFailure(call, t);
                if (!firstPage) Page_num--;
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<TeacherExamBaseResponse> call, Response<TeacherExamBaseResponse> response) {
                super.onResponse(call, response);
                // A missing body or results object is handled like a failure, but without a toast.
                if (response.body() == null || response.body().getResults() == null) {
                    if (!firstPage) Page_num--;

                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                    return;
                }

                // A null list becomes an empty one, so the code below never sees null.
                tList = response.body().getResults().getList() == null ?
                        new ArrayList<TeacherExam>() : response.body().getResults().getList();

                if (firstPage) {
                    madapter.setItems(tList);
                    superRecyclerView.setAdapter(madapter);
                    // Load-more is registered again after each first page, because an empty page
                    // earlier may have removed it.
                    superRecyclerView.setupMoreListener(TeacherExamActivity.this, 1);
                } else {

                    // skip exams the adapter already holds
                    for (int i = 0; i < madapter.getItemCount(); i++)
                        if (!tList.isEmpty() && tList.contains(madapter.getItem(i)))
                            tList.remove(madapter.getItem(i));

                    madapter.addItems(tList);
                }
                // An empty page, after duplicates are removed, ends paging by removing the more
                // listener until the next first page.
                if (tList == null || tList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }

                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                }
            }
        });

    }
    public  void  tv_hide () {
        // Saves the checkbox state; the guide hides now either way, and if the box was unchecked
        // it shows again on the next visit.
        userData.setShowTourGuideExam(tv_dont_show_again.isChecked());
        rv_tour_guide.setVisibility(View.GONE);
    }

    private void getSubjects() {
      RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class).
                TeacherSubjects(userData.getSchoolId()).
                enqueue(new CallbackRetrofit2<MySubjectsResponse>() {
            @Override
            public void onFailure(Call<MySubjectsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<MySubjectsResponse> call, Response<MySubjectsResponse> response) {
                super.onResponse(call, response);
                // A missing body or course container shows a toast and leaves tCoursesList
                // unchanged.
                if (response.body() == null || response.body().getTteacherCourses() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }

                if (response.body().getTteacherCourses().gettCoursesList() != null && response.body().getTteacherCourses().gettCoursesList().size() != 0) {
                    tCoursesList = response.body().getTteacherCourses().gettCoursesList();
                    // A prompt entry goes first, with id -1 to match subjectId's initial value; a
                    // null or empty course list leaves tCoursesList as it was.
                    tCoursesList.add(0, new TCourses("اختر اسم المقرر", -1));

                }
            }
        });

    }


    @Override
    public void onSelectedStagesChanged(List<Stages> stagesList) {
        if(stagesList!= null)
        {
            Log.d("onSelectedStagesChanged"," size"+stagesList.size());
        }

      // A null or empty selection keeps the previous subjectId; otherwise the first stage's id is
      // used. Example: stages with ids 7 and 9 set subjectId to 7, then reload page 1.
      selectStagesList=stagesList;
          if (selectStagesList != null && selectStagesList.size() > 0) {
            subjectId = selectStagesList.get(0).getId();
        }

        onRefresh();
    }

}
