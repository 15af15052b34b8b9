/*
 * Shows the user's notifications as a paged list that reloads on swipe and fetches the next page
 * when scrolled near the end. after_view resets paging and builds the list, which requests page 1.
 * onRefresh and onMoreAsked set Page_num and isFirstPage before calling loadData, whose callback
 * replaces the adapter's items for page 1 and appends de-duplicated items otherwise. Each request
 * keeps the page and mode it was sent with, so a stale next-page reply is ignored and a failed one
 * gives its page number back. An empty page switches load-more off until the next page-1 reply
 * turns it on again.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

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
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.notification.model.NotificationRessponseList;
import com.norvaro.lms.student.notification.model.basemodel.NotificationRessponseModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificaionFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public static final String TAG="NotificaionFragment";
    public SuperRecyclerView superRecyclerView;

    public List<NotificationRessponseList> lists;
    public DataAdapter adapter;
    public ProgressDialog progressDialog;
    public UserData userData;
    /**
     * Next page to request, starting at 1; onMoreAsked raises it and a failed next-page request
     * lowers it again.
     */
    public int Page_num = 1;
    /**
     * When true at send time, the request's response replaces the list instead of being appended.
     */
    public boolean isFirstPage = true;
    public LayoutInflater mLayoutInflater;

    public boolean isCameFromParentHome;

    /**
     * Makes this fragment the refresh and load-more listener, then requests Page_num, which
     * after_view has set to 1.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        lists = new ArrayList<NotificationRessponseList>();
        adapter = new DataAdapter(R.layout.notification_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(NotificaionFragmentViewController.this);

        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        superRecyclerView.setupMoreListener(NotificaionFragmentViewController.this, 1);
        loadData(Page_num);
    }

    /**
     * Runs once the views are bound; superRecyclerView must be non-null here.
     */
    public void after_view() {
        Page_num=1;
        isFirstPage=true;
        userData = new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        InitRecyclerView();
    }

    @Override
    public void onRefresh() {
        if (superRecyclerView == null)
            return;
        // Resets to page 1 in replace mode, so the reply replaces all shown items.
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The page is raised before the request and lowered again if the request fails.
        Page_num++;
        // Marks the request as a next page, so its reply is appended and checked against Page_num.
        isFirstPage=false;
        loadData(Page_num);
    }

    private void loadData(int page_num)
    {

        // Only the page number is sent, unlike the inbox request, which also sends a page size and
        // a school.
        Call<NotificationRessponseModel> Model = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getNotifications(page_num);
        // Copied before sending because onRefresh or onMoreAsked can change the fields before the
        // reply arrives.
        final boolean firstPage = isFirstPage;
        final int requestedPage = page_num;

        Model.enqueue(new CallbackRetrofit2<NotificationRessponseModel>() {
            @Override
            public void onFailure(Call<NotificationRessponseModel> call, Throwable t)
            {
                super.onFailure(call, t);

                Log.d("TAG", "onFailure : " + t.getMessage());
                // Gives the page back only if Page_num has not moved. Example: load-more raised it
                // to 5 and that request failed, so it returns to 4 and the next scroll retries
                // page 5.
                if (!firstPage && Page_num == requestedPage)
                    Page_num--;
                // The view was destroyed before the reply arrived, so nothing on screen is
                // updated.
                if (superRecyclerView==null)
                    return;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (adapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<NotificationRessponseModel> call, Response<NotificationRessponseModel> response)
            {
                super.onResponse(call, response);
                Log.d(TAG, "onResponse");
                if (superRecyclerView==null)
                    return;
                // Ignores a next-page reply made stale by a refresh or another load-more. Example:
                // it was sent for page 2 but Page_num is now 1.
                if (!firstPage && Page_num != requestedPage)
                    return;
                // A reply with no body is handled like a failure, including giving the page number
                // back.
                if (response.body() == null) {
                    if (!firstPage && Page_num == requestedPage)
                        Page_num--;
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                }
                else if (response.body().getResults() != null)
                {
                    List<NotificationRessponseList> list = null;
                    if (response.body().getResults() != null && response.body().getResults().getList() != null) {
                        list = response.body().getResults().getList();
                    }

                    // A missing list counts as an empty page.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A page-1 reply replaces every item and registers load-more again, because an
                    // earlier empty page may have cleared it.
                    if (firstPage)
                    {
                        adapter.setItems(list);
                        superRecyclerView.setAdapter(adapter);
                        superRecyclerView.setupMoreListener(NotificaionFragmentViewController.this, 1);
                    }
                    else
                    {
                        // skip items that are already shown
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            // Drops each already shown item from the new page, matched with the
                            // model's equals. Example: shown [A, B] and a page [B, C] append only
                            // C.
                            if (!list.isEmpty() && list.contains(adapter.getItem(i))) {

                                list.remove(adapter.getItem(i));
                            }
                        }
                        adapter.addItems(list);
                    }

                    // An empty page, counted after duplicates are dropped, ends paging by clearing
                    // the load-more listener.
                    if (list.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);
                    }
                    if (adapter.getItem().isEmpty()) {
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // A body without results adds no items and only stops the spinners.
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                }
            }
        });
    }
}
