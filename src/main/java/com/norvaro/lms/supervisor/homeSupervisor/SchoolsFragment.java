/*
 * Shows the supervisor's schools in a pull-to-refresh list and filters them by name as the user
 * types. after_view binds the title bar and builds the list, and that setup starts the first
 * loadData. loadData fetches the schools through Retrofit; on success it hands them to the adapter
 * and keeps a full copy in itemsCopy. performSearch always filters from that copy, so narrowing
 * and then clearing the query brings back every school without a new request. The network
 * callbacks and onRefresh check superRecyclerView for null because onDestroyView clears it while a
 * call may still be in flight.
 */
package com.norvaro.lms.supervisor.homeSupervisor;

import retrofit2.Response;
import retrofit2.Call;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.supervisor.homeSupervisor.model.GetSupervisorSchools;
import com.norvaro.lms.supervisor.homeSupervisor.model.SupervisorSchoolsSchoolList;

import java.util.ArrayList;
import java.util.List;

public class SchoolsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "SchoolsFragment";

    /**
     * Assigned when the view is bound and set to null when it is destroyed; the network callbacks
     * and onRefresh test it before touching the list.
     */
    public SuperRecyclerView superRecyclerView;

    public EditText et_search;

    public DataAdapter adapter;
    /**
     * Empty list the adapter starts with; results arrive later through adapter.setItems rather
     * than being added here.
     */
    public List<SupervisorSchoolsSchoolList> lists;
    /**
     * Unfiltered snapshot of the last response that had a body; it stays null until then, so
     * performSearch does nothing before the first such response.
     */
    public List<SupervisorSchoolsSchoolList> itemsCopy;
    public TextView titleTextView;
    public ImageView titleImageView;
    public UserData userData;
    public ProgressDialog progressDialog;

    /**
     * Attaches an empty adapter bound to this fragment, shows the progress indicator, registers
     * this fragment for pull-to-refresh and starts the first load. It must run after
     * superRecyclerView is bound, since every step dereferences it.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // With no item animator, replacing the items on each search keystroke redraws the list
        // without animating the changes.
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);
        lists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.schools_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(this);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();

        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);

        loadData();
    }


    /**
     * Hides the title image and shows a fixed text title; nothing happens if the activity layout
     * lacks either title view.
     */
    private void UpdateToolbarTitle() {
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("المدارس");
        }
    }

    /**
     * Requests the school list asynchronously. On failure or a response without a body it shows a
     * fixed error toast and stops the progress and refresh indicators. On success the items
     * replace the adapter contents.
     */
    private void loadData() {

        if (superRecyclerView != null)
            superRecyclerView.showProgress();


        RetrofitHelper.getRetrofitGson().create(serviesInterface.class)
                .GetSchools()
                .enqueue(new CallbackRetrofit2<GetSupervisorSchools>() {
                    @Override
                    public void onFailure(Call<GetSupervisorSchools> call, Throwable t) {
                        super.onFailure(call, t);

                        Log.d("TAG", "onFailure : " + t.getMessage());
                        // Returns before any toast or view call if the view was destroyed while
                        // the call was in flight.
                        if (superRecyclerView == null) return;

                        App.Toast("حدث خطأ");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<GetSupervisorSchools> call,
                                           Response<GetSupervisorSchools> response) {
                        super.onResponse(call, response);
                        Log.d(TAG, "onResponse");

                        if (superRecyclerView == null)
                            return;

                        // Retrofit gives a null body for non-2xx responses, so these count as
                        // errors. The list keeps its previous items and itemsCopy is not changed.
                        if (response.body() == null) {
                            App.Toast("حدث خطأ");
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            return;
                        }

                        // A missing schools object and a missing school list both become an empty
                        // list, so later steps never see null. For example, a body whose
                        // getSchools() is null yields zero items and shows the empty view.
                        List<SupervisorSchoolsSchoolList> items;
                        if (response.body().getSchools() != null)
                            items = response.body().getSchools().getSchoolList();
                        else items = null;
                        if (items == null)
                            items = new ArrayList<>();

                        // set items
                        adapter.setItems(items);
                        // A separate list, so the search snapshot does not depend on whatever list
                        // the adapter holds after filtering.
                        itemsCopy = new ArrayList<>();
                        itemsCopy.addAll(items);

                        superRecyclerView.setAdapter(adapter);

                        if (items.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }


                        // Checks the adapter's own items; after a zero-school response both lists
                        // are empty, so the empty view appears.
                        if (adapter.getItem().isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        }

                    }

                });
    }

    /**
     * Keeps the schools whose names contain the query, ignoring case. For example, the query "Al"
     * keeps "Central High", because "central high" contains "al". An empty query restores the full
     * copy, and before the first successful load the method returns without touching the adapter.
     */
    private void performSearch() {
        List<SupervisorSchoolsSchoolList> itemsNew = new ArrayList<>();
        if (itemsCopy == null) return;

        String query = et_search.getText().toString();
        if (TextUtils.isEmpty(query)) {
            adapter.setItems(itemsCopy);
        } else {
            query = query.toLowerCase();
            for (SupervisorSchoolsSchoolList item : itemsCopy) {
                if (item.getSchoolName().toLowerCase().contains(query)) {
                    itemsNew.add(item);
                }
            }
            adapter.setItems(itemsNew);
        }
    }

    /**
     * Runs once the views are bound. It finds the title views in the host activity rather than in
     * this fragment's layout, then sets the title, builds the list and starts loading. The search
     * field gets two listeners, so both each edit and the keyboard search action re-run the
     * filter.
     */
    public void after_view() {
        titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        userData = new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        UpdateToolbarTitle();
        InitRecyclerView();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke against the in-memory copy; no network request is
                // made.
                performSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action by returning true; other actions get the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Pull-to-refresh reloads from the server. itemsCopy is replaced only when the new response
     * has a body, so a failed refresh keeps the old search source.
     */
    @Override
    public void onRefresh() {
        if (superRecyclerView == null) return;

        superRecyclerView.showProgress();
        loadData();
    }

    /**
     * Hides the soft keyboard from whichever view has focus, then applies the current query; if no
     * view has focus, only the filter runs.
     */
    public void searchBtn() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        performSearch();
    }
}
