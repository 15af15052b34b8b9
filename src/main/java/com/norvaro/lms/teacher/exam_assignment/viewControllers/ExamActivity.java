/*
 * Lists exams for the signed-in teacher or principal in three status tabs (current, scheduled and
 * finished), paged from the server with pull-to-refresh and load-more, and opens an exam's
 * questions in a fragment over the list. after_view starts the flow: it resets paging, fetches the
 * teacher's courses for the filter dialog, and selects the current tab, whose ClickTab rebuilds
 * the adapter and calls loadData for page one. Page_num, isFirstPage and callExamResponse are
 * shared by every loader. Each tab switch, refresh or destroy cancels the in-flight call before a
 * new one starts, and a load-more response for a page that is no longer the latest is dropped.
 * subjectId and ExamId come from the launching intent and are sent as filters with each request.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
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

import com.malinskiy.superrecyclerview.OnMoreListener;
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
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.listeners.GetExamByIdListener;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.ExamResponse;
import com.norvaro.lms.teacher.exam_assignment.model.MySubjectsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;
import com.norvaro.lms.teacher.exam_assignment.model.TExam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ExamActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener,
        GetExamByIdListener {

    /**
     * Filters sent with every exam request; -1 stays when the intent carries no value, and is then
     * sent as the string "-1".
     */
    public int subjectId = -1;
    public int ExamId = -1;

    /**
     * The tab labels double as the searchByStatus value sent to the server; Select_tab holds the
     * active one and is compared case-insensitively.
     */
    public String CURRENT = "Current";
    public String SCHEDULED = "Scheduled";
    public String FINISHED = "Finished";
    public String Select_tab = CURRENT;
    /**
     * Numeric tab code set by ClickTab: 0 for current, 1 for scheduled, -1 for finished; it holds
     * 2 only until the first ClickTab.
     */
    public int i_Select_tab = 2;
    /**
     * Page_num is the last page requested; isFirstPage tells loadData whether to replace the
     * adapter contents or append to them.
     */
    public int Page_num = 1;
    public DataAdapter madapter;
    public Call<ExamResponse> callExamResponse;
    /**
     * Search text sent as SearchInput; it is empty unless something sets it.
     */
    public String s_text = "";
    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public TextView tv_finished;
    public LinearLayout ll_dash_finished;
    public TextView tv_scheduled;
    public LinearLayout ll_dash_scheduled;
    public TextView tv_current;
    public LinearLayout ll_dash_current;
    public LinearLayout ll_main;
    public RelativeLayout rv_tour_guide;
    public UserData userData;
    public LayoutInflater mLayoutInflater;
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    /**
     * Course choices for the filter dialog; it stays empty unless getSubjects receives a non-empty
     * list.
     */
    public List<TCourses> tCoursesList = new ArrayList<>();
    public boolean isFirstPage = true;
    /**
     * Holds only the rows of the latest response, not the whole list; InitRecyclerView hands a
     * fresh empty list to each new adapter.
     */
    public List<TExam> tExamList = new ArrayList<>();
    public ProgressDialog progressDialog;

    public void after_view() {

        // Paging is reset before Init triggers the first load.
        Page_num = 1;
        isFirstPage = true;

        progressDialog = ProgressDialog.getInstance(this);

        tv_title.setText("الاختبارات");
        // userData must exist before Init, because loadData reads the school id from it.
        userData = new UserData(App.scontext);

        //init
        Init();
        // The course filter's list; only a teacher has courses.
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            getSubjects();
        }

    }

    private void getSubjects() {
        // The call is asynchronous and the course list is filled only when the response arrives,
        // so opening the filter before then shows the no-courses toast.
        RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class).TeacherSubjects(userData.getSchoolId())
                .enqueue(new CallbackRetrofit2<MySubjectsResponse>() {
                    @Override
                    public void onResponse(Call<MySubjectsResponse> call, Response<MySubjectsResponse> response) {
                        super.onResponse(call, response);
                        // As in the exams list: a non-empty course list gets the placeholder with id -1 at
                        // index 0.
                        if (response.body() != null && response.body().getTteacherCourses() != null
                                && response.body().getTteacherCourses().gettCoursesList() != null
                                && response.body().getTteacherCourses().gettCoursesList().size() != 0) {
                            tCoursesList = response.body().getTteacherCourses().gettCoursesList();
                            tCoursesList.add(0, new TCourses("اختر اسم المقرر", -1));
                        }
                    }
                });
    }

    private void Init() {
        // Selecting the current tab is what starts the first exam load.
        ClickTab(CURRENT, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the current tab reloads on resume. On the first resume after creation, this cancels
        // the page-one call that Init just started and issues it again.
        if (CURRENT.equalsIgnoreCase(Select_tab)) {
            onRefresh();
        }
    }

    /**
     * Highlights the chosen tab, resets paging to page one and rebuilds the list, which starts a
     * new load. The tab handlers cancel any in-flight call before calling this; Init calls it
     * before any call exists.
     */
    private void ClickTab(String status, int i_status) {
        Select_tab = status;
        i_Select_tab = i_status;

        // change Tab
        tv_current.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_current.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));
        tv_scheduled.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_scheduled.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));
        tv_finished.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_finished.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));

        if (status.equalsIgnoreCase(CURRENT)) {
            tv_current.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_current.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        }
        if (status.equalsIgnoreCase(SCHEDULED)) {
            tv_scheduled.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_scheduled.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        }
        if (status.equalsIgnoreCase(FINISHED)) {
            tv_finished.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_finished.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        }

        // init from page one
        Page_num = 1;
        isFirstPage = true;

        InitRecyclerView();
    }

    public void ll_current() {
        // Cancelling first means a late response for the old tab cannot fill the new list;
        // loadData ignores the failures of cancelled calls.
        if (callExamResponse != null) callExamResponse.cancel();
        ClickTab(CURRENT, 0);
    }

    public void ll_scheduled() {
        if (callExamResponse != null) callExamResponse.cancel();
        ClickTab(SCHEDULED, 1);
    }

    public void ll_finished() {
        if (callExamResponse != null) callExamResponse.cancel();
        ClickTab(FINISHED, -1);
    }

    /**
     * Builds a new adapter over an empty list each time, so switching tabs clears the old rows. It
     * also re-arms load-more, shows the progress view and loads Page_num.
     */
    private void InitRecyclerView() {
        // init recyclerview
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        // init LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(this);

        superRecyclerView.getRecyclerView().setLayoutManager(manager);
        tExamList = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_teacher_exam_assignment, tExamList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);

        //set listener
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // This re-arms load-more; loadData disarms it with a null listener once a page comes back
        // empty.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);

        loadData(Page_num);
    }

    private void loadData(int pageNumber) {
        // isFirstPage is captured now because onMoreAsked or onRefresh can change the field before
        // this call's callback runs.
        final boolean firstPage = isFirstPage;

        ExamAssignmentInterface apiService = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);

        // All filters are sent as string values; numbers are joined with "" to form them, so page
        // 2 becomes "2".
        Map<String, String> map = new HashMap<>();
        map.put("PageNumber", pageNumber + "");
        map.put("SchoolId", userData.getSchoolId());
        map.put("SearchInput", s_text);
        map.put("searchByStatus", Select_tab);
        map.put("subjectId", subjectId + "");
        map.put("ExamId", ExamId + "");

        // The endpoint depends on the role: principals and teachers fetch from different exam
        // lists with the same filters.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            callExamResponse = apiService.GetExamsPrincipal(map);
        } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            callExamResponse = apiService.GetExamsTeacherList(map);
        }

        if (callExamResponse != null) {
            callExamResponse.enqueue(new CallbackRetrofit2<ExamResponse>() {
                @Override
                public void onFailure(Call<ExamResponse> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("TAG", "onFailure : " + t.getMessage());
                    // Cancelled calls come from tab switches, refreshes or destroy; their failures
                    // leave the UI alone because a newer request owns it.
                    if (!call.isCanceled()) {
                        // A failed load-more is rolled back so the next scroll retries the same
                        // page. For example, if page 3 fails while Page_num is still 3, Page_num
                        // returns to 2 and the next onMoreAsked asks for 3 again.
                        if (!firstPage && Page_num == pageNumber) Page_num = pageNumber - 1;
                        App.Toast("حدث خطأ");
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);

                    }
                }

                @Override
                public void onResponse(Call<ExamResponse> call, Response<ExamResponse> response) {
                    super.onResponse(call, response);
                    // A load-more response whose page is no longer the latest is dropped, for
                    // example page 2 arriving after page 3 was requested; first-page responses
                    // always apply.
                    if (!firstPage && Page_num != pageNumber) return;
                    superRecyclerView.setRefreshing(false);

                    if (response.body() != null && response.body().getStatusResponse() != null) {
                        if (!response.body().getStatusResponse().getStatus()) {
                            App.Toast(response.body().getStatusResponse().getMessage());
                        } else {
                            if (response.body().getExamAssignmentResponse() != null) {
                                // A null list from the server is treated as an empty page.
                                tExamList = response.body().getExamAssignmentResponse().gettExamList();
                                if (tExamList == null) tExamList = new ArrayList<>();

                                if (firstPage) {
                                    // The first page replaces all rows, and the adapter is set on
                                    // the view again.
                                    madapter.setItems(tExamList);
                                    superRecyclerView.setAdapter(madapter);
                                } else {
                                    // AVOIDE DUPLCATION
                                    for (int i = 0; i < madapter.getItemCount(); i++) {
                                        if (tExamList.isEmpty())
                                            continue;
                                        if (tExamList.contains(madapter.getItem(i)))
                                            tExamList.remove(madapter.getItem(i));
                                    }
                                    madapter.addItems(tExamList);
                                }
                                // An empty page, first or later, ends paging; this includes a page
                                // whose rows were all duplicates. The listener stays removed until
                                // onRefresh or a tab switch re-arms it.
                                if (tExamList == null || tExamList.isEmpty()) {
                                    superRecyclerView.hideProgress();
                                    superRecyclerView.setupMoreListener(null, 1);
                                }


                                if (madapter.getItem().isEmpty()) {
                                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                                }
                                // Success returns here; the lines below handle a false status, a
                                // missing body or missing exam data.
                                return;
                            }
                        }
                    }
                    // This is the same rollback as in onFailure, so a later scroll retries this
                    // page.
                    if (!firstPage && Page_num == pageNumber) Page_num = pageNumber - 1;
                    superRecyclerView.hideProgress();
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void iv_back() {
        onBackPressed();
    }

    public void iv_filter() {

        // With a null or empty course list, the dialog is not shown.
        if (tCoursesList == null || tCoursesList.size() == 0) {
            App.Toast("لا يتوفر مقررات");
            return;
        }
        // The layout root must be a pop_filter view; it receives the dialog, the courses and this
        // activity.
        pop_filter view = (pop_filter) mLayoutInflater.inflate(R.layout.pop_filter, null);

        builder = new AlertDialog.Builder(this);
        builder.setView(view);
        alertDialog = builder.create();
        view.addView(alertDialog, tCoursesList, ExamActivity.this);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // Clears the dialog window's default background so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.show();
    }

    @Override
    public void onDestroy() {
        // The call is cancelled before teardown, so its failure callback skips all view updates.
        if (callExamResponse != null) callExamResponse.cancel();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Cancelling the previous call, resetting to page one and re-arming load-more lets a
        // refresh resume paging after an empty page stopped it; the adapter is kept and the first
        // page replaces its rows.
        if (callExamResponse != null) callExamResponse.cancel();
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.showProgress();

        loadData(Page_num);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Page_num is advanced before loading; loadData rolls it back if this page fails.
        Page_num++;
        isFirstPage = false;
        loadData(Page_num);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Shows the list again, which getExamQuestionsSuccess hid when it opened the question
        // fragment.
        ll_main.setVisibility(View.VISIBLE);
        // With one back stack entry the activity closes; otherwise the top entry is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void getExamQuestionsSuccess(List<QuestionsAnswerModel.LmsQuestion> queslist, ParentExamAssign parentExamAssign) {
        // Both outcomes first dismiss the progress dialog.
        Utils.HideProgressDialog(progressDialog, ExamActivity.this);
        // With null or empty questions, an error dialog is shown instead of an empty question
        // screen.
        if (queslist == null || queslist.isEmpty()) {
            Common.showOkDialog(ExamActivity.this, "خطأ", "لا يوجد أسئلة لهذا الإمتحان", 3);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
        // The cast requires the listener to pass an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putSerializable("examQuestions", (ArrayList<QuestionsAnswerModel.LmsQuestion>) queslist);
        bundle.putString("Title", parentExamAssign.getName());


        bundle.putSerializable("EXAM", parentExamAssign);

        // hide list
        ll_main.setVisibility(View.GONE);
        // show Exam Question
        Fragment fragment = new QuestionsAnswerFragment();
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment, "questionsAnswerFragment");
        // The back stack entry lets back navigation return to the list, and onBackPressed then
        // restores ll_main.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void failed(Throwable t) {
        // Dismisses the progress dialog and shows a generic error dialog; the list stays visible.
        Utils.HideProgressDialog(progressDialog, ExamActivity.this);
        Common.showOkDialog(ExamActivity.this, "خطأ", "حدث خطأ اثناء فتح الامتحان", 3);
    }
}
