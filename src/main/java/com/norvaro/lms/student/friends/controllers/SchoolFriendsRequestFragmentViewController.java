/*
 * Shows, page by page, the school users that friend requests can be sent to, and updates the
 * request status of a single row. The generated subclass calls after_view() once the recycler view
 * is found. after_view() resets paging, gathers the title bar views and user data, and then
 * InitRecyclerView wires the adapter and the refresh and load-more listeners before fetching page
 * 1. onRefresh and onMoreAsked set Page_num and isFirstPage and then call loadData. loadData
 * copies both values before its asynchronous request, so each response acts on the page it asked
 * for. UpdateFriendStatus changes one row in place once the server confirms.
 */
package com.norvaro.lms.student.friends.controllers;

import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.UpdatablePosition;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.friends.models.UsersInSchoolList;
import com.norvaro.lms.student.friends.models.basemodel.SchoolUsersInSchoolModel;
import com.norvaro.lms.student.friends.models.basemodel.UpdateFriendRequestModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolFriendsRequestFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener {

    public static final String TAG = "FriendsFragment";
    /**
     * The last page requested. It starts at 1, onMoreAsked raises it, onRefresh resets it, and a
     * failed load-more lowers it again.
     */
    public int Page_num = 1;
    /**
     * True when the next response should replace the list, false when it should append to it.
     */
    public boolean isFirstPage = true;

    public UserData userData;
    public DataAdapter adapter;
    public SuperRecyclerView superRecyclerView;
    public List<UsersInSchoolList> lists;
    public TextView titleTextView;
    public ImageView titleImageView;
    public ProgressDialog progressDialog;


    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        superRecyclerView.getRecyclerView().setItemAnimator(null);

        superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);
        lists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.user_in_school_request_list_row, lists,
                superRecyclerView.getRecyclerView());
        adapter.setFragment(this);
        superRecyclerView.setAdapter(adapter);
        // The progress indicator stays visible until the first response calls hideProgress or
        // shows the list.
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(
                android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        // Registers onMoreAsked for load-more, with a threshold of 1 item left before the end.
        superRecyclerView.setupMoreListener(this, 1);

        loadData(Page_num);

    }



    private void UpdateToolbarTitle() {
        // Nothing happens when the host activity has no title bar views.
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(getString(R.string.home_friendrequest));
        }
    }

    private void loadData(int pageNumber) {

        // Only roles 2 to 5 are sent as they are; any other role asks as role 3
        String RoleId;
        if (userData.getRoleId().equalsIgnoreCase("4") || userData.getRoleId().equalsIgnoreCase("3") || userData.getRoleId().equalsIgnoreCase("5") || userData.getRoleId().equalsIgnoreCase("2")) {
            RoleId = userData.getRoleId();

        } else {
            RoleId = "3";

        }

        Map<String, Object> map = new HashMap<>();
        // A parent account queries its child's school instead of its own.
        map.put("schoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
        map.put("pageNumber", pageNumber);
        map.put("roleId", RoleId);
        // The fields can change while the request is in flight, for example through another
        // onMoreAsked or onRefresh, so the callback uses these copies.
        final boolean firstPage = isFirstPage;
        final int requestedPage = pageNumber;

        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).GetUsersToSendRequest(map).enqueue(new CallbackRetrofit2<SchoolUsersInSchoolModel>() {
            @Override
            public void onResponse(Call<SchoolUsersInSchoolModel> call, Response<SchoolUsersInSchoolModel> response) {
                super.onResponse(call, response);
                Log.d(TAG, "onResponse");
                // The generated subclass nulls superRecyclerView in onDestroyView, so responses
                // that arrive after the view is gone are ignored.
                if (superRecyclerView == null) {
                    return;
                }
                String Msg = null;
                // A null body falls through to the page rollback and the error toast below.
                if (response.body() == null) {
                    Msg = "حدث خطأ";
                } else if (response.body().getStatus() == null || response.body().getStatus().getSuccess()) {

                    List<UsersInSchoolList> items = null;

                    if (response.body().getResults() != null)
                        items = response.body().getResults().getList();

                    if (items == null) {
                        items = new ArrayList<UsersInSchoolList>();
                    }



                    // A first page replaces the items and re-attaches the load-more listener,
                    // which re-enables paging that an earlier empty page switched off.
                    if (firstPage) {
                        adapter.setItems(items);
                        superRecyclerView.setAdapter(adapter);
                        superRecyclerView.setupMoreListener(SchoolFriendsRequestFragmentViewController.this, 1);
                    } else {

                        // Drop entries of the new page that are already shown
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if (!(items.isEmpty())) {
                                if (items.contains(adapter.getItem(i)))
                                    items.remove(adapter.getItem(i));
                            }
                        }
                        // Relies on equals of UsersInSchoolList. For example, if rows A and B are
                        // shown and the page returns B and C, only C is appended.
                        adapter.addItems(items);
                    }

                    // An empty page, including one that became empty after removing duplicates, is
                    // treated as the end: the load-more listener is removed until a refresh loads
                    // page 1 again.
                    if (items.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);

                    }

                    if (adapter.getItem().isEmpty()) {
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                    // Returning here skips the error handling that follows.
                    return;

                } else
                    Msg = response.body().getStatus().getMessage();
                // Rolls back only a load-more that is still the latest request. For example, if
                // page 3 fails while Page_num is 3, Page_num becomes 2 and the next scroll asks
                // for page 3 again.
                if (!firstPage && Page_num == requestedPage) {
                    Page_num = requestedPage - 1;
                }
                App.Toast(Msg);
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<SchoolUsersInSchoolModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // The rollback happens before the view check, so the page counter stays consistent
                // even when the view is gone.
                if (!firstPage && Page_num == requestedPage) {
                    Page_num = requestedPage - 1;
                }
                if (superRecyclerView == null) {
                    return;
                }

                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (adapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Shows the progress dialog and sends the new status for item's id together with the user's
     * school id. On success the callback updates the row at position in the adapter's list and
     * redraws. An error only hides the dialog and leaves the list unchanged.
     */
    public void UpdateFriendStatus(UsersInSchoolList item, int position, String RequestStatus, WebServices webServices) {
        Utils.ShowProgressDialog(progressDialog, getActivity());

        UpdateFriendRequestModel.getInstance().updateFriendRequest(getContext(), webServices, new UserData(getContext()).getSchoolId(), String.valueOf(item.getId()), RequestStatus, new UpdatablePosition() {
            @Override
            public void error(WebServices webService) {
                Utils.HideProgressDialog(progressDialog, getActivity());
            }

            @Override
            public void updateWithPosion(WebServices webService, int position) {
                Utils.HideProgressDialog(progressDialog, getActivity());

                // The two checks are independent, and a service that matches neither only hides
                // the dialog. A send sets the status to "0" and a cancel sets it to "4".
                if (webService.equals(WebServices.updateFriendRequestSendRequest)) {
                    ((UsersInSchoolList) adapter.getItem().get(position)).setRequestStatus(String.valueOf(0));
                    adapter.notifyDataSetChanged();
                }
                if (webService.equals(WebServices.updateFriendRequestCancelRequest)) {
                    ((UsersInSchoolList) adapter.getItem().get(position)).setRequestStatus(String.valueOf(4));
                    adapter.notifyDataSetChanged();
                }
            }
        }, position);
    }


    /**
     * Requires superRecyclerView to be set already, because InitRecyclerView uses it right away.
     * Resetting the paging fields means a re-created view always starts again from page 1.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        this.titleTextView = ((TextView) getActivity().findViewById(R.id.titlebar_textview));

        this.titleImageView = ((ImageView) getActivity().findViewById(R.id.titlebar_imgview));
        userData = new UserData(getActivity());

        progressDialog = ProgressDialog.getInstance(getActivity());

        UpdateToolbarTitle();


        InitRecyclerView();
    }


    @Override
    public void onRefresh() {


        // A refresh can arrive after the view has been destroyed, and in that case nothing is
        // loaded.
        if (superRecyclerView == null) {
            return;
        }
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

        // Page_num advances before the request and is rolled back if that page fails.
        Page_num = Page_num + 1;
        // Marks the coming response to be appended, not to replace the list.
        isFirstPage = false;
        loadData(Page_num);
    }

}
