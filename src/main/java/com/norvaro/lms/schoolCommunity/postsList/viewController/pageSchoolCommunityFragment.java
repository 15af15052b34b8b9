/*
 * Loads one tab's posts from the server into a SuperRecyclerView, ten at a time. AfterView sets up
 * the list and asks for page 1; scrolling near the end calls onMoreAsked, which asks for the next
 * page; pull-to-refresh, or onResume when the activity's update flag is set, cancels the pending
 * call and reloads page 1. Page_num, isFirstPage, responseCall and madapter are shared between
 * these entry points and the async callbacks. Each request captures its page and mode when sent,
 * so stale appends are dropped and a failed append moves Page_num back.
 */
package com.norvaro.lms.schoolCommunity.postsList.viewController;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Datum;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.PostsResponse;
import com.norvaro.lms.schoolCommunity.postsList.model.tabClassRoomItem;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shows one tab's posts page by page. Page_num is the page to request, and isFirstPage at send
 * time decides whether the response replaces the list or is appended to it.
 */
public class pageSchoolCommunityFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {

    public tabClassRoomItem tabClassRoomItem;
    public SuperRecyclerView superRecyclerView;
    public DataAdapter madapter;
    public int Page_num = 1;
    public Call<PostsResponse> responseCall;
    public boolean isFirstPage = true;

    /**
     * Called by the subclass's onViewChanged right after superRecyclerView is bound, so the view
     * is non-null here.
     */
    public void AfterView() {
        InitRecyclerView();
    }

    private void InitRecyclerView() {

        ArrayList<Datum> items = new ArrayList<>();

        superRecyclerView.getRecyclerView().setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);

        // The adapter starts empty; the first response fills it through setItems.
        madapter = new DataAdapter(R.layout.row_posts_item, items, superRecyclerView.getRecyclerView());

        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();

        // With a threshold of 1 item, onMoreAsked fires once the end of the list is reached.
        superRecyclerView.setupMoreListener(this, 1);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);

        // Page_num is 1 and isFirstPage is true at this point, so this response replaces the
        // (empty) list.
        loadData(Page_num);

    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // For example, Page_num goes from 1 to 2; with isFirstPage now false, the page 2 response
        // is appended.
        Page_num += 1;
        isFirstPage = false;
        loadData(Page_num);

    }

    @Override
    public void onRefresh() {
        // A cancelled call reaches onFailure, which returns early on isCanceled, so the reload
        // shows no error toast.
        if (responseCall != null)
            responseCall.cancel();
        isFirstPage = true;
        Page_num = 1;
        // Re-registers load-more, which is turned off with a null listener after an empty page.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    private void loadData(int currentpage) {
        Map<String, Object> body = new HashMap<>();
        // The host activity must be a SchoolCommunityActivity or this cast throws; parent accounts
        // send their child's school id.
        UserData userData = ((SchoolCommunityActivity) getActivity()).userData;
        body.put("schoolId", userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId());
        body.put("currentpage", currentpage + "");
        body.put("take", "10");
        body.put("pageName", tabClassRoomItem.getS_key());
        body.put("classRoomId", tabClassRoomItem.getI_classRoom() + "");
        body.put("postType", tabClassRoomItem.getI_type() + "");
        // The fields can change before the callback runs, so the callback uses these captured
        // copies.
        final boolean firstPage = isFirstPage;
        final int requestedPage = currentpage;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(body).toString());
        // The keys PublicPage and School, in any letter case, use the public-page endpoint; every
        // other key uses the page endpoint.
        if (tabClassRoomItem.getS_key().equalsIgnoreCase("PublicPage") || tabClassRoomItem.getS_key().equalsIgnoreCase("School"))
            responseCall = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getPostsOfPublicPage(requestBody);

        else
            responseCall = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getPostsOFPage(requestBody);
        responseCall.enqueue(new Callback<PostsResponse>() {
            @Override
            public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
                // The subclass nulls superRecyclerView in onDestroyView, so responses arriving
                // after the view is gone are ignored.
                if (superRecyclerView == null)
                    return;
                // This drops a superseded append. For example, page 2 is requested, then a refresh
                // resets Page_num to 1; when page 2 arrives, 1 != 2, so it is discarded.
                // First-page responses always pass this check.
                if (!firstPage && Page_num != requestedPage)
                    return;
                superRecyclerView.setRefreshing(false);
                superRecyclerView.hideProgress();
                if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().getData() != null) {
                    List<Datum> _ItemsList = response.body().getStatus().getData();
                    if (firstPage) {
                        madapter.setItems(_ItemsList);
                        // Setting the adapter again after the replace, and re-arming load-more,
                        // restores paging after a refresh.
                        superRecyclerView.setAdapter(madapter);
                        superRecyclerView.setupMoreListener(pageSchoolCommunityFragment.this, 1);
                    } else {
                        // skip posts that are already shown
                        for (int i = 0; i < madapter.getItemCount(); i++) {
                            // Matching relies on Datum equality; remove drops one occurrence per
                            // post already in the adapter.
                            if (!_ItemsList.isEmpty() && _ItemsList.contains(madapter.getItem(i))) {
                                _ItemsList.remove(madapter.getItem(i));
                            }
                        }
                        madapter.addItems(_ItemsList);
                    }
                    // An empty page, or one that is all duplicates, ends paging until a refresh
                    // re-registers the listener.
                    if (_ItemsList == null || _ItemsList.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);
                    }

                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                } else if (!firstPage && Page_num == requestedPage)
                    Page_num -= 1;

            }

            @Override
            public void onFailure(Call<PostsResponse> call, Throwable t) {
                if (call.isCanceled() || superRecyclerView == null)
                    return;
                superRecyclerView.setRefreshing(false);
                superRecyclerView.hideProgress();
                // Clears the load-more spinner, which hideProgress does not cover.
                superRecyclerView.hideMoreProgress();
                if (!firstPage && Page_num == requestedPage)
                    Page_num -= 1;
                App.Toast("حدث خطأ");
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the refresh, so each update causes only one reload.
        if (((SchoolCommunityActivity) getActivity()).Is_updated()) {
            ((SchoolCommunityActivity) getActivity()).setIs_updated(false);
            onRefresh();
        }
    }
}
