/*
 * Screen listing a lesson's activities. after_view resets paging and sets up a SuperRecyclerView
 * backed by DataAdapter with the row_schedule_activity_list layout. getData then fetches
 * GetActivitiesList for LecutueId through Retrofit. Pull-to-refresh replaces the adapter items,
 * and a load-more request appends only items not already shown. The load-more listener is attached
 * after a successful first page and removed when a reply brings no new items.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.viewControllers;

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
import com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.models.ScheduleActivity;
import com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.models.ScheduleActivityBaseModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivitysListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public LinearLayout ll_main;

    /**
     * Stays -1 until the launching intent's extra is injected; the request is sent with whatever
     * value it holds.
     */
    public int LecutueId = -1;


    public List<StudentsDegree> studentsDegrees;
    public DataAdapter madapter;
    /**
     * Page_num and isFirstPage together decide whether a reply replaces or appends rows. onRefresh
     * and onMoreAsked set them before each getData call.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;
    public UserData userData;
    public LayoutInflater mLayoutInflater;

    public void iv_back() {
        onBackPressed();
    }

    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);

        tv_title.setText("محتويات الدرس ");
        InitRecyclerView();
    }

    private void InitRecyclerView() {

        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);

        studentsDegrees = new ArrayList<>();

        madapter = new DataAdapter(R.layout.row_schedule_activity_list, studentsDegrees, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);

        superRecyclerView.setRefreshListener(this);

        superRecyclerView.showProgress();
        // Passing null leaves load-more unset until the first page arrives, so scrolling before
        // then asks for nothing.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        getData();
    }

    private void getData() {
        // Both values are captured at call time because the fields can change before the
        // asynchronous reply arrives.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;


        RetrofitHelper.getRetrofit().create(MyStudentInterface.class).GetActivitiesList(LecutueId).enqueue(new CallbackRetrofit2<ScheduleActivityBaseModel>() {
            @Override
            public void onFailure(Call<ScheduleActivityBaseModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                // The empty view appears only when no rows were loaded before, so a failed later
                // page keeps the existing rows visible.
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(Call<ScheduleActivityBaseModel> call, Response<ScheduleActivityBaseModel> response) {
                super.onResponse(call, response);
                // Drops a stale append. If another load-more ran since this request, Page_num no
                // longer equals requestedPage: for example, page 2 is requested, page 3 is asked
                // for before the reply, and the page-2 reply is ignored. First-page replies are
                // never dropped here.
                if (!firstPage && Page_num != requestedPage) return;


                // A null body or missing status is treated as empty and shows the empty view only
                // when no rows exist yet.
                if (response.body() != null&&  response.body().getStatus()!=null) {
                    // An unsuccessful status shows the server message when one is present, or a
                    // generic toast otherwise. It then stops the progress and refresh indicators
                    // without changing any rows.
                    if (!response.body().getStatus().isSuccess()) {
                        if (!TextUtils.isEmpty(response.body().getStatus().getMessage())) {
                            App.Toast(response.body().getStatus().getMessage());
                        } else {
                            App.Toast("حدث خطأ");
                        }
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        return;
                    }

                    ScheduleActivityBaseModel resultModel = response.body();

                    if (!resultModel.getStatus().isSuccess()) {
                        if (!TextUtils.isEmpty(resultModel.getStatus().getMessage())) {
                            App.Toast(resultModel.getStatus().getMessage());
                        } else {
                            App.Toast("حدث خطأ");
                        }
                        return;
                    }


                    List<ScheduleActivity> activities =resultModel.getResourceList() !=null? resultModel.getResourceList():null;

                    if (activities == null)
                        activities = new ArrayList<>();

                    // A first page replaces all rows and re-attaches the adapter and the load-more
                    // listener; later pages only append.
                    if (firstPage) {
                        madapter.setItems(activities);
                        superRecyclerView.setAdapter(madapter);
                        superRecyclerView.setupMoreListener(ScheduleActivitysListActivity.this, 1);

                    } else {
                        // Removes from the reply each item already in the adapter, using
                        // ScheduleActivity's equals, so overlapping pages do not duplicate rows.
                        // For example, if the adapter holds A and B and the reply is B and C, only
                        // C is appended.
                        for (int i = 0; i < madapter.getItemCount(); i++) {

                            if (!activities.isEmpty() && activities.contains(madapter.getItem(i))) {
                                activities.remove(madapter.getItem(i));

                            }
                        }
                        madapter.addItems(activities);
                    }


                    // An empty reply, or one emptied by the duplicate filter, is taken as the end
                    // of the data, so the load-more listener is removed.
                    if (activities == null || activities.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);
                    }

                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                } else {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }


            }



        });
    }

    @Override
    public void onMoreAsked(final int numberOfItems, final int numberBeforeMore, final int currentItemPos) {
        // Advances the page counter and marks the next reply as an append.
        Page_num++;
        isFirstPage = false;
        getData();

    }

    @Override
    public void onRefresh() {
        // Resets paging so the next reply replaces the whole list.
        isFirstPage =true;
        Page_num=1;
        superRecyclerView.showProgress();
        getData();
    }
}
