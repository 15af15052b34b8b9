/*
 * Shows a paged, searchable, pull-to-refresh list of value items. AfterViews sets the toolbar
 * title, and InitRecyclerView builds the adapter and loads page 1. Paging state (Page_num,
 * isFirstPage, SearchInput) is shared by searchBtn, onRefresh, onMoreAsked and loadData. loadData
 * posts the page number and search text. Its callback replaces the items for page 1, or appends
 * later pages after removing items already shown, and stops paging when a page comes back empty.
 * requestSeq drops responses from loads that have been superseded, and a back press clears the
 * search and reloads.
 */
package com.norvaro.lms.student.ourValue.viewController;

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
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.OnBackPressedListener;
import com.norvaro.lms.student.ourValue.controller.OurValueInterface;
import com.norvaro.lms.student.ourValue.model.TOurValue;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class OurValueFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, OnBackPressedListener {

    public SuperRecyclerView recycler;
    public EditText search;

    public List<TOurValue> list_data;
    public DataAdapter adapter;
    /**
     * Page_num is the 1-based page most recently requested. It is stepped back when a later page
     * fails.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;
    /**
     * Sent with every request, so an empty string means no filter.
     */
    public String SearchInput="";
    // Identifies the most recent load. Responses to earlier loads are ignored.
    private int requestSeq = 0;
    //ToolBar title
    public TextView titleTextView;
    public ImageView titleImageView;

    /**
     * Hides the keyboard, then reloads from page 1. onRefresh reads the search box again itself.
     */
    public void searchBtn() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        SearchInput = search.getText().toString();
        recycler.showProgress();
        onRefresh();
    }
    public void AfterViews() {
        // Resets paging so a rebuilt view starts from page 1 again.
        Page_num = 1;
        isFirstPage = true;

        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();

        InitRecyclerView();


        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the search. Returning true consumes it,
                // and any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBtn();
                    return true;
                }
                return false;
            }
        });


    }

    private void InitRecyclerView() {
        recycler.getRecyclerView().setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.getRecyclerView().setItemAnimator(null); // just in case that you want to disable the animation for updating the items, you can use setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(manager);

        list_data = new ArrayList<>();
        adapter = new DataAdapter(R.layout.row_our_values_list, list_data, recycler.getRecyclerView());
        recycler.setAdapter(adapter);

        // The progress view stays up until the first response is handled.
        recycler.showProgress();
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_red_light);

        // Page_num is 1 here, so the first load always fills a fresh list.
        loadData(Page_num);
    }

    private void loadData(int page_number) {

        OurValueInterface loadData = RetrofitHelper.getRetrofit().create(OurValueInterface.class);

        // Example: page 3 is in flight with seq 4 when the user refreshes, and the refresh takes
        // seq 5. The late page-3 response then sees 4 != 5 and is ignored.
        final int seq = ++requestSeq;
        Map<String, String> PageNumber = new HashMap<>();
        // The page number goes out as a decimal string form field, next to the current search
        // text.
        PageNumber.put("PageNumber", page_number + "");
        PageNumber.put("SearchInput", SearchInput);
        loadData.getOurValue(PageNumber).enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                {
                    if (seq != requestSeq) return;
                    // recycler is nulled when the view is destroyed, so a response arriving after
                    // that touches no views.
                    if(recycler == null)return;
                    if (response.body() == null) {
                        // Stepping the page back makes the next scroll retry the same page.
                        // Example: page 3 fails, Page_num returns to 2, and the next onMoreAsked
                        // requests 3 again.
                        if (!isFirstPage) Page_num--;
                        App.Toast("حدث خطأ");
                        recycler.hideProgress();
                        recycler.setRefreshing(false);
                        if (adapter.getItem().isEmpty()) {
                            recycler.getEmptyView().setVisibility(View.VISIBLE);
                        }
                        return;
                    }

                    //message if exist
                    if (response.body().mResponseStatus != null) {
                        App.Toast(response.body().mResponseStatus.getMessage());
                    }


                    // here for listing data
                    List<TOurValue> list = response.body().gettOurValues();
                    if (list == null) list = new ArrayList<>();

                    // Page 1 replaces the list. The more listener is attached again here because
                    // an earlier empty page may have removed it.
                    if (isFirstPage) {
                        adapter.setItems(list);
                        recycler.setAdapter(adapter);
                        recycler.setupMoreListener(OurValueFragment.this, 1);
                    } else {
                        //remove any duplicates
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if (!list.isEmpty() && list.contains(adapter.getItem(i))) {
                                list.remove(adapter.getItem(i));
                            }
                        }

                        adapter.addItems(list);
                    }

                    //stop pagination
                    if (list == null || list.isEmpty()) {
                        recycler.hideProgress();
                        recycler.setupMoreListener(null, 1);
                    }

                    if (adapter.getItem().isEmpty()) {
                        recycler.getEmptyView().setVisibility(View.VISIBLE);
                    }


                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                super.onFailure(call, t);

                Log.d("TAG", "onFailure : " + t.getMessage());
                if (seq != requestSeq) return;
                // The page is stepped back before the view check, so paging state stays right even
                // if the view is already gone.
                if (!isFirstPage) Page_num--;
                if(recycler == null)return;
                    App.Toast("حدث خطأ");
                    recycler.hideProgress();
                    recycler.setRefreshing(false);
                //show empty view if items is empty
                if (adapter.getItem().isEmpty()) {
                    recycler.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // A swipe refresh also applies whatever is currently typed in the search box.
        SearchInput = search.getText().toString();
        Page_num = 1;
        isFirstPage = true;
        loadData(Page_num);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Advances to the next page and clears isFirstPage so the response is appended rather than
        // replacing the list.
        Page_num++;
        isFirstPage = false;
        loadData(Page_num);
    }


    @Override
    public void onResume() {
        super.onResume();
        UpdateToolbarTitle();
    }

    private void UpdateToolbarTitle() {
        // The title views stay null until AfterViews looks them up, so an earlier onResume does
        // nothing.
        if (titleTextView == null || titleImageView == null) return;
        titleImageView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText("قيمنا الغالية");
    }

    @Override
    public void onBackPressed() {
        // Clearing the text first means the reload fetches page 1 with no filter.
        search.setText(null);
        searchBtn();
    }
}
