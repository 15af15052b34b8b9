/*
 * Lists a teacher's tracks for one subject, one page per request, on a SuperRecyclerView with
 * pull-to-refresh and load-more. after_view resets paging, reads the school id from UserData and
 * builds the list, and building the list sends the first request. onRefresh resets to page 1 and
 * onMoreAsked advances Page_num before either calls getTeacherTracks. getTeacherTracks captures
 * both paging fields when it sends; its callback replaces or appends rows, drops replies for pages
 * that are no longer current, and steps Page_num back on failure. addFragement overlays a fragment
 * in content_frame, and onBackPressed brings the list back when the last fragment is removed.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherTracks.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TTrack;
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TrackBaseResponse;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.teachersubjects.TeacherTracks.controller.TeacherTracksInterface;

import java.util.ArrayList;
import java.util.List;

public class TeacherTracksActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public FrameLayout content_frame;
    public DataAdapter madapter;
    public List<TTrack> list_data;

    public String Title;
    /**
     * Sent as the subjectId query value. It stays 0 when the launching intent carries no subjectID
     * extra.
     */
    public int subjectID;
    /**
     * 1-based index of the page most recently requested. onMoreAsked increments it before sending,
     * and failures step it back.
     */
    public int Page_num = 1;
    public UserData userData;
    public String schoolId = "";
    public LayoutInflater mLayoutInflater;
    /**
     * Read when a request is sent to decide whether its reply replaces the list or is appended to it.
     */
    public boolean isFirstPage = true; // get data from first page

    /**
     * Must run after the views are bound. list_data is the adapter's initial backing list. The
     * method ends by sending the first request, so the paging fields must already be set before it
     * is called.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        list_data = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_teacher_tracks_list, list_data,
                superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // Arms load-more. The response callback re-arms it after every first page and removes it
        // when a page comes back empty.
        superRecyclerView.setupMoreListener(this, 1);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        getTeacherTracks();
    }

    /**
     * Called from onViewChanged once the views are bound. It resets paging, so every call starts
     * again from page 1 and rebuilds the list.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        tv_title.setText("المسارات التعليمية");
        userData = new UserData(App.scontext);
        schoolId = userData.getSchoolId();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();
    }

    private void getTeacherTracks() {
        // These values are copied at send time because onRefresh and onMoreAsked change the fields
        // while a request is in flight. The callback compares requestedPage with the live Page_num
        // to tell whether its page is still the newest.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        RetrofitHelper.getRetrofit().create(TeacherTracksInterface.class)
                .getTeacherTracks(schoolId, "" + subjectID, "" + Page_num)
                .enqueue(new CallbackRetrofit2<TrackBaseResponse>() {
                    @Override
                    public void onFailure(Call<TrackBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // Steps back only if no newer request has moved Page_num, so the next
                        // load-more asks for the same page again. For example, page 3 fails while
                        // Page_num is 3, Page_num returns to 2, and the next onMoreAsked requests
                        // page 3.
                        if (!firstPage && Page_num == requestedPage) Page_num--;
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<TrackBaseResponse> call, Response<TrackBaseResponse> response) {
                        super.onResponse(call, response);
                        if (superRecyclerView == null) return;
                        // Drops a later-page reply once a different page has been requested.
                        // First-page replies are never dropped by this check.
                        if (!firstPage && Page_num != requestedPage) return;
                        if (response.body() == null || response.body().getTrackResultsResponse() == null) {
                            // The check above already confirmed that requestedPage is the current
                            // page, so this rolls back the same way onFailure does.
                            if (!firstPage) Page_num--;
                            App.Toast("حدث خطأ");
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            if (madapter.getItem().isEmpty())
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            return;
                        }
                        if (response.body().mResponseStatus != null && !TextUtils.isEmpty(response.body().mResponseStatus.getMessage()))
                            App.Toast(response.body().mResponseStatus.getMessage());

                        List<TTrack> list = response.body().getTrackResultsResponse().gettTracks();

                        if (firstPage) { // first page
                            // A first page replaces every row and then re-arms load-more, in case
                            // an earlier empty page had removed it.
                            madapter.setItems(list);
                            superRecyclerView.setAdapter(madapter);
                            superRecyclerView.setupMoreListener(TeacherTracksActivity.this, 1);
                        } else { // other page
                            // skip tracks that are already shown
                            for (int i = 0; list != null && i < madapter.getItemCount(); i++) {
                                if (!list.isEmpty() && list.contains(madapter.getItem(i))) {
                                    list.remove(madapter.getItem(i));
                                }
                            }
                            madapter.addItems(list);
                        }

                        // An empty or null page ends paging: progress is hidden and load-more
                        // stays off until a refresh. This also happens when every track on a later
                        // page was removed as a duplicate.
                        if (list == null || list.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }
                        // Shows the empty view when the adapter holds no rows after this reply.
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                });

    }

    public void iv_back() {
        onBackPressed();
    }

    /**
     * Hides the list while a fragment is shown. Each call adds one back-stack entry, and
     * onBackPressed counts those entries.
     */
    public void addFragement(Fragment fragment, String tag) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_frame, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With two fragments added, the top one is popped and content_frame stays visible. With
        // one, super.onBackPressed pops it and the list is shown again. With none, the activity
        // handles back as usual.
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
        // Both values must be reset before the request, because the request reads them when it is
        // sent.
        Page_num = 1;
        isFirstPage = true;
        getTeacherTracks();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Page_num must advance before sending, because getTeacherTracks reads it. A failed or
        // stale reply is handled through the copies taken there.
        Page_num++;
        isFirstPage = false;
        getTeacherTracks();
    }
}
