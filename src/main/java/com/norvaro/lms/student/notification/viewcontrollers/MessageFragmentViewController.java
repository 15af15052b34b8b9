/*
 * Shows the user's message inbox as a paged list that asks for 40 messages per request, reloads on
 * swipe and fetches the next page when scrolled near the end. Once the views are bound, after_view
 * resets paging and builds the list, which sends the first request. onRefresh and onMoreAsked set
 * Page_num and isFirstPage and then call loadData, whose callback either replaces or extends the
 * adapter's items. Each request keeps the page and mode it was sent with, so a stale next-page
 * reply is ignored and a failed one gives its page number back. The new-message button opens a
 * dialog for parents coming from the parent home, or the compose screen otherwise.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import retrofit2.Call;
import retrofit2.Response;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.norvaro.lms.student.notification.model.MessageInboxList;
import com.norvaro.lms.student.notification.model.basemodel.MessageInboxModel;
import com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers.SendMsgActivity_;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    public static final String TAG="MessageFragment";
    public SuperRecyclerView superRecyclerView;
    public AppCompatImageView btn_new_msg;

    /**
     * Backing list handed to the adapter when it is created; later pages reach the adapter through
     * setItems and addItems, not through this field.
     */
    public List<MessageInboxList> lists;
    public DataAdapter adapter;
    public ProgressDialog progressDialog;
    public UserData userData;
    /**
     * Next page to request, starting at 1; onMoreAsked raises it and a failed next-page request
     * lowers it again.
     */
    public int Page_num = 1;
    /**
     * When true at send time, the request's response replaces the shown list instead of being
     * appended to it.
     */
    public boolean isFirstPage = true;
    /**
     * Used by btn_new_msg to inflate the dialog, so it must be set before the button can be
     * clicked.
     */
    public LayoutInflater mLayoutInflater;
    public AlertDialog.Builder builder;
    /**
     * Decides both the school filter sent by loadData and what the new-message button opens.
     */
    public boolean isCameFromParentHome;
    public AlertDialog alertDialog;

    /**
     * Must run after superRecyclerView and btn_new_msg are bound, since it uses both; the first
     * load starts inside InitRecyclerView.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        InitRecyclerView();
        btn_new_msg.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up a linear list with no item animations, makes this fragment the refresh and load-more
     * listener, then requests Page_num, which after_view has just set to 1.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        lists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.message_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(MessageFragmentViewController.this);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.setupMoreListener(MessageFragmentViewController.this, 1);
        loadData(Page_num);
    }

    private void loadData(int page_num) {
        // School filter sent to the server: -1 when opened from the parent home, the child's
        // school for a parent, otherwise the user's own school.
        String selectedSchoolId="";
        if(isCameFromParentHome){// from parent home
            selectedSchoolId="-1"; //get All Schools
        }else if(userData.getIsParent()){ // from chats of parent
            selectedSchoolId=userData.getChildSchoolId();
        }else{  // from chat of student
            selectedSchoolId=userData.getSchoolId();
        }
        // Copied before sending because onRefresh or onMoreAsked can change the fields before the
        // reply arrives; the callback judges the reply by these copies.
        final boolean firstPage = isFirstPage;
        final int requestedPage = page_num;

        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getUserMessageInbox(page_num, 40, selectedSchoolId).enqueue(new CallbackRetrofit2<MessageInboxModel>()
        {
            @Override
            public void onFailure(Call<MessageInboxModel> call, Throwable t)
            {
                super.onFailure(call, t);

                Log.d("TAG", "onFailure : " + t.getMessage());
                // Gives the page number back only if no later request has moved Page_num. Example:
                // load-more raised it to 3 and that request failed, so it returns to 2 and the
                // next scroll asks for page 3 again.
                if (!firstPage && Page_num == requestedPage)
                    Page_num--;
                // The list view is gone, so there is nothing left on screen to update.
                if (superRecyclerView==null)
                    return;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (adapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<MessageInboxModel> call, Response<MessageInboxModel> response)
            {
                super.onResponse(call, response);
                Log.d(TAG, "onResponse");
                if (superRecyclerView==null)
                    return;
                // Ignores a next-page reply made stale by a refresh or another load-more. Example:
                // it was sent for page 3 but Page_num is now 1 or 4.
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
                else if (response.body().getStatus() != null)
                {
                    List<MessageInboxList> list = null;
                    if (response.body().getStatus().getList() != null) {
                        list = response.body().getStatus().getList();
                    }

                    // A missing list counts as an empty page, and an empty page switches load-more
                    // off below.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A page-1 reply replaces every item and registers load-more again, because an
                    // earlier empty page may have switched it off.
                    if (firstPage)
                    {
                        adapter.setItems(list);
                        superRecyclerView.setAdapter(adapter);
                        superRecyclerView.setupMoreListener(MessageFragmentViewController.this, 1);
                    }
                    else
                    {
                        // skip items that are already shown
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            // Drops from the new page each item that is already shown, matched
                            // with the model's equals. Example: shown [A, B] and a page [B, C]
                            // append only C.
                            if (!list.isEmpty() && list.contains(adapter.getItem(i))) {
                                list.remove(adapter.getItem(i));
                            }
                        }
                        adapter.addItems(list);
                    }

                    // An empty page, counted after duplicates are dropped, ends paging by clearing
                    // the load-more listener until the next page-1 reply sets it again.
                    if (list.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);
                    }
                    if (adapter.getItem().isEmpty()) {
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // A body without a status adds no items and only stops the spinners.
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                }
            }
        });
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
        // The page number is raised before the request and lowered again if the request fails.
        Page_num++;
        // Marks the request as a next page, so its reply is appended and checked against Page_num.
        isFirstPage=false;
        loadData(Page_num);
    }

    /**
     * When opened from the parent home, shows a dialog inflated from dialog_schools_list and
     * filled with the parent's children list; otherwise it opens the compose screen directly.
     */
    public void btn_new_msg() {
        if (isCameFromParentHome) {
            ParentSchoolView dialogView = (ParentSchoolView) mLayoutInflater.inflate(
                    R.layout.dialog_schools_list, null);
            builder = new AlertDialog.Builder(getContext());

            builder.setView(dialogView);
            alertDialog = builder.create();
            // The back key does not close the dialog, but a touch outside it does.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(true);
            // If getWindow returns null, only the transparent background is skipped; the dialog is
            // still shown.
            try {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }catch (NullPointerException e){

            }

            UserData userData = new UserData(getActivity());
            dialogView.SetSchoolData(userData.GetParentChildrenList());
            alertDialog.show();
        }
        else {
            SendMsgActivity_.intent(getContext()).start();
        }
    }
}
