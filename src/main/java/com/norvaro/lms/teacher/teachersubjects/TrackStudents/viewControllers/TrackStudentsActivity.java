/*
 * Loads the students of one track from the server a page at a time and shows them in a list that
 * can be refreshed. after_view resets the paging and sets up the recycler, which sends the first
 * request. onRefresh goes back to page 1 and onMoreAsked moves to the next page; both call
 * getTrackStudents. Page_num and isFirstPage are shared by these calls and by each asynchronous
 * reply. Each request captures both values when it is sent, so its reply can replace the list, be
 * appended to it, or be dropped as stale. A failed later page rolls the page number back, an empty
 * page stops load-more, and the empty view appears when no row is listed.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackStudents.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.teacher.teachersubjects.TrackStudents.controller.TrackStudentsInterface;
import com.norvaro.lms.teacher.teachersubjects.TrackStudents.model.TTrackStudent;
import com.norvaro.lms.teacher.teachersubjects.TrackStudents.model.TrackStudentsBaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the students of one track (TrackId), with pull-to-refresh and paged loading, like
 * TeacherTracksActivity. The subclass assigns the views and extras before after_view runs.
 */
public class TrackStudentsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public LayoutInflater mLayoutInflater;
    public DataAdapter madapter;
    public List<TTrackStudent> list_data;

    /**
     * The track's title, from the "Title" extra; may be null.
     */
    public String Title;
    /**
     * From the "TrackId" extra; stays 0 if that extra is absent.
     */
    public int TrackId;

    /**
     * The page the next request asks for. after_view and onRefresh reset it to 1, and onMoreAsked
     * raises it by one.
     */
    public int Page_num = 1;
    public String schoolId = "";
    /**
     * Read when a request is sent to decide whether its reply replaces the list or is appended to it.
     */
    public boolean isFirstPage = true;

    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        tv_title.setText(TextUtils.isEmpty(Title) ? "طلاب المسار" : "طلاب المسار: " + Title);
        // This is read before InitRecyclerView, so the first request already carries the school
        // id.
        schoolId = new UserData(App.scontext).getSchoolId();
        InitRecyclerView();
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        list_data = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_track_students_list, list_data, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        // The progress indicator stays up until a reply or a failure hides it.
        superRecyclerView.showProgress();
        // This activity is registered for load-more with a threshold of 1. The reply handler
        // registers it again after a refresh, or removes it after an empty page.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        // This first request goes out with Page_num 1 and isFirstPage true, so its reply replaces
        // the empty list.
        getTrackStudents();
    }

    private void getTrackStudents() {
        // Both values are copied at send time, so the callback judges the reply by the request
        // that produced it. For example, page 3 is asked for and then a refresh sets Page_num to
        // 1. The page-3 reply then sees 1 ≠ 3 and changes nothing.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        // TrackId and the page go out as decimal strings. A missing TrackId extra is sent as "0".
        RetrofitHelper.getRetrofit().create(TrackStudentsInterface.class)
                .getTrackStudents(schoolId, "" + TrackId, "" + Page_num)
                .enqueue(new CallbackRetrofit2<TrackStudentsBaseResponse>() {
                    @Override
                    public void onFailure(Call<TrackStudentsBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // A failed later page gives its number back, so the next load-more asks
                        // for it again. For example, if page 2 fails, Page_num drops from 2 to 1
                        // and the next onMoreAsked asks for 2 again. Nothing is rolled back if a
                        // refresh or another load-more has already changed Page_num.
                        if (!firstPage && Page_num == requestedPage) Page_num--;
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        // The empty view appears only when no row at all is listed. A failed later
                        // page leaves the rows already shown.
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<TrackStudentsBaseResponse> call, Response<TrackStudentsBaseResponse> response) {
                        super.onResponse(call, response);
                        if (superRecyclerView == null) return;
                        // A later page asked before a refresh is not shown over the refreshed list.
                        if (!firstPage && Page_num != requestedPage) return;
                        // A missing body or results section is handled like a failure.
                        if (response.body() == null || response.body().getResults() == null) {
                            if (!firstPage && Page_num == requestedPage) Page_num--;
                            App.Toast("حدث خطأ");
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            if (madapter.getItem().isEmpty())
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            return;
                        }
                        // A non-empty status message is toasted even on success, before the rows
                        // are applied.
                        if (response.body().getmResponseStatus() != null && !TextUtils.isEmpty(response.body().getmResponseStatus().getMessage()))
                            App.Toast(response.body().getmResponseStatus().getMessage());

                        List<TTrackStudent> list = response.body().getResults().getList();
                        // A missing list counts as an empty page, which stops load-more below.
                        if (list == null) list = new ArrayList<>();

                        // A first page replaces every row. Setting the adapter again and
                        // registering load-more again reopen paging that an earlier empty page had
                        // closed.
                        if (firstPage) {
                            madapter.setItems(list);
                            superRecyclerView.setAdapter(madapter);
                            superRecyclerView.setupMoreListener(TrackStudentsActivity.this, 1);
                        } else {
                            // Students already shown (same id) are not added twice.
                            list.removeAll(madapter.getItem());
                            madapter.addItems(list);
                        }

                        // An empty page means there is no more data: load-more stops until the
                        // next refresh.
                        if (list.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Bound to the back arrow of the title bar.
     */
    public void iv_back() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, and its reply replaces the whole list.
        Page_num = 1;
        isFirstPage = true;
        getTrackStudents();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The page number rises before the request is sent. A reply for page N is applied only
        // while Page_num is still N.
        Page_num++;
        isFirstPage = false;
        getTrackStudents();
    }
}
