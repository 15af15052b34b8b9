/*
 * Lists the exams for one lecture class and student in a swipe-refreshable SuperRecyclerView, and
 * opens a question screen for a chosen exam. A subclass binds the views and then calls after_view,
 * which prepares the progress dialog, title and user data before InitRecyclerView attaches the
 * adapter and makes the first loadData request. Each loadData response either replaces or appends
 * adapter rows depending on isFirstPage, which onRefresh sets to true and onMoreAsked sets to
 * false. When getExamQuestionsSuccess receives questions, a QuestionsAnswerFragment replaces the
 * content frame and ll_main stays hidden until onBackPressed shows it again.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import retrofit2.Response;
import retrofit2.Call;

import android.app.AlertDialog;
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
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.Exam;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.ExamResponse;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.listeners.GetExamByIdListener;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener, GetExamByIdListener {

    public TextView tv_title;
    public LinearLayout ll_main;
    public RelativeLayout rv_tour_guide;
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    /**
     * Both ids stay -1 unless the launch intent carries the matching extras, and they are sent to
     * GetExams as decimal strings, so an absent id goes out as "-1".
     */
    public long lectureClassId = -1, studentId = -1;
    public boolean slotStart = false;
    public ProgressDialog progressDialog;
    /**
     * Kept so that onDestroy can cancel the request; each loadData overwrites it, so only the
     * latest call can be cancelled.
     */
    public Call<ExamResponse> callExamResponse;
    public UserData userData;
    public String s_text = "";
    public LayoutInflater mLayoutInflater;
    public SuperRecyclerView superRecyclerView;
    /**
     * Holds the most recent list returned by the server; the adapter receives it through setItems
     * or addItems rather than sharing this reference.
     */
    public List<Exam> tExamList = new ArrayList<>();
    public DataAdapter madapter;
    /**
     * When true, the next response replaces the adapter rows; when false, it appends to them.
     */
    public boolean isFirstPage = true;


    /**
     * Restores ll_main, which getExamQuestionsSuccess hid while the question fragment was shown.
     * The back stack count is read after super.onBackPressed has run: with exactly one entry left
     * the activity finishes, otherwise one more entry is popped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ll_main.setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Must run before getExamQuestionsSuccess or failed, because both hand progressDialog to
     * Utils.HideProgressDialog.
     */
    public void after_view() {
        progressDialog = ProgressDialog.getInstance(this);
        tv_title.setText("الاختبارات");
        userData = new UserData(App.scontext);
        Init();
    }

    /**
     * Routes the back icon through onBackPressed so the same fragment-stack handling applies.
     */
    public void iv_back() {
        onBackPressed();
    }


    private void Init() {
        InitRecyclerView();
    }


    /**
     * The layout manager and adapter are attached before showProgress and loadData, so the
     * response always has an adapter to fill. This is the only place the load-more listener is
     * registered; onResponse removes it by passing null.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        tExamList = new ArrayList<>();
        // A new empty list makes the screen start with no rows until the first response arrives.
        madapter = new DataAdapter(R.layout.row_schedule_teacher_exam_assignment, tExamList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        loadData();
    }

    private void loadData() {
        // The ids are concatenated with "" to send them as strings; for example, lectureClassId 42
        // becomes "42".
        callExamResponse = RetrofitHelper.getRetrofit().create(ScheduleExamAssignmentInterface.class).GetExams(lectureClassId + "", studentId + "");
        callExamResponse.enqueue(new CallbackRetrofit2<ExamResponse>() {
            @Override
            public void onFailure(Call<ExamResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // A cancel from onDestroy also arrives here, and the isCanceled check keeps the
                // toast and view updates from running for a closed screen.
                if (!call.isCanceled()) {
                    App.Toast("حدث خطأ");
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);

                }

            }

            @Override
            public void onResponse(Call<ExamResponse> call, Response<ExamResponse> response) {
                super.onResponse(call, response);
                superRecyclerView.setRefreshing(false);
                superRecyclerView.hideProgress();
                // Detaches load-more as soon as any response arrives.
                superRecyclerView.setupMoreListener(null, 1);
                // A missing body or status object is treated as an empty result rather than an
                // error, so no toast is shown.
                if (response.body() == null || response.body().getStatusResponse() == null) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                } else {
                    if (response.body().getStatusResponse().getStatus()) {
                        if (response.body().getExamsList() != null) {
                            tExamList = response.body().getExamsList();
                            // A first page refills the adapter and reattaches it, which resets the
                            // list. A later page is appended: five rows shown plus a three-exam
                            // response gives eight.
                            if (isFirstPage) {
                                madapter.setItems(tExamList);
                                superRecyclerView.setAdapter(madapter);
                            } else
                                madapter.addItems(tExamList);

                            // The empty view depends on the adapter's total, not on this page, so
                            // an empty later page leaves the earlier rows visible.
                            if (tExamList == null || tExamList.isEmpty()) {
                                superRecyclerView.hideProgress();
                                superRecyclerView.setupMoreListener(null, 1);
                            }
                            if (madapter.getItem().isEmpty())
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                        } else {
                                superRecyclerView.hideProgress();
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When the status is false, the server's own message is shown as a toast,
                        // and rows already in the adapter are left as they are.
                        App.Toast(response.body().getStatusResponse().getMessage());
                        superRecyclerView.hideProgress();
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
            }
        });


    }


    /**
     * Receives a selected exam's questions. A non-empty list is packed with the question type,
     * exam name, exam object and duration into a QuestionsAnswerFragment that replaces
     * content_frame. A null or empty list shows an error dialog instead. The exam argument must
     * actually be the exam_assignment Exam subtype, because the duration is read through a cast.
     */
    @Override
    public void getExamQuestionsSuccess(List<QuestionsAnswerModel.LmsQuestion> examQuestions, ParentExamAssign exam) {
        Utils.HideProgressDialog(progressDialog, this);
        if (examQuestions != null && !examQuestions.isEmpty()) {
            Bundle args = new Bundle();
            args.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
            // Bundle.putSerializable needs a Serializable, so the list is cast to ArrayList; any
            // other List implementation would throw ClassCastException here.
            args.putSerializable("examQuestions", (ArrayList<QuestionsAnswerModel.LmsQuestion>) examQuestions);
            args.putString("Title", exam.getName());
            args.putSerializable("EXAM", exam);
            args.putString("Duration", String.valueOf(((com.norvaro.lms.student.exam_assignment.model.Exam) exam).getDuration()));
            ll_main.setVisibility(View.GONE);
            Fragment fragment = new QuestionsAnswerFragment();
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.content_frame, fragment, "questionsAnswerFragment");
            // The back-stack entry is what lets onBackPressed find a stack count and bring ll_main
            // back.
            transaction.addToBackStack((String) null);
            transaction.commit();
        } else {
            Common.showOkDialog(this, "خطأ", "لا يوجد أسئلة لهذا الإمتحان", 3);

        }
    }

    /**
     * Hides the progress dialog and reports a generic error; the exam list is left unchanged.
     */
    @Override
    public void failed(Throwable failed) {
        Utils.HideProgressDialog(progressDialog, this);
        Common.showOkDialog(this, "خطأ", "حدث خطأ اثناء فتح الامتحان", 3);

    }


    /**
     * Only records that a later page is wanted, so the next response is appended; no request is
     * started here.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        isFirstPage = false;
    }

    /**
     * Pull-to-refresh resets to the first page so the reply replaces all rows, and shows progress
     * before reloading.
     */
    @Override
    public void onRefresh() {
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData();
    }

    /**
     * Cancels any pending request before teardown; its onFailure then sees isCanceled and skips
     * all view work.
     */
    @Override
    public void onDestroy() {
        if (callExamResponse != null) {
            callExamResponse.cancel();
        }
        super.onDestroy();
    }


}
