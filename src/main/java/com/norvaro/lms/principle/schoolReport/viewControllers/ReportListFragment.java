/*
 * Shows one paged student report, BADGE or ARRANGING as chosen by mid, in a SuperRecyclerView with
 * pull-to-refresh and load-more. after_view and InitList pick the row layout and fetch page 1.
 * onRefresh and onSelectedStagesChanged restart at page 1, while onMoreAsked asks for the next
 * page. loadData posts the request, and its callback either replaces or extends the adapter's
 * rows. Page_num is the paging state shared by these paths, and TreeId is the filter sent with
 * every request.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.principle.initLevels.viewControllers.initLevels;
import com.norvaro.lms.principle.schoolReport.controller.leaderReportInterface;
import com.norvaro.lms.principle.schoolReport.model.ReportResponse;
import com.norvaro.lms.principle.schoolReport.model.ReportTypes;
import com.norvaro.lms.principle.schoolReport.model.TUsers;
import com.norvaro.lms.student.notification.sendNewMsg.controller.onStagesChange;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, onStagesChange {
    public SuperRecyclerView superRecyclerView;

    public LinearLayout ll_main;

    public DataAdapter madapter;
    /**
     * Must equal the BADGE or ARRANGING id, because both the row layout in InitList and the
     * endpoint in loadData are chosen by comparing against it.
     */
    public int mid = -1;
    /**
     * Handed to the adapter in InitList, then reassigned to each successful reply's list in
     * onResponse.
     */
    public List<TUsers> tUsersList = new ArrayList<>();

    /**
     * Pages are 1-based. The answer to a page-1 request replaces the list; a later page's extends
     * it.
     */
    public int Page_num = 1;
    /**
     * Sent with every request: 0 until a level is picked, -1 after the picker is emptied,
     * otherwise the id of the first selected stage.
     */
    public int TreeId = 0;
    public boolean isFirstPage = true;
    public LayoutInflater mLayoutInflater;
    public UserData userData;
    public initLevels initLevels;

    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        // Only the ordering report gets the level picker, inserted at index 0 so it sits above the
        // list. Its changes arrive in onSelectedStagesChanged.
        if (mid == ReportTypes.eReportType.ARRANGING.getValue()) {
            initLevels = (initLevels) mLayoutInflater.inflate(R.layout.view_init_level, null);
            initLevels.setFullStages(false);
            initLevels.setLisener(this);
            ll_main.addView(initLevels, 0);
        }
        // InitList needs superRecyclerView, mLayoutInflater and ll_main already set, since it uses
        // them without null checks.
        InitList();

    }


    @Override
    public void onRefresh() {
        if (superRecyclerView == null)
            return;
        isFirstPage = true;
        Page_num = 1;
        // Re-registers load-more, because an empty page detaches the listener in onResponse.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Page_num moves ahead before the request. onResponse and onFailure move it back if that
        // page brings nothing, so the next load-more asks for the same page again.
        Page_num++;
        isFirstPage = false;
        loadData(Page_num);
    }

    private void InitList() {
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setLayoutManager(llm);
        // Each report type has its own row layout over the same tUsersList.
        if (mid == ReportTypes.eReportType.BADGE.getValue())
            madapter = new DataAdapter(R.layout.row_report_badge, tUsersList, superRecyclerView.getRecyclerView());
        if (mid == ReportTypes.eReportType.ARRANGING.getValue())
            madapter = new DataAdapter(R.layout.row_report_students_arranging, tUsersList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // A threshold of 1 item left before the end triggers onMoreAsked.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        loadData(Page_num);
    }

    private void loadData(int page_num) {
        leaderReportInterface leaderReportInterface = RetrofitHelper.getRetrofit().create(leaderReportInterface.class);
        Call<ReportResponse> listCall = null;
        Map options = new HashMap<>();
        // Page and tree values are turned into strings by concatenation, and StageId is always
        // sent as "0".
        options.put("PageNumber", "" + page_num);
        options.put("SearchInput", "");
        options.put("SchoolId", userData.getSchoolId());
        options.put("StageId", "0");
        options.put("TreeId", TreeId + "");

        if (mid == ReportTypes.eReportType.BADGE.getValue())
            listCall = leaderReportInterface.GetStudentBadges(options);
        if (mid == ReportTypes.eReportType.ARRANGING.getValue())
            listCall = leaderReportInterface.GetStudentOrders(options);
        listCall.enqueue(new CallbackRetrofit2<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                super.onResponse(call, response);
                if (superRecyclerView == null)
                    return;
                // A missing level at any depth, or success false, is handled like an empty result:
                // the empty view is shown if no rows are loaded, and refreshing stops.
                if (response.body() == null || response.body().getStatusResponse() == null || !response.body().getStatusResponse().success || response.body().getStatusResponse().getReportResponse() == null || response.body().getStatusResponse().getReportResponse().gettUsersList() == null) {
                    // Rolls back only if no newer request has moved Page_num. Example: a load-more
                    // raises Page_num to 3 and page 3 fails, so 3 == 3 and Page_num drops to 2. If
                    // a refresh had reset it to 1 in the meantime, 3 != 1 and nothing changes.
                    if (page_num > 1 && page_num == Page_num)
                        Page_num--;
                    if (superRecyclerView != null) {
                        // The empty view appears only if nothing was loaded before, so a failed
                        // later page leaves earlier rows visible.
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                    }
                    return;
                }

                // The field now points at this page's list only, not at all loaded rows; the
                // adapter keeps the full set.
                tUsersList = response.body().getStatusResponse().getReportResponse().gettUsersList();
                superRecyclerView.setRefreshing(false);
                superRecyclerView.hideProgress();
                // A page-1 answer always replaces the list, even when a load-more was asked since.
                if (page_num == 1) {
                    madapter.setItems(tUsersList);
                    superRecyclerView.setAdapter(madapter);
                } else {
                    madapter.addItems(tUsersList);
                }
                // An empty page ends paging: with the more-listener detached, onMoreAsked is not
                // called again until onRefresh sets it.
                if (tUsersList == null || tUsersList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable t) {
                super.onFailure(call, t);
                // Same rollback rule as for an empty or unsuccessful reply above.
                if (page_num > 1 && page_num == Page_num)
                    Page_num--;
                if (superRecyclerView != null) {
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onSelectedStagesChanged(List<Stages> stages) {
        // An empty or null selection leaves TreeId at -1; otherwise only the first stage is used,
        // even when several are selected.
        TreeId = -1;
        if (stages != null && stages.size() != 0) {
            TreeId = stages.get(0).getId();
        }
        // Restarts from page 1 so the list shows only rows for the new TreeId.
        onRefresh();
    }
}
