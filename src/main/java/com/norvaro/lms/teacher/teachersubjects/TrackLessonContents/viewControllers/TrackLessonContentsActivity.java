/*
 * Shows a paged, pull-to-refresh list of a track's lesson contents. getData posts the page number,
 * track id and school id as a JSON body. onRefresh and onMoreAsked set the shared Page_num and
 * isFirstPage before each call. The callback uses the values captured at send time to replace the
 * list, add new rows, or undo the page step on failure. A fragment can cover the list in
 * content_frame, and Back pops it.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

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

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.controller.TrackLessonContentsInterface;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model.TTrackLessonContents;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model.TrackLessonContentsBaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.malinskiy.superrecyclerview.OnMoreListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrackLessonContentsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public TextView tv_title;

    public SuperRecyclerView superRecyclerView;

    public FrameLayout content_frame;

    public LayoutInflater mLayoutInflater;

    public DataAdapter madapter;
    public List<TTrackLessonContents> list_data;

    public String Title;

    /**
     * Read from the launching intent and sent with every request; it is 0 when the extra is
     * missing.
     */
    public int TrackId;

    /**
     * The page to ask for next. onMoreAsked raises it, and a failed later page rolls it back.
     */
    public int Page_num = 1;

    public UserData userData;
    public String schoolId = "";

    /**
     * True while the pending load replaces the list, false when it adds rows.
     */
    public boolean isFirstPage = true;

    /**
     * Runs once the views are bound. TrackId must already be set, because InitRecyclerView starts
     * the first request.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        tv_title.setText("محتويات المسار");
        userData = new UserData(App.scontext);
        schoolId = userData.getSchoolId();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();
    }


    private void InitRecyclerView() {

        superRecyclerView.getRecyclerView().setHasFixedSize(true);

        LinearLayoutManager layoutManager_grid = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager_grid);
        list_data = new ArrayList<>();


        madapter = new DataAdapter(R.layout.row_track_lesson_contents_list, list_data, superRecyclerView.getRecyclerView()
        );


        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // Load-more is re-armed after each first page and turned off with a null listener once a
        // page comes back empty.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        getData();
    }

    /**
     * Sends PageNumber, TrackId and SchoolId for the current Page_num. The reply is handled
     * according to isFirstPage as it was when the request was sent.
     */
    private void getData() {
        // Captured so the callback judges the reply by the state at send time, since onRefresh or
        // onMoreAsked may change the fields first.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        TrackLessonContentsInterface trackLessonContentsInterface = RetrofitHelper.getRetrofit().create(TrackLessonContentsInterface.class);
        JsonObject params = new JsonObject();
        params.addProperty("PageNumber", Page_num);
        params.addProperty("TrackId", TrackId);
        // The school id is read again from UserData for each request rather than taken from the
        // schoolId field.
        params.addProperty("SchoolId", "" + new UserData(this).getSchoolId());
        RequestBody body = null;
        try {
            // The Gson object is re-parsed by org.json to produce the body text. If that throws a
            // JSONException, no request is sent and an empty view and a toast are shown.
            body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    (new JSONObject(new Gson().toJson(params))).toString()
            );
        } catch (JSONException ee) {
            superRecyclerView.hideProgress();
            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            App.Toast("حدث خطأ ");
            return;
        }

        trackLessonContentsInterface.getTrackLessonContents(body)
                .enqueue(new CallbackRetrofit2<TrackLessonContentsBaseResponse>() {
                    @Override
                    public void onFailure(Call<TrackLessonContentsBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        // The page step is undone only if no newer page was asked for since.
                        // Example: page 3 fails while Page_num is still 3, so it drops to 2, and
                        // the next scroll asks for page 3 again.
                        if (!firstPage && Page_num == requestedPage) Page_num--;
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        // The empty view appears only when nothing was loaded before; rows already
                        // shown stay.
                        if (madapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(Call<TrackLessonContentsBaseResponse> call, Response<TrackLessonContentsBaseResponse> response) {
                        super.onResponse(call, response);
                        if (superRecyclerView == null) return;
                        // A reply for a later page is dropped once another page was requested;
                        // first-page replies are always used.
                        if (!firstPage && Page_num != requestedPage) return;
                        if (response.body() != null && response.body().getTrackLessonContentsResultsResponse() != null) {

                            if (response.body().getmResponseStatus() != null && !TextUtils.isEmpty(response.body().getmResponseStatus().getMessage()))
                                App.Toast(response.body().getmResponseStatus().getMessage());

                            List<TTrackLessonContents> e = response.body().getTrackLessonContentsResultsResponse().gettTrackLessonContentses();
                            // A first page replaces all rows and re-arms load-more, which an
                            // earlier empty page may have turned off.
                            if (firstPage) {
                                madapter.setItems(e);
                                superRecyclerView.setAdapter(madapter);
                                superRecyclerView.setupMoreListener(TrackLessonContentsActivity.this, 1);
                            } else if (e != null) {
                                // skip items that are already shown
                                for (int i = 0; i < madapter.getItemCount(); i++) {
                                    if (!e.isEmpty() && e.contains(madapter.getItem(i)))
                                        e.remove(madapter.getItem(i));
                                }
                                madapter.addItems(e);
                            }
                            // An empty or missing page marks the end: progress is hidden and
                            // load-more stops until the next refresh.
                            if (e == null || e.isEmpty()) {
                                superRecyclerView.hideProgress();
                                superRecyclerView.setupMoreListener(null, 1);
                            }

                            if (madapter.getItem().isEmpty()) {
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A reply with no body or no results is handled like a network
                            // failure, including the page rollback.
                            if (!firstPage && Page_num == requestedPage) Page_num--;
                            App.Toast("حدث خطأ");
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            if (madapter.getItem().isEmpty()) {
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }


    @Override
    public void onRefresh() {

        // Pull-to-refresh restarts from page 1, and its reply replaces the list.
        Page_num = 1;
        isFirstPage = true;
        getData();
    }


    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Advances before the request; the callback undoes the step if this page fails.
        Page_num++;
        isFirstPage = false;
        getData();

    }

    public void iv_back() {
        onBackPressed();
    }

    /**
     * Hides the list, shows content_frame and puts the fragment on the back stack so Back can
     * return to the list.
     */
    public void addFragement(Fragment myFragment, String TAG_FRAGMENT) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, myFragment, TAG_FRAGMENT);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With more than one back-stack entry, only the top fragment is popped and the list stays
        // hidden. With one or none, the default handling pops the last fragment or closes the
        // screen, and the list is shown again.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }


}
