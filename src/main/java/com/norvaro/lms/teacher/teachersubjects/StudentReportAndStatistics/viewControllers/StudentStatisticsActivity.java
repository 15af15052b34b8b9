/*
 * Shows a teacher a paged list of per-student statistics for one subject, fetched through
 * StudentReportInterface.GetStudentStatistics. after_view sets the title, school id and recycler,
 * then requests page 1. Pull-to-refresh resets to page 1 and onMoreAsked moves to the next page. A
 * first-page reply replaces the list, and a later-page reply appends only items not already shown.
 * Page_num and isFirstPage are shared between these triggers and the async callbacks, so each
 * request copies them when it is sent. addFragement swaps the list for a fragment container, and
 * onBackPressed brings the list back.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.FragmentTransaction;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.controller.StudentReportInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.StudentReportBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.TStudentStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentStatisticsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {
    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public FrameLayout content_frame;
    public LayoutInflater mLayoutInflater;
    public DataAdapter madapter;
    public List<TStudentStatistics> list_data;
    public String Title;
    public int SubjectId;
    /**
     * Page to request next: it starts at 1, onMoreAsked raises it, and a failed later-page request
     * steps it back.
     */
    public int Page_num = 1;
    /**
     * Filled from UserData in after_view and empty until then, so after_view must run before
     * getData.
     */
    public String schoolId = "";
    /**
     * Read when a request is sent to decide whether its reply replaces or is appended to the list.
     */
    public boolean isFirstPage = true;
    public UserData userData;


    /**
     * Click handler for the back button; it goes through onBackPressed so the fragment and list
     * visibility handling there applies.
     */
    public void iv_back() {
        onBackPressed();

    }

    /**
     * Must run after the views are bound, because it writes to tv_title and builds the recycler;
     * it resets paging so the first reply replaces the list.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        tv_title.setText(Title);
        userData = new UserData(App.scontext);
        schoolId = userData.getSchoolId();
        // Fresco is set up before the recycler is built, because the rows load their images
        // through it.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();
    }


    /**
     * Binds the adapter to list_data and registers this activity for refresh and load-more; the
     * progress spinner shows until the first reply arrives.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        superRecyclerView.getRecyclerView().setLayoutManager(manager);
        list_data = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_student_statistics_list, list_data, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        superRecyclerView.setupMoreListener(this, 1);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        getData();
    }

    private void getData() {
        // The page flag and number are copied so the callback judges its reply by the state at
        // send time, since a refresh or another load-more can change the fields before the reply
        // arrives.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        Map map = new HashMap<>();
        map.put("SchoolId", schoolId);
        map.put("SubjectId", SubjectId + "");
        map.put("pageNumber", Page_num + "");
        RetrofitHelper.getRetrofit().create(StudentReportInterface.class).GetStudentStatistics(map).enqueue(new CallbackRetrofit2<StudentReportBaseResponse>() {
            @Override
            public void onFailure(Call<StudentReportBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // Undoes the increment from onMoreAsked so the same page is asked for again, but
                // only if no newer request has moved Page_num; for example, page 3 fails while
                // Page_num is still 3, so it goes back to 2.
                if (!firstPage && Page_num == requestedPage)
                    Page_num = Page_num - 1;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                // With nothing loaded, the empty view is shown instead of a blank list.
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<StudentReportBaseResponse> call, Response<StudentReportBaseResponse> response) {
                super.onResponse(call, response);
                // The views may be gone by the time the reply arrives.
                if (superRecyclerView == null)
                    return;
                // A later-page reply is dropped once Page_num has changed; for example, a page 2
                // reply that arrives after a refresh has reset Page_num to 1.
                if (!firstPage && Page_num != requestedPage) return;
                if (response.body() == null) {
                    superRecyclerView.hideProgress();
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                // A server message, when present, is shown even if a list also came back.
                if (response.body().mResponseStatus != null && !TextUtils.isEmpty(response.body().mResponseStatus.getMessage()))
                    App.Toast(response.body().mResponseStatus.getMessage());

                List<TStudentStatistics> list = null;
                if (response.body().getStudentReportResultsResponse() != null) {
                    list = response.body().getStudentReportResultsResponse().gettStudentStatisticses();
                }
                // A missing result block or list is treated as an empty page.
                if (list == null)
                    list = new ArrayList<>();
                // The adapter and load-more listener are attached again because an earlier empty
                // page may have detached the listener.
                if (firstPage)
                {
                    madapter.setItems(list);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.setupMoreListener(StudentStatisticsActivity.this, 1);
                }
                else {
                    // drop items that are already shown before appending the next page
                    for (int i = 0; i < madapter.getItemCount(); i++) {
                        // Matching uses TStudentStatistics equality; each shown item removes at
                        // most one matching entry from the new page.
                        if (!list.isEmpty() &&list.contains(madapter.getItem(i))) {
                            list.remove(madapter.getItem(i));

                        }
                    }
                    madapter.addItems(list);
                }

                // An empty page ends paging: load-more stays detached until a first-page reply
                // sets it again.
                if (list == null || list.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Hides the list, shows content_frame with the given fragment, and adds the transaction to the
     * back stack so Back can undo it.
     */
    public void addFragement(Fragment fragement, String name) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.content_frame, fragement, name);
        fm.addToBackStack((String) null);
        fm.commit();
    }

    @Override
    public void onBackPressed() {
        // With more than one entry, one fragment is popped and the container stays visible;
        // otherwise the default handling pops the last fragment, or finishes the activity if there
        // is none, and the list is shown again.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        Page_num = 1;
        isFirstPage = true;
        getData();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Advanced before the request so getData sends the next page number.
        Page_num = Page_num + 1;
        isFirstPage = false;
        getData();
    }
}
