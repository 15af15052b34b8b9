/*
 * Lists users of the current school in a paged, pull-to-refresh SuperRecyclerView, and lets each
 * row send, cancel, accept or decline a friend request. It follows the friends list lifecycle:
 * after_view loads the user and builds the list, InitRecyclerView requests page 1, onMoreAsked
 * appends later pages and onRefresh resets to page 1. Page_num and isFirstPage hold the shared
 * paging state. Each request puts the school and page in both a routing map and a query map, and
 * adds a role ID to the query. There is no search text, and a successful row action either updates
 * the row in place or removes it, depending on which web service ran.
 */
package com.norvaro.lms.student.friends.controllers;

import retrofit2.Response;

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
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.UpdatablePosition;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.friends.models.UsersInSchoolList;
import com.norvaro.lms.student.friends.models.basemodel.UpdateFriendRequestModel;
import com.norvaro.lms.student.friends.models.basemodel.UsersInSchoolModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsRequestFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {
    public static final String TAG = "FriendsFragment";

    public SuperRecyclerView superRecyclerView;

    public DataAdapter adapter;
    public ProgressDialog progressDialog;

    public List<UsersInSchoolList> lists;
    public UserData userData;
    /**
     * Last requested page. onMoreAsked increments it, onRefresh and after_view reset it to 1, and
     * a failed later-page request steps it back.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;

    public TextView titleTextView;
    public ImageView titleImageView;

    /**
     * Same setup as the friends list, but with friend request rows over lists. The adapter is
     * registered before the first loadData, so the response has a target.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(manager);
        lists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.friend_request_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(this);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        superRecyclerView.setupMoreListener(this, 1);
        loadData(Page_num);
    }

    private void UpdateToolbarTitle() {
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(getString(R.string.home_friendrequest));
        }
    }

    private void loadData(int pageNumber) {

        // Roles other than 2-5 are queried as role 3
        String recourceId = "3";
        // Example: role "4" is sent as "4", while role "7" or "1" is sent as "3". getRoleId must
        // not be null, because equalsIgnoreCase is called on it.
        if (userData.getRoleId().equalsIgnoreCase("4")
                || userData.getRoleId().equalsIgnoreCase("3")
                || userData.getRoleId().equalsIgnoreCase("5")
                || userData.getRoleId().equalsIgnoreCase("2")) {

            recourceId = userData.getRoleId();
        }

        Map<String, Object> routingMap = new HashMap<>();
        // A parent gets the child's school. The ID is stored as returned, not converted to a
        // string as in the friends list.
        routingMap.put("schoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
        routingMap.put("pageNumber", pageNumber);
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("schoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
        queryMap.put("pageNumber", pageNumber);
        queryMap.put("roleId", recourceId);
        // Both values are captured so the callback checks against the page it actually asked for,
        // even if the fields change before the response.
        final boolean firstPage = isFirstPage;
        final int requestedPage = pageNumber;

        RetrofitHelper.getRetrofitGson()
                .create(serviesInterface.class)
                .getUsersInSchool(routingMap, queryMap)
                .enqueue(new CallbackRetrofit2<UsersInSchoolModel>() {
                    @Override
                    public void onFailure(retrofit2.Call<UsersInSchoolModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // Rolls back a failed later page only if no newer page or refresh has
                        // changed Page_num since the request. Example: the request for page 4
                        // fails while Page_num is 4, so Page_num becomes 3. isFirstPage is not
                        // changed here.
                        if (!firstPage && Page_num == requestedPage) Page_num = requestedPage - 1;
                        if (superRecyclerView == null) return;
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        if (adapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<UsersInSchoolModel> call, Response<UsersInSchoolModel> response) {
                        super.onResponse(call, response);
                        Log.d(TAG, "onResponse");
                        // A response that arrives after the view is destroyed returns here, before
                        // any page rollback.
                        if (superRecyclerView == null) return;
                        String msg = "حدث خطأ";
                        if (response.body() == null) {
                            if (!firstPage && Page_num == requestedPage) Page_num = requestedPage - 1;
                            App.Toast(msg);
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }
                        // Only an explicit false success is treated as an error; a null status is
                        // accepted.
                        if (response.body().getStatus() != null && !response.body().getStatus().getSuccess()) {
                            if (!firstPage && Page_num == requestedPage) Page_num = requestedPage - 1;
                            msg = response.body().getStatus().getMessage();
                            App.Toast(msg);
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }

                        List<UsersInSchoolList> list = null;
                        if (response.body().getResults() != null) list = response.body().getResults().getList();
                        if (list == null) list = new ArrayList<>();

                        // Copies each user's own ID into requesterId as a string before display,
                        // so every row starts with requesterId equal to the user ID.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setRequesterId(String.valueOf(list.get(i).getId()));
                        }

                        // A first page replaces all rows and attaches the load-more listener
                        // again, which an earlier empty page may have removed.
                        if (firstPage) {
                            adapter.setItems(list);
                            superRecyclerView.setAdapter(adapter);
                            superRecyclerView.setupMoreListener(FriendsRequestFragmentViewController.this, 1);
                        } else {
                            // Drop items already shown before appending the next page
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                // Matching uses UsersInSchoolList equals; an empty page skips the
                                // check.
                                if (!list.isEmpty())
                                    if (list.contains(adapter.getItem(i))) {
                                        list.remove(adapter.getItem(i));
                                    }
                            }
                            adapter.addItems(list);
                        }

                        // An empty page, including one emptied by dropping duplicates, ends paging
                        // by detaching the load-more listener.
                        if (list.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }
                        if (adapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Sends the chosen action for the row's user, then updates that row based on which web service
     * ran. Sending a request resets requestStatus to "0"; cancelling also resets requesterId to
     * "0"; both then redraw the whole list. Agree or disagree removes the row, and any other
     * service returns without changing the list. An error only hides the dialog.
     */
    public void UpdateFriendStatus(UsersInSchoolList friendsList, int position, String CancelOrConfirm, WebServices webServices) {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        UpdateFriendRequestModel.getInstance().updateFriendRequest(getContext(), webServices, new UserData(getContext()).getSchoolId(), String.valueOf(friendsList.getId()), CancelOrConfirm, new UpdatablePosition() {
            @Override
            public void updateWithPosion(WebServices webServices, int position) {
                Utils.HideProgressDialog(progressDialog, getActivity());
                // The callback's position indexes adapter.getItem(), so it must still point to the
                // same row when the response arrives.
                if (webServices.equals(WebServices.updateFriendRequestSendRequest)) {
                    ((UsersInSchoolList) adapter.getItem().get(position)).setRequestStatus("0");
                } else if (webServices.equals(WebServices.updateFriendRequestCancelRequest)) {
                    ((UsersInSchoolList) adapter.getItem().get(position)).setRequestStatus("0");
                    ((UsersInSchoolList) adapter.getItem().get(position)).setRequesterId("0");
                } else {
                    if (webServices.equals(WebServices.updateFriendRequestAgree) || webServices.equals(WebServices.updateFriendRequestDisAgree)) {
                        adapter.removeAt(position);
                    }
                    // Returns before the redraw below, which only the send and cancel branches
                    // reach.
                    return;
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(WebServices webServices) {
                Utils.HideProgressDialog(progressDialog, getActivity());
            }
        }, position);
    }


    /**
     * Resets paging, reads the toolbar views from the activity, and creates userData before
     * InitRecyclerView, whose first loadData reads the role and school from it.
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
        Page_num += 1;
        isFirstPage = false;
        loadData(Page_num);
    }

    @Override
    public void onRefresh() {
        // Does nothing once the view has been destroyed. Otherwise it reloads page 1 with the
        // spinner shown, and the response replaces all rows.
        if (superRecyclerView == null) return;
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);
    }
}
