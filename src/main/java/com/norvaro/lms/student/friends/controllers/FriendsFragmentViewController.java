/*
 * Shows a paged, searchable list of the user's friends in a pull-to-refresh SuperRecyclerView, and
 * lets a row cancel or confirm a friendship. Once the views are bound, after_view loads the user,
 * sets the toolbar title and builds the list, and building the list fires the first page load.
 * Page_num and isFirstPage are shared paging state: onRefresh and searchBtn reset them to page 1,
 * and onMoreAsked advances them. Each load copies isFirstPage, so its response either replaces the
 * adapter's items or appends to them. A failed or rejected later page steps Page_num back, so the
 * next scroll asks for that page again.
 */
package com.norvaro.lms.student.friends.controllers;

import retrofit2.Response;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.norvaro.lms.student.friends.models.FriendsList;
import com.norvaro.lms.student.friends.models.basemodel.FriendsModel;
import com.norvaro.lms.student.friends.models.basemodel.UpdateFriendRequestModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {
    public static final String TAG = "FriendsFragment";

    public SuperRecyclerView superRecyclerView;
    public EditText et_search;

    public DataAdapter adapter;
    public ProgressDialog progressDialog;

    public List<FriendsList> friendsLists;
    public UserData userData;
    /**
     * Page number of the latest request. It starts at 1, onMoreAsked raises it, and refresh,
     * search and after_view reset it to 1.
     */
    public int Page_num = 1;
    /**
     * True while the next response should replace the list instead of appending to it; loadData
     * copies it, so later changes do not affect a request already in flight.
     */
    public boolean isFirstPage = true;
    /**
     * Search text sent with every request. It is copied from et_search only on refresh or search,
     * so typing alone does not change what is loaded.
     */
    public String searchInput = "";

    public TextView titleTextView;
    public ImageView titleImageView;

    /**
     * Builds the list over friendsLists with the friend row layout and registers this fragment for
     * pull-to-refresh and load-more, with 1 passed to SuperRecyclerView as the load-more
     * threshold. It ends by requesting the current page, so the adapter exists before any response
     * arrives.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(manager);
        friendsLists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.friend_list_row, friendsLists, superRecyclerView.getRecyclerView());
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

    /**
     * Changes the toolbar only when both views were found in the hosting activity; otherwise the
     * title is left as it is.
     */
    private void UpdateToolbarTitle() {
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(getString(R.string.home_friends));
        }
    }

    /**
     * Undoes the page advance made by onMoreAsked when that page fails. Page 1 is never rolled
     * back, and nothing changes if Page_num has moved on since the request was sent. Example:
     * Page_num 3 and the request for page 3 fails, so Page_num becomes 2 and isFirstPage false. If
     * a refresh already reset Page_num to 1, the same failure changes nothing.
     */
    private void rollBackPage(int pageNumber) {
        if (pageNumber > 1 && Page_num == pageNumber) {
            Page_num = pageNumber - 1;
            isFirstPage = Page_num == 1;
        }
    }

    private void loadData(final int pageNumber) {
        Map<String, Object> map = new HashMap<>();
        // For a parent the school and user IDs come from the child fields. Both are sent as
        // strings, while pageNumber stays an Integer.
        map.put("SchoolId", String.valueOf(userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId()));
        map.put("UId", String.valueOf(userData.getIsParent() ? userData.getChildUserId() : userData.getUserId()));
        map.put("searchInput", searchInput);
        map.put("pageNumber", pageNumber);
        // Copied now because a refresh or scroll may change isFirstPage before this response
        // arrives.
        final boolean firstPage = isFirstPage;

        RetrofitHelper.getRetrofitGson()
                .create(serviesInterface.class)
                .getFriends(map)
                .enqueue(new CallbackRetrofit2<FriendsModel>() {
                    @Override
                    public void onFailure(retrofit2.Call<FriendsModel> call, Throwable t) {
                        super.onFailure(call, t);
                        rollBackPage(pageNumber);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // onDestroyView nulls the view fields, so a failure arriving after the
                        // view is gone stops here; the page rollback above has already run.
                        if (superRecyclerView == null) return;
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        // The empty view appears only when nothing is listed at all, so a failed
                        // later page leaves the earlier rows visible.
                        if (adapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(retrofit2.Call<FriendsModel> call, Response<FriendsModel> response) {
                        super.onResponse(call, response);
                        Log.d(TAG, "onResponse");
                        if (superRecyclerView == null) return;
                        String msg = "حدث خطأ";
                        // A null body, which Retrofit gives for a non-2xx response, is handled
                        // like a failure: the page is rolled back and both spinners stop.
                        if (response.body() == null) {
                            rollBackPage(pageNumber);
                            App.Toast(msg);
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }
                        // A missing status counts as success; only an explicit false success shows
                        // the server's message.
                        if (response.body().getStatus() != null && !response.body().getStatus().getSuccess()) {
                            rollBackPage(pageNumber);
                            msg = response.body().getStatus().getMessage();
                            App.Toast(msg);
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }

                        List<FriendsList> list = null;
                        if (response.body().getResults() != null) {
                            list = response.body().getResults().getList();
                        }
                        // A missing results object or list is handled as an empty page.
                        if (list == null) list = new ArrayList<>();

                        // Resetting the adapter and registering the more listener again turns
                        // paging back on after an earlier empty page switched it off.
                        if (firstPage) {
                            adapter.setItems(list);
                            superRecyclerView.setAdapter(adapter);
                            superRecyclerView.setupMoreListener(FriendsFragmentViewController.this, 1);
                        } else {
                            // Drop items already shown before appending the next page
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                // Each adapter item that is equal to an item in the new page is
                                // removed from the page, so this depends on FriendsList equals; an
                                // empty page skips the check.
                                if (!list.isEmpty())
                                    if (list.contains(adapter.getItem(i))) {
                                        list.remove(adapter.getItem(i));
                                    }
                            }
                            adapter.addItems(list);
                        }

                        // An empty page, including one emptied because every item was a duplicate,
                        // ends paging: the progress is hidden and the load-more listener is
                        // detached.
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
     * Shows a progress dialog, then sends the cancel or confirm action for the row's friend
     * through UpdateFriendRequestModel, using the logged-in user's school ID and passing position
     * along with the callback. On success the row at the callback's position is removed; on error
     * only the dialog is hidden.
     */
    public void UpdateFriendStatus(FriendsList friendsList, int position, String CancelOrConfirm, WebServices webServices) {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        UpdateFriendRequestModel.getInstance().updateFriendRequest(getContext(), webServices, new UserData(getContext()).getSchoolId(), String.valueOf(friendsList.getId()), CancelOrConfirm, new UpdatablePosition() {
            @Override
            public void updateWithPosion(WebServices webServices, int position) {
                Utils.HideProgressDialog(progressDialog, getActivity());
                adapter.removeAt(position);
            }

            @Override
            public void error(WebServices webServices) {
                Utils.HideProgressDialog(progressDialog, getActivity());
            }
        }, position);
    }

    /**
     * Resets paging and reads the toolbar views from the activity. userData must be created before
     * InitRecyclerView, because InitRecyclerView starts the first loadData, which reads it.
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

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; returning false leaves any
                // other action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBtn();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        Page_num += 1;
        isFirstPage = false;
        loadData(Page_num);
    }

    @Override
    public void onRefresh() {
        // Returns early when onDestroyView has already cleared the views.
        if (superRecyclerView == null) return;
        // Reads the search field again, so a pull-to-refresh uses whatever text is typed at that
        // moment.
        searchInput = et_search.getText().toString();
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    /**
     * Hides the keyboard from whichever view has focus, then reloads from page 1 with the current
     * search text through onRefresh.
     */
    public void searchBtn() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        searchInput = et_search.getText().toString();
        superRecyclerView.showProgress();
        onRefresh();
    }

}
