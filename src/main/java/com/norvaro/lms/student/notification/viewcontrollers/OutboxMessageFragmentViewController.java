/*
 * Lists the current user's sent messages and lets the user start a new message. after_view sets up
 * the list and requests page 1; pull-to-refresh resets to page 1, and the load-more callback
 * raises Page_num before asking for the next page. Each reply either replaces the adapter's items
 * or appends the ones not already shown. An empty page turns load-more off until the next
 * first-page reply turns it back on. When a load-more request fails, Page_num is lowered again so
 * the same page is asked for next time.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import retrofit2.Response;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.norvaro.lms.student.notification.model.MessageInboxList;
import com.norvaro.lms.student.notification.model.basemodel.MessageInboxModel;
import com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers.SendMsgActivity_;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the user's sent messages. Pages start at 1 and each request asks for 40 items.
 * isFirstPage at send time decides whether the reply replaces the shown list or extends it.
 */
public class OutboxMessageFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {
    public static final String TAG = "OutboxMessageFragment";
    public DataAdapter adapter;
    public AlertDialog alertDialog;
    public AppCompatImageView btn_new_msg;
    public AlertDialog.Builder builder;
    /**
     * Set from the fragment arguments by the generated subclass. When true, requests send the
     * school id "-1" and the new-message button opens the school picker.
     */
    public boolean isCameFromParentHome;
    public List<MessageInboxList> lists;
    public LayoutInflater mLayoutInflater;
    public ProgressDialog progressDialog;
    public SuperRecyclerView superRecyclerView;
    public UserData userData;
    /**
     * Page last requested. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;

    /**
     * Configures the list and starts the first request. It runs from after_view, so userData is
     * already set when loadData reads it.
     */
    private void InitRecyclerView() {
        this.superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.superRecyclerView.getRecyclerView().setItemAnimator(null);
        this.superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        this.lists = new ArrayList();
        this.adapter = new DataAdapter(R.layout.message_list_row, this.lists, this.superRecyclerView.getRecyclerView());
        this.adapter.setFragment(this);
        this.superRecyclerView.setAdapter(this.adapter);
        this.superRecyclerView.showProgress();
        this.superRecyclerView.setRefreshListener(this);
        this.superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        // Registers this as the load-more listener with a threshold of 1. loadData replaces it
        // with null after an empty page and registers it again on a first-page reply.
        this.superRecyclerView.setupMoreListener(this, 1);
        loadData(this.Page_num);
    }

    /**
     * Sends one outbox request for the given page and applies the reply. The school id sent
     * depends on how the screen was opened and on whether the user is a parent.
     */
    private void loadData(int page) {
        String childSchoolId;
        // Example: when opened from the parent home screen the id is "-1", whatever the stored
        // user data holds; otherwise a parent sends the stored child school id and anyone else
        // sends their own school id.
        if (this.isCameFromParentHome) {
            childSchoolId = "-1";
        } else if (this.userData.getIsParent()) {
            childSchoolId = this.userData.getChildSchoolId();
        } else {
            childSchoolId = this.userData.getSchoolId();
        }
        // Copied now because onMoreAsked or onRefresh may change the field before the callback
        // runs.
        final boolean firstPage = this.isFirstPage;
        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getUserMessageOutbox(page, 40, childSchoolId).enqueue(new CallbackRetrofit2<MessageInboxModel>() {
            @Override
            public void onFailure(retrofit2.Call<MessageInboxModel> call, Throwable throwable) {
                super.onFailure(call, throwable);
                Log.d("TAG", "onFailure : " + throwable.getMessage());
                // superRecyclerView is nulled when the view is destroyed (see onDestroyView in the
                // generated subclass), so a reply that arrives after that is ignored.
                if (OutboxMessageFragmentViewController.this.superRecyclerView == null) {
                    return;
                }
                App.Toast("حدث خطأ");
                // Undo the increment from onMoreAsked only if no newer page was requested since.
                // Example: Page_num goes from 2 to 3, page 3 fails, Page_num returns to 2, and the
                // next load-more asks for page 3 again.
                if (!firstPage && page == OutboxMessageFragmentViewController.this.Page_num) {
                    OutboxMessageFragmentViewController.this.Page_num--;
                }
                OutboxMessageFragmentViewController.this.superRecyclerView.hideProgress();
                OutboxMessageFragmentViewController.this.superRecyclerView.setRefreshing(false);
                // With nothing shown, reveal the empty view instead of a blank list.
                if (OutboxMessageFragmentViewController.this.adapter.getItem().isEmpty()) {
                    OutboxMessageFragmentViewController.this.superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(retrofit2.Call<MessageInboxModel> call, Response<MessageInboxModel> response) {
                super.onResponse(call, response);
                Log.d(OutboxMessageFragmentViewController.TAG, "onResponse");
                if (OutboxMessageFragmentViewController.this.superRecyclerView == null) {
                    return;
                }
                // Drops a stale load-more reply. Example: page 2 is requested, then a refresh
                // resets Page_num to 1; the page-2 reply arrives while Page_num is 1 and is
                // discarded. First-page replies always pass this check.
                if (!firstPage && OutboxMessageFragmentViewController.this.Page_num != page) {
                    return;
                }
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    // Same rollback as in onFailure, so the failed page is requested again.
                    if (!firstPage && page == OutboxMessageFragmentViewController.this.Page_num) {
                        OutboxMessageFragmentViewController.this.Page_num--;
                    }
                    OutboxMessageFragmentViewController.this.superRecyclerView.hideProgress();
                    OutboxMessageFragmentViewController.this.superRecyclerView.setRefreshing(false);
                } else if (response.body().getStatus() != null) {
                    // A missing list is treated as an empty page.
                    List<MessageInboxList> list = null;
                    if (response.body().getStatus().getList() != null) {
                        list = response.body().getStatus().getList();
                    }
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A first-page reply replaces all shown items. Setting the adapter again and
                    // re-registering the load-more listener turns paging back on after an earlier
                    // empty page removed it.
                    if (firstPage) {
                        OutboxMessageFragmentViewController.this.adapter.setItems(list);
                        OutboxMessageFragmentViewController.this.superRecyclerView.setAdapter(OutboxMessageFragmentViewController.this.adapter);
                        OutboxMessageFragmentViewController.this.superRecyclerView.setupMoreListener(OutboxMessageFragmentViewController.this, 1);
                    } else {
                        // Drop messages that are already shown before appending the next page
                        for (int index = 0; index < OutboxMessageFragmentViewController.this.adapter.getItemCount(); index++) {
                            // contains and remove use MessageInboxList's equals, so an item
                            // already shown that comes back in the new page is not appended a
                            // second time.
                            if (!list.isEmpty() && list.contains(OutboxMessageFragmentViewController.this.adapter.getItem(index))) {
                                list.remove(OutboxMessageFragmentViewController.this.adapter.getItem(index));
                            }
                        }
                        OutboxMessageFragmentViewController.this.adapter.addItems(list);
                    }
                    // A page with no new items (empty, or all duplicates) is taken as the end. The
                    // spinner stops and load-more stays off until the next first-page reply.
                    if (list.isEmpty()) {
                        OutboxMessageFragmentViewController.this.superRecyclerView.hideProgress();
                        OutboxMessageFragmentViewController.this.superRecyclerView.setupMoreListener(null, 1);
                    }
                    if (OutboxMessageFragmentViewController.this.adapter.getItem().isEmpty()) {
                        OutboxMessageFragmentViewController.this.superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                } else {
                    // A reply without a status only stops the spinners; the items already shown
                    // stay.
                    OutboxMessageFragmentViewController.this.superRecyclerView.hideProgress();
                    OutboxMessageFragmentViewController.this.superRecyclerView.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Entry point once the views are bound, called from onViewChanged in the generated subclass.
     * It resets the paging state, so a recreated view starts again from page 1.
     */
    public void after_view() {
        this.Page_num = 1;
        this.isFirstPage = true;
        this.userData = new UserData(getActivity());
        this.progressDialog = ProgressDialog.getInstance(getActivity());
        InitRecyclerView();
        this.btn_new_msg.setVisibility(View.VISIBLE);
    }

    /**
     * Click handler for btn_new_msg. From the parent home screen it shows a dialog of the parent's
     * children's schools, where tapping a row opens the compose screen with that school's id.
     * Otherwise it opens the compose screen with no school extra.
     */
    public void btn_new_msg() {
        if (this.isCameFromParentHome) {
            // The cast holds because the root of dialog_schools_list is the generated
            // ParentSchoolView_.
            ParentSchoolView schoolView = (ParentSchoolView) this.mLayoutInflater.inflate(R.layout.dialog_schools_list, null);
            this.builder = new AlertDialog.Builder(getContext());
            this.builder.setView(schoolView);
            this.alertDialog = this.builder.create();
            // The back key does not dismiss the dialog, but a touch outside it does.
            this.alertDialog.setCancelable(false);
            this.alertDialog.setCanceledOnTouchOutside(true);
            // A transparent window background lets the layout's own background show. getWindow()
            // can return null, and in that case the dialog keeps its default background.
            try {
                this.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            } catch (NullPointerException ignored) {
            }
            schoolView.SetSchoolData(new UserData(getActivity()).GetParentChildrenList());
            this.alertDialog.show();
            return;
        }
        SendMsgActivity_.intent(getContext()).start();
    }

    /**
     * Called by the list near its end. It moves to the next page and marks the request as not
     * first, so the reply is appended.
     */
    @Override
    public void onMoreAsked(int itemCount, int itemsBeforeMore, int lastVisiblePosition) {
        this.Page_num++;
        this.isFirstPage = false;
        loadData(this.Page_num);
    }

    /**
     * Pull-to-refresh starts over from page 1, and that reply replaces the list.
     */
    @Override
    public void onRefresh() {
        // Ignored once the view has been destroyed.
        if (this.superRecyclerView == null) {
            return;
        }
        this.Page_num = 1;
        this.isFirstPage = true;
        this.superRecyclerView.showProgress();
        loadData(this.Page_num);
    }
}
