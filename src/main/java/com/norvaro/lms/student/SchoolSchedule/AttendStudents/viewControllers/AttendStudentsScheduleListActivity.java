/*
 * Shows the students listed for one day's lecture and date in a pull-to-refresh, load-more list.
 * after_view starts it: it resets paging, sets the title and builds the list, which makes the
 * first getData call. getData posts the school, subject, class room, lecture and date from
 * DaySchedule and AttendDate to the attendance endpoint. Its callback either replaces the rows for
 * a first page or appends students not yet shown for later pages. Page_num and isFirstPage are
 * shared between the refresh and load-more triggers and the callback, which uses them to drop
 * stale replies.
 */
package com.norvaro.lms.student.SchoolSchedule.AttendStudents.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.SchoolSchedule.AttendStudents.controllers.AttendStudentsScheduleInterface;
import com.norvaro.lms.student.SchoolSchedule.AttendStudents.models.AttendStudent;
import com.norvaro.lms.student.SchoolSchedule.AttendStudents.models.AttendStudentsScheduleBaseModel;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DaySchedule;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AttendStudentsScheduleListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener , OnMoreListener {


    /**
     * Both are read by getData and must be set before after_view runs, as the subclass does from
     * the launching intent; DaySchedule must be non-null by then.
     */
    public DaySchedule DaySchedule = null;
    public String AttendDate = null;

    public TextView tv_title;

    public SuperRecyclerView superRecyclerView;

    public LinearLayout ll_main;


    public DataAdapter madapter;

    public List<AttendStudent> attendStudents;
    /**
     * Page counter that starts at 1. It is not put in the request body; it serves to tell whether
     * a reply still matches the newest load-more request.
     */
    public int Page_num = 1;
    public LayoutInflater mLayoutInflater;
    public UserData userData;

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AttendStudentsScheduleListActivity.this);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        attendStudents = new ArrayList<AttendStudent>();

        madapter = new DataAdapter(R.layout.row_schedule_attend_students_list, attendStudents, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);

        superRecyclerView.setRefreshListener(AttendStudentsScheduleListActivity.this);
        superRecyclerView.showProgress();
        // Load-more stays off, with a null listener, until the first page arrives; the callback
        // turns it on there.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(
                new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        getData();
    }

    public boolean isFirstPage = true;


    public void iv_back() {
        onBackPressed();
    }


    /**
     * Entry point once views are bound. Calling it again resets paging, builds a fresh list and
     * adapter, and starts over from page 1.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText("الطلاب الغائبين ");
        InitRecyclerView();
    }


    // refresh data
    @Override
    public void onRefresh() {
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.showProgress();
        getData();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Advancing Page_num before fetching is what lets an older reply still in flight see that
        // it is out of date.
        Page_num++;
        isFirstPage = false;
        getData();
    }


    private void getData() {
        // Snapshot the paging state now, because the callback runs later and the fields may have
        // moved on by then.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;


        JSONObject object = new JSONObject();
        try {
            object.put("SchoolId", DaySchedule.getSchoolId());
            object.put("SubjectId", DaySchedule.getSubjectId());
            object.put("ClassRoomId", DaySchedule.getClassRoomId());
            object.put("LectureId", DaySchedule.getLecutueId());
            object.put("AttendDate", AttendDate);



        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RetrofitHelper.getRetrofit().create(AttendStudentsScheduleInterface.class)
                . AttendStudents(body)
                .enqueue(new CallbackRetrofit2<AttendStudentsScheduleBaseModel>() {
                    @Override
                    public void onFailure(Call<AttendStudentsScheduleBaseModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        // The empty view is shown only when no rows remain from earlier pages, so
                        // a failed load-more keeps the current list on screen.
                        if (madapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onResponse(Call<AttendStudentsScheduleBaseModel> call, Response<AttendStudentsScheduleBaseModel> response) {
                        super.onResponse(call, response);
                        // Drops a load-more reply when Page_num has changed since the request.
                        // With page 2 in flight, another scroll makes Page_num 3 and a refresh
                        // makes it 1; either way requestedPage 2 no longer matches. First-page
                        // replies are always applied.
                        if (!firstPage && Page_num != requestedPage) return;
                        // A null body, or a body without a status, falls through to the else
                        // branch, which just stops the spinners.
                        if (response.body() != null && response.body().getStatus() != null) {
                            if (!response.body().getStatus().isSuccess()) {

                                // Prefers the server's message and falls back to a fixed error
                                // text when that message is null or empty.
                                if (!TextUtils.isEmpty(response.body().getStatus().getMessage())) {
                                    App.Toast(response.body().getStatus().getMessage());
                                } else {
                                    App.Toast("حدث خطأ");
                                }
                                superRecyclerView.hideProgress();
                                superRecyclerView.setRefreshing(false);
                                if (madapter.getItem().isEmpty()) {
                                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                                }
                                return;
                            }

                            AttendStudentsScheduleBaseModel baseModel = response.body();
                            if (!baseModel.getStatus().isSuccess()) {

                                if (!TextUtils.isEmpty(baseModel.getStatus().getMessage())) {
                                    App.Toast(baseModel.getStatus().getMessage());
                                } else {
                                    App.Toast("حدث خطأ");
                                }
                                return;
                            }


                            // A missing list is treated as an empty page, so the code below can
                            // rely on a non-null list.
                            List<AttendStudent> attendStudent = (baseModel.getAttendStudent() != null) ? baseModel.getAttendStudent() : null;


                            if (attendStudent == null) {
                                attendStudent = new ArrayList<AttendStudent>();
                            }

                            // A first page replaces all rows and turns load-more on with a
                            // threshold of 1, which restarts paging after a refresh.
                            if (firstPage) {
                                madapter.setItems(attendStudent);
                                superRecyclerView.setAdapter(madapter);

                                superRecyclerView.setupMoreListener(AttendStudentsScheduleListActivity.this, 1);
                            } else {

                                // Removes incoming students that are already shown, matched by
                                // studentId through AttendStudent.equals. With rows 5 and 7 and a
                                // page of 7 and 9, only 9 is appended. remove drops just the first
                                // match in the page.
                                for (int i = 0; i < madapter.getItemCount(); i++) {
                                    if ((!attendStudent.isEmpty())
                                            && (attendStudent.contains((AttendStudent) madapter.getItem(i)))) {
                                        attendStudent.remove((AttendStudent) madapter.getItem(i));
                                    }
                                }

                                madapter.addItems(attendStudent);
                            }


                            // When a page brings nothing new, because it is empty or holds only
                            // duplicates, load-more is switched off and paging ends.
                            if (attendStudent == null || attendStudent.isEmpty()) {
                                superRecyclerView.hideProgress();
                                superRecyclerView.setupMoreListener(null, 1);
                            }

                            if (madapter.getItem().isEmpty()) {
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                            }

                        } else {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            if (madapter.getItem().isEmpty())
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


}
