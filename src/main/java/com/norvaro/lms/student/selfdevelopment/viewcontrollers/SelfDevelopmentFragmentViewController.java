/*
 * Shows a searchable, pull-to-refresh list of self-development entries that loads page by page
 * from a remote service. Once the views are bound, after_view sets up the toolbar and the recycler
 * and requests page 1. Refresh and search reset to page 1, and scrolling near the end asks for the
 * next page. Page_num, isFirstPage and searchInput are shared state read by loadData, whose
 * callback either replaces the adapter's items for a first page or appends only new entries, and
 * stops load-more when a page comes back empty. A failed request rolls the page counter back so
 * the same page is asked for again.
 */
package com.norvaro.lms.student.selfdevelopment.viewcontrollers;

import retrofit2.Call;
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
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfdevelopment.model.SelfDevelopmentList;
import com.norvaro.lms.student.selfdevelopment.model.SelfDevelopmentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfDevelopmentFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    public static final String TAG = "SelfDevelopmentFragment";
    public SuperRecyclerView superRecyclerView;
    public EditText et_search;
    /**
     * Last page requested; starts at 1, is raised before each load-more request and lowered again
     * if that request fails or returns no body.
     */
    public int Page_num = 1;
    /**
     * Decides whether the next response replaces the list or appends to it; loadData copies it at
     * request time, so a later change does not alter how an earlier response is applied.
     */
    public boolean isFirstPage = true;
    public TextView titleTextView;
    public ImageView titleImageView;
    public UserData userData;
    public ProgressDialog progressDialog;
    public List<SelfDevelopmentList> lists;
    public DataAdapter adapter;
    /**
     * Search text sent with every request; it is copied from the field only on refresh or search,
     * so typing alone does not change what load-more pages ask for.
     */
    public String searchInput = "";

    /**
     * Must run after et_search and superRecyclerView are bound, since it dereferences et_search
     * and InitRecyclerView uses the recycler; it resets paging and triggers the first load.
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
        // The keyboard's search action takes the same path as the search button; other actions
        // return false so their default handling still runs.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBtn();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The counter advances before the request and is rolled back if that request fails, so the
        // next request asks for the same page again.
        Page_num++;
        // Marks responses from now on as appends rather than replacements.
        isFirstPage = false;
        loadData(Page_num);
    }

    /**
     * The adapter wraps the list that is empty at this point, so nothing shows until the first
     * response arrives; the method ends by requesting the current page.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // No item animator, so replaced or appended rows appear without animation.
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        lists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.self_development_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(SelfDevelopmentFragmentViewController.this);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.setupMoreListener(this, 1);
        loadData(Page_num);
    }

    @Override
    public void onRefresh() {
        // The view may already be destroyed, in which case superRecyclerView has been set to null.
        if (superRecyclerView == null)
            return;

        // Re-reads the field, so a pull-to-refresh uses whatever text is currently typed even if
        // search was not pressed.
        searchInput = et_search.getText().toString();
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);

    }

    private void UpdateToolbarTitle() {
        // The toolbar views come from the activity and may be missing, in which case the title is
        // left as it is.
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(getString(R.string.self_development));
        }
    }

    private void loadData(final int pageNumber) {
        // Copied now because isFirstPage can change before this response arrives, for example when
        // a refresh follows a load-more.
        final boolean firstPage = isFirstPage;

        Map<String, Object> map = new HashMap<>();
        // A parent account sends its child's id instead of its own; the id is sent as a string
        // while PageNumber stays an int.
        map.put("UserId", String.valueOf((userData.getIsParent() ? userData.getChildUserId() : userData.getUserId())));
        map.put("PageNumber", pageNumber);
        map.put("SearchInput", searchInput);

        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .getSelfDevelopment(map)
                .enqueue(new CallbackRetrofit2<SelfDevelopmentModel>() {
                    @Override
                    public void onFailure(Call<SelfDevelopmentModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // Rolls back only if no newer request has moved the counter since. For
                        // example, if page 3 fails while Page_num is still 3, it becomes 2 and the
                        // next load-more asks for 3 again. Page 1 is never rolled back.
                        if (pageNumber > 1 && Page_num == pageNumber)
                            Page_num--;
                        // The counter is corrected above even when the views are already gone.
                        if (superRecyclerView == null)
                            return;
                        // Shows an error toast and stops both spinners; the empty view is shown
                        // only if nothing is listed yet.
                        App.Toast("\u062d\u062f\u062b \u062e\u0637\u0623");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        if (adapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<SelfDevelopmentModel> call, Response<SelfDevelopmentModel> response) {
                        super.onResponse(call, response);
                        Log.d(TAG, "onResponse");
                        if (superRecyclerView == null)
                            return;

                        // A missing body is handled like a failure, but the empty view is left as
                        // it is.
                        if (response.body() == null) {
                            if (pageNumber > 1 && Page_num == pageNumber)
                                Page_num--;
                            App.Toast("\u062d\u062f\u062b \u062e\u0637\u0623");
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }
                        // A missing list becomes an empty page, which ends load-more below.
                        List<SelfDevelopmentList> list = null;
                        if (response.body().getselfDevelopmentList() != null) {
                            list = response.body().getselfDevelopmentList();
                        }

                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        // A first page replaces all items and re-attaches the more listener, which
                        // an earlier empty page may have detached.
                        if (firstPage) {
                            adapter.setItems(list);
                            superRecyclerView.setAdapter(adapter);
                            superRecyclerView.setupMoreListener(SelfDevelopmentFragmentViewController.this, 1);
                        } else {
                            // Skip items that are already shown
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                // Matches use SelfDevelopmentList equality, and each match removes
                                // one occurrence. For example, if the adapter shows A and B and
                                // the page returns B and C, only C is appended.
                                if (!list.isEmpty() && list.contains(adapter.getItem(i))) {
                                    list.remove(adapter.getItem(i));
                                }
                            }
                            adapter.addItems(list);
                        }
                        // An empty page, including one emptied by removing duplicates, detaches
                        // the more listener, so paging stops until the next first-page load.
                        if (list.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }
                        // This path only ever shows the empty view, and only when the adapter
                        // holds no items.
                        if (adapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }


                    }

                });
    }




    /**
     * Hides the keyboard when some view has focus, stores the typed text and reloads from page 1
     * through onRefresh.
     */
    public void searchBtn(){
        if (getActivity().getCurrentFocus() != null)
            ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

        this.searchInput=et_search.getText().toString();
        superRecyclerView.showProgress();
        onRefresh();

    }


}
