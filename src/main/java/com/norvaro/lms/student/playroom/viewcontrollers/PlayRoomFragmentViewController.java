/*
 * Lists play room entries in a paged, pull-to-refresh, searchable recycler view. after_view sets
 * up the toolbar, the adapter and the keyboard search action, then loads page 1. onRefresh and
 * searchBtn restart from page 1 with the current search text, while onMoreAsked requests the next
 * page. Each request posts the page number and search text to getPlayRoom; a first-page response
 * replaces the adapter's items and a later one appends the items not already shown. Page_num,
 * isFirstPage and loadGeneration are shared between these triggers and the asynchronous callbacks.
 */
package com.norvaro.lms.student.playroom.viewcontrollers;

import retrofit2.Response;
import retrofit2.Call;

import android.content.Context;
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
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.playroom.model.PlayroomList;
import com.norvaro.lms.student.playroom.model.basemodel.PlayRoomModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayRoomFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {

    public static final String TAG = "PlayRoomFragment";
    public ImageView titleImageView;
    public TextView titleTextView;
    public UserData userData;
    /**
     * 1-based number of the last requested page; raised before a more-request and lowered again
     * when that request fails.
     */
    public int Page_num = 1;
    /**
     * Decides whether the next response replaces the list or appends to it; loadData captures it
     * per request.
     */
    public boolean isFirstPage = true;
    /**
     * Counts first-page loads; a response whose captured value no longer matches belongs to an
     * older refresh or search and is dropped.
     */
    private int loadGeneration = 0;
    public String searchInput = "";
    public SuperRecyclerView superRecyclerView;
    public EditText et_search;
    public ProgressDialog progressDialog;
    public List<PlayroomList> lists;
    public DataAdapter adapter;

    public void searchBtn(){
        // Hides the keyboard when a view has focus, then restarts from page 1 with the text in
        // et_search.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        searchInput = et_search.getText().toString();
        superRecyclerView.showProgress();
        onRefresh();
    }
    /**
     * Needs superRecyclerView and et_search already bound, since InitRecyclerView and the listener
     * use them; the generated subclass calls it from onViewChanged.
     */
    public void after_view() {

        Page_num = 1;
        isFirstPage = true;
        titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        userData = new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        UpdateToolbarTitle();
        InitRecyclerView();

        et_search.setOnEditorActionListener( new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean retval = true;
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBtn();
                }
                else {
                    retval = false;
                }
                return retval;
            }
        });
    }
    private void UpdateToolbarTitle() {
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(getString(R.string.play_room));
        }
    }
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());

        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(llm);
        lists = new ArrayList<>();

        adapter = new DataAdapter(R.layout.playroom_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(this);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        superRecyclerView.setupMoreListener(this, 1);
        loadData(Page_num);
    }
    private void loadData(int page) {

        // Only first-page loads start a new generation, so more-requests share the generation of
        // the list they extend. Example: a refresh runs as generation 3, then a search as 4; a
        // late generation-3 response is ignored.
        if (isFirstPage) loadGeneration++;
        final int generation = loadGeneration;
        // Captured because isFirstPage can change before the callback runs, for instance when
        // onMoreAsked sets it false.
        final boolean firstPage = isFirstPage;
        Map<String, Object> map = new HashMap<>();
        map.put("PageNumber", page);
        map.put("SearchInput", searchInput);


        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .getPlayRoom(map)
                .enqueue(new CallbackRetrofit2<PlayRoomModel>() {
                    @Override
                    public void onFailure(Call<PlayRoomModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // A failed more-request undoes the page increment so the next scroll asks
                        // for the same page again; a failure from an older generation leaves the
                        // counter alone.
                        if (!firstPage && generation == loadGeneration) Page_num--;
                        // onDestroyView in the generated subclass nulls superRecyclerView, so a
                        // callback arriving after the view is gone stops here.
                        if(superRecyclerView == null) return;
                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        if (adapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<PlayRoomModel> call, Response<PlayRoomModel> response) {
                        super.onResponse(call, response);
                        Log.d(TAG, "onResponse");
                        if(superRecyclerView == null) return;
                        if (generation != loadGeneration) return;
                        if (response.body() == null) {
                            // A missing body is treated like a failure: the page increment of a
                            // more-request is undone.
                            if (!firstPage) Page_num--;
                            App.Toast("حدث خطأ");
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }

                        List<PlayroomList> list = response.body().getPlayroomList();
                        // A missing list is treated as empty, which also ends paging below.
                        if (list == null) {
                            list = new ArrayList<PlayroomList>();
                        }

                        if (firstPage) {
                            adapter.setItems(list);
                            // Reattaching the adapter and more-listener turns paging back on after
                            // an earlier empty page switched it off.
                            superRecyclerView.setAdapter(adapter);
                            superRecyclerView.setupMoreListener(PlayRoomFragmentViewController.this, 1);
                        } else {
                            // Drop entries already shown before appending the next page
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                if (!list.isEmpty()) {
                                    // Matching uses PlayroomList equality through List.contains
                                    // and remove; every shown item is checked against the new
                                    // page.
                                    if (list.contains(adapter.getItem(i))) {
                                        list.remove(adapter.getItem(i));
                                    }
                                }
                            }
                            adapter.addItems(list);
                        }
                        // An empty page, first or later, means nothing more to load, so the
                        // more-listener is removed and scrolling stops requesting pages.
                        if (list.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }

                        if (adapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                    }
                });
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Raised before the request; loadData's failure handling lowers it back.
        Page_num = Page_num + 1;
        isFirstPage = false;
        loadData(Page_num);
    }

    @Override
    public void onRefresh() {
        // Reached by swipe or search; once the view is destroyed it does nothing.
        if(superRecyclerView == null) return;
        searchInput = et_search.getText().toString();
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);
    }
}
