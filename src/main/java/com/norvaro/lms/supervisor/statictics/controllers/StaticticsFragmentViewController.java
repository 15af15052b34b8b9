/*
 * Loads teacher statistics page by page from the server and shows them in a SuperRecyclerView.
 * after_view starts everything: it resets paging, sets up the toolbar and the list, and requests
 * page 1. Scrolling near the end calls onMoreAsked, which raises Page_num and loads the next page.
 * A pull to refresh or a resume resets Page_num to 1 and loads again. Each response either fills
 * or extends the adapter. On errors it rolls Page_num back so the same page can be asked for
 * again. A page with no items turns off further paging until page 1 is reloaded.
 */
package com.norvaro.lms.supervisor.statictics.controllers;

import retrofit2.Response;
import retrofit2.Call;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.supervisor.statictics.model.GetTeacherStatistics;
import com.norvaro.lms.supervisor.statictics.model.TeacherStatisticsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged list of teacher statistics for schoolId and teacherId. Pages count from 1. The response
 * for page 1 replaces the shown items; later pages are appended to them.
 */
public class StaticticsFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {

    public static final String TAG = "StaticticsFragment";

    public UserData userData;
    public SuperRecyclerView superRecyclerView;
    public int schoolId;
    public int teacherId;
    public TextView titleTextView;
    public ImageView titleImageView;
    public ProgressDialog progressDialog;


    /**
     * Holds the highest page requested. Callbacks compare their own page against it before rolling
     * back.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;
    public DataAdapter adapter;
    /**
     * The list handed to the adapter at creation. Later changes go through setItems and addItems.
     */
    public List<TeacherStatisticsList> lists;

    //Methods
    private void InitRecyclerView() {
        // Configures the list, attaches an empty adapter, registers this fragment for refresh and
        // load-more, and then requests the first page.
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        lists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.statictics_list_row_v2, lists, superRecyclerView.getRecyclerView());

        adapter.setFragment(this);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();

        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        // Registers onMoreAsked with a threshold of 1.
        superRecyclerView.setupMoreListener(this, 1);

        loadData(Page_num);
    }

    /**
     * Changes the title only when both title bar views were found in the activity. Otherwise it
     * leaves the title bar as it is.
     */
    private void UpdateToolbarTitle() {
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("الإحصائيات");
        }
    }

    /**
     * Posts SchoolId, TeacherId and the given page number, then handles the reply asynchronously.
     * page is captured per call, so each callback knows which page it answers.
     */
    private void loadData(final int page) {

        Map<String, Object> params = new HashMap<>();
        params.put("SchoolId", schoolId);
        params.put("TeacherId", teacherId);
        params.put("PageNumber", page);
        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getTeacherStatistics(params).enqueue(new CallbackRetrofit2<GetTeacherStatistics>() {
            @Override
            public void onResponse(Call<GetTeacherStatistics> call, Response<GetTeacherStatistics> response) {
                super.onResponse(call, response);
                Log.d(TAG, "onResponse");
                // superRecyclerView is set to null when the view is destroyed, so a reply that
                // arrives afterwards does nothing.
                if (superRecyclerView == null) {
                    return;
                }
                String error_msg = "حدث خطأ";
                if (response.body() == null) {
                    // Rolls back only when this reply is for the newest page. For example, if page
                    // 3 fails while Page_num is 3, it becomes 2 and the next scroll asks for 3
                    // again. If a refresh reset Page_num to 1 in the meantime, it is left alone.
                    if (page > 1 && page == Page_num) {
                        Page_num--;
                    }
                    App.Toast(error_msg);
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    return;
                }
                // A body without a status object is treated as a success.
                if (response.body().getStatus() != null) {
                    if (!response.body().getStatus().getSuccess()) {
                        if (page > 1 && page == Page_num) {
                            Page_num--;
                        }
                        App.Toast(response.body().getStatus().getMessage());
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        return;
                    }
                }
                // A missing result or list becomes an empty list, so the code below never sees
                // null.
                List<TeacherStatisticsList> statistics = null;

                if (response.body().getResult() != null)
                    statistics = response.body().getResult().getList();
                if (statistics == null) statistics = new ArrayList<>();

                // Page 1 replaces every shown item. It also re-registers the load-more listener
                // that an earlier empty page may have removed.
                if (page == 1) {
                    adapter.setItems(statistics);
                    superRecyclerView.setAdapter(adapter);
                    superRecyclerView.setupMoreListener(StaticticsFragmentViewController.this, 1);
                } else {
                    // skip items that are already shown
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        // Matching relies on the equality of TeacherStatisticsList, and only the
                        // first equal element is removed for each shown item.
                        if (!statistics.isEmpty() && statistics.contains(adapter.getItem(i))) {
                            statistics.remove(adapter.getItem(i));
                        }
                    }
                    adapter.addItems(statistics);
                }
                // An empty page, including one emptied by de-duplication, ends paging: the
                // listener is cleared until page 1 loads again.
                if (statistics.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }
                // The empty view is shown when the adapter holds no items after this reply.
                if (adapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<GetTeacherStatistics> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // A failed later page is requested again on the next scroll.
                if (page > 1 && page == Page_num) {
                    Page_num--;
                }
                if (superRecyclerView == null) {
                    return;
                }
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                // On failure the empty view is shown only if no earlier pages are displayed.
                if (adapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Runs once the recycler view is bound. It resets paging to page 1, looks up the title bar
     * views and helpers from the activity, and starts the first load.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        userData = new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        UpdateToolbarTitle();
        InitRecyclerView();

    }


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The page number goes up before the request. loadData's callbacks lower it again if this
        // page fails.
        Page_num++;
        isFirstPage = false;
        loadData(Page_num);
    }

    @Override
    public void onRefresh() {
        // Does nothing before the list view exists or after it is destroyed.
        if (superRecyclerView == null) return;

        // Restarts at page 1, so the reply replaces the list rather than appending to it.
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only once the view is bound. Every later resume reloads page 1 through onRefresh.
        if (superRecyclerView == null) return;

        onRefresh();
    }
}
