/*
 * Shows a paged, searchable list of reading clubs in a pull-to-refresh recycler and loads each
 * page through ReadingClubInterface. after_view sets up the toolbar, adapter and search key, then
 * requests page 1. onRefresh and searchBtn restart from page 1 with the text in et_search, and
 * onMoreAsked asks for the next page. Page_num and loadGeneration are shared between these entry
 * points and the callbacks: Page_num is rolled back when a later page fails, and loadGeneration
 * lets onResponse drop replies from a superseded load.
 */
package com.norvaro.lms.student.readingClub.viewControllers;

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
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.Response.StatusResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.student.readingClub.controller.ReadingClubInterface;
import com.norvaro.lms.student.readingClub.model.TReadingClub;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadingClubFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {

    public static final String TAG = "ReadingClubFragment";

    public SuperRecyclerView superRecyclerView;
    public EditText et_search;
    public List<TReadingClub> tReadingClubList;
    /**
     * Page number of the latest request. It is reset to 1 on refresh, raised by onMoreAsked, and
     * lowered again when that page fails.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;
    /**
     * Bumped by each refresh; a response whose captured value differs is ignored, so a slow page
     * from an old search cannot overwrite the new list.
     */
    private int loadGeneration = 0;
    /**
     * Search text sent with every page. It is copied from et_search only on refresh, so typing
     * alone does not change the pages that follow.
     */
    public String SearchInput = "";
    public ImageView titleImageView;
    public TextView titleTextView;

    public DataAdapter madapter;

    public void after_view() {

        Page_num = 1;
        isFirstPage = true;

        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();
        InitRecyclerView();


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

    private void UpdateToolbarTitle() {

        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("نادي القراءة");
        }
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);

        tReadingClubList = new ArrayList<>();

        madapter = new DataAdapter(R.layout.row_reading_clup,
                tReadingClubList,
                superRecyclerView.getRecyclerView());

        superRecyclerView.setAdapter(madapter);
        superRecyclerView.showProgress();

        superRecyclerView.setRefreshListener(this);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.setupMoreListener(this, 1);


        loadData(Page_num);
    }


    /**
     * Sends PageNumber and SearchInput as form fields and captures loadGeneration, so the callback
     * can tell whether a newer refresh started meanwhile. Page 1 replaces the adapter's items and
     * re-arms load-more; later pages are appended.
     */
    private void loadData(int Page_number) {

        ReadingClubInterface retrofitAPI = RetrofitHelper.getRetrofit().create(ReadingClubInterface.class);
        Map<String, String> map = new HashMap<>();

        map.put("PageNumber", Page_number + "");
        map.put("SearchInput", SearchInput);
        final int generation = loadGeneration;

        retrofitAPI.getReadingClub(map).enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                super.onFailure(call, t);

                Log.d("TAG", "onFailure : " + t.getMessage());

                // The view may be gone by the time the callback runs, because onDestroyView nulls
                // superRecyclerView.
                if (superRecyclerView == null) return;
                // Undoes the increment from onMoreAsked only while this page is still the latest
                // one. For example, if page 3 fails while Page_num is 3, it drops to 2 and the
                // next load-more retries 3.
                if (Page_number > 1 && Page_num == Page_number)
                    Page_num--;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                // The empty view appears only when nothing at all is listed, so a failed later
                // page keeps the rows already shown.
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);

                Log.d(TAG, "onResponse");

                // Drops the response if the views are gone or loadGeneration has moved on; for
                // example, a reply for generation 0 arriving after a refresh set it to 1 is
                // ignored.
                if (superRecyclerView == null || generation != loadGeneration) return;
                // A missing body is treated like a failure: Page_num is rolled back and the
                // spinners stop, while the current list stays as it is.
                if (response.body() == null) {
                    if (Page_number > 1 && Page_num == Page_number)
                        Page_num--;

                    App.Toast("حدث خطأ");

                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    return;
                }
                StatusResponse mResponseStatus = response.body().mResponseStatus;
                List<TReadingClub> tRCList = response.body().gettReadingClubList();

                // Page 1 replaces the list and re-registers this fragment for load-more, which
                // undoes any setupMoreListener(null) left by an earlier empty final page.
                if (Page_number == 1) {
                    madapter.setItems(tRCList);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.setupMoreListener(ReadingClubFragment.this, 1);

                } else {
                    madapter.addItems(tRCList);
                }

                // an empty page means there is nothing more to load
                if (tRCList == null || tRCList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }

            }
        });
    }


    @Override
    public void onRefresh() {
        if (superRecyclerView == null) return;

        SearchInput = et_search.getText().toString();

        Page_num = 1;
        isFirstPage = true;
        // Incrementing before loadData makes every response still in flight from the previous
        // search stale.
        loadGeneration++;
        superRecyclerView.showProgress();
        loadData(Page_num);

    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        Page_num++;
        isFirstPage = false;
        loadData(Page_num);
    }

    public void searchBtn() {
        View mview = getActivity().getCurrentFocus();
        if (mview != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mview.getWindowToken(), 0);
        }
        SearchInput = et_search.getText().toString();
        superRecyclerView.showProgress();
        onRefresh();
    }


}
