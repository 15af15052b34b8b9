/*
 * Shows the schedule projects of one lecture in a SuperRecyclerView. after_view resets paging,
 * sets the title, takes the student id from UserData when the signed-in role is Student, and
 * builds the list, which sends the first request. getData sends LecutueId and StudentId through
 * Retrofit. Its callback either replaces the adapter's items (first page or refresh) or appends
 * only items not already shown, and it toggles progress, the empty view and the load-more
 * listener. onMoreAsked, onRefresh and the callback share Page_num and isFirstPage; the callback
 * captures both when the request is made so it can drop stale page replies.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.controllers.ScheduleProjectInterface;
import com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.models.ScheduleProject;
import com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.models.ScheduleProjectsBaseModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;

import com.malinskiy.superrecyclerview.OnMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ScheduleProjectsListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener {

    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;

    public LinearLayout ll_main;

    public UserData userData;

    public LayoutInflater mLayoutInflater;

    public List<ScheduleProject> scheduleProjects;
    public DataAdapter madapter;
    /**
     * Stays -1 unless the LecutueId intent extra sets it.
     */
    public int LecutueId = -1;
    public int Page_num = 1;
    public boolean isFirstPage = true;
    /**
     * Stays -1 unless the user's role is Student, in which case after_view sets it to the
     * signed-in user's id.
     */
    public long StudentId = -1;

    /**
     * Must run after the view fields are bound, because it uses tv_title and then
     * superRecyclerView through InitRecyclerView.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText("أنشطة مدرسية ");

        if (App.i_role_id == MyInfoModel.eRoles.Student.getValue()) {
            StudentId = userData.getUserId();

        }

        InitRecyclerView();
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        scheduleProjects = new ArrayList<>();
        // The adapter gets the row layout, the empty list created above and the inner
        // RecyclerView.
        madapter = new DataAdapter(R.layout.row_schedule_project_list, scheduleProjects, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // A null listener leaves no load-more callback. The success path installs this activity as
        // the listener only after a first page arrives.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        getData();
    }

    private void getData() {
        // Both values are copied now, so the callback checks the paging state this request was
        // made with, not state changed by later scrolls.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        RetrofitHelper.getRetrofit()
                .create(ScheduleProjectInterface.class)
                .GetProjectsList(
                        LecutueId, StudentId
                ).enqueue(new CallbackRetrofit2<ScheduleProjectsBaseModel>() {
            @Override
            public void onFailure(Call<ScheduleProjectsBaseModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<ScheduleProjectsBaseModel> call, Response<ScheduleProjectsBaseModel> response) {
                super.onResponse(call, response);
                // Example: page 2 is requested, then another scroll raises Page_num to 3. The
                // page-2 reply is dropped because 3 != 2. First-page replies are never dropped by
                // this check.
                if (!firstPage && Page_num != requestedPage) return;

                // A missing body or status shows the empty view only if nothing is listed yet.
                if (response.body() == null
                        || response.body().getStatus() == null) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                } else if (!response.body().getStatus().isSuccess()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (!TextUtils.isEmpty(response.body().getStatus().getMessage())) {
                        App.Toast(response.body().getStatus().getMessage());
                    } else {
                        App.Toast("حدث خطأ");
                    }
                } else {
                    ScheduleProjectsBaseModel baseModel = response.body();
                    if (!baseModel.getStatus().isSuccess()) {
                        if (!TextUtils.isEmpty(baseModel.getStatus().getMessage())) {
                            App.Toast(baseModel.getStatus().getMessage());
                        } else {
                            App.Toast("حدث خطأ");
                        }
                    } else {
                        List<ScheduleProject> newsList = baseModel.getList() != null
                                ? baseModel.getList() : null;
                        // A missing list counts as empty, so a successful first page with no list
                        // clears the rows.
                        if (newsList == null) {
                            newsList = new ArrayList<>();
                        }

                        // Setting the adapter again and installing this activity as the
                        // more-listener turns paging on only after a first page succeeds.
                        if (firstPage) {
                            madapter.setItems(newsList);
                            superRecyclerView.setAdapter(madapter);
                            superRecyclerView.setupMoreListener(ScheduleProjectsListActivity.this, 1);
                        } else {
                            // skip items the adapter already shows
                            for (int i = 0; i < madapter.getItemCount(); i++) {
                                // Relies on ScheduleProject.equals comparing ids, so a project
                                // already in the list is removed from the new page by id.
                                if (!newsList.isEmpty() && newsList.contains(madapter.getItem(i))) {
                                    newsList.remove(madapter.getItem(i));
                                }
                            }
                            madapter.addItems(newsList);
                        }

                        // An empty page ends paging. Progress hides and the more-listener is
                        // removed, so onMoreAsked is not called again until a refresh.
                        if (newsList == null || newsList.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }
                        if (madapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
    }

    /**
     * Click handler that the subclass binds to the iv_back view.
     */
    public void iv_back() {
        onBackPressed();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Advances the page and marks the request as not first, so its reply appends instead of
        // replacing.
        Page_num++;
        isFirstPage = false;
        getData();
    }

    @Override
    public void onRefresh() {
        // Resets to page 1, so the reply replaces all items and turns load-more back on.
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.showProgress();
        getData();
    }
}
