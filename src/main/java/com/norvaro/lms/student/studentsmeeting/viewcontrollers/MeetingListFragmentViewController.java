/*
 * Shows a paged, refreshable list of meetings in a SuperRecyclerView. after_view resets paging and
 * reads user data, then InitRecyclerView sets up the adapter and the refresh and load-more
 * listeners and requests page 1. loadData builds the query and calls one of two endpoints chosen
 * by MyMeeting. Its callback replaces the items for page 1 or appends later pages without
 * duplicates. onRefresh restarts at page 1 and onMoreAsked advances. The Page_num field is the
 * page last asked for, and a failed request for that page moves it back by one.
 */
package com.norvaro.lms.student.studentsmeeting.viewcontrollers;

import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;
import android.view.View;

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
import com.norvaro.lms.student.studentsmeeting.model.RegisteredMeetingsList;
import com.norvaro.lms.student.studentsmeeting.model.basemodel.RegisteredMeetingsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingListFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public static final String TAG = "MeetingListFragment";
    public DataAdapter adapter;
    public SuperRecyclerView superRecyclerView;
    public List<RegisteredMeetingsList> lists;
    /**
     * true calls getMyMeetingsList; false calls getRegisteredMeetingsList and adds StudentId and
     * Status to the query.
     */
    public boolean MyMeeting;

    /**
     * Pages start at 1. The response for page 1 replaces the items; any later page is appended.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;
    public UserData userData;
    public ProgressDialog progressDialog;


    @Override
    public void onRefresh() {
        if(superRecyclerView==null)
            return;
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.setRefreshing(true);
        loadData(Page_num);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // load the next page
        Page_num++;
        // Page_num has already advanced before the request is sent, so the response appends.
        isFirstPage = false;
        loadData(Page_num);

    }

    /**
     * The parameter shadows the field. Callbacks read the parameter as the page this response
     * belongs to, and the field as the page most recently asked for.
     */
    private void loadData(int Page_num) {

        Map<String, Object> map = new HashMap<>();
        map.put("PageNumber", Page_num);
        map.put("PageSize", 30);
        // For a parent account the child's school id is sent, along with the child's user id as
        // UId.
        map.put("SchoolId", userData.getIsParent() ? userData.getChildSchoolId():userData.getSchoolId());

        if(userData.getIsParent())
            map.put("UId", String.valueOf(userData.getChildUserId() ));

        if (!MyMeeting) {
            map.put("StudentId", String.valueOf(userData.getUserId()) );
            map.put("Status", "1");
        }

        map.put("SearchMeetingTitle", "");
        map.put("SearchMeetingPresenter", "");

        Call<RegisteredMeetingsModel> call;
        if (MyMeeting) call = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getMyMeetingsList(map);
        else call = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getRegisteredMeetingsList(map);

        call.enqueue(new CallbackRetrofit2<RegisteredMeetingsModel>() {
            @Override
            public void onFailure(Call<RegisteredMeetingsModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // Example: the field is 3 and the page 3 request fails, so the field becomes 2 and
                // the next onMoreAsked asks for 3 again. If a refresh has set it to 1 in the
                // meantime, the values differ and nothing changes. Page 1 is never moved back.
                if (Page_num > 1 && Page_num == MeetingListFragmentViewController.this.Page_num)
                    MeetingListFragmentViewController.this.Page_num--;

                // The view may have been destroyed while the request was in flight.
                if(superRecyclerView==null)
                    return;

                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (adapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<RegisteredMeetingsModel> call, Response<RegisteredMeetingsModel> response) {
                super.onResponse(call, response);
                Log.d(TAG, "onResponse");
                if(superRecyclerView==null)
                    return;
                if (response.body() != null
                ) {
                    // After this message, control falls through to the rollback and progress
                    // hiding below, as for a null body.
                    if (response.body().getStatus() != null && !response.body().getStatus().getSuccess()) {
                        App.Toast(response.body().getStatus().getMessage());
                    } else {

                        List<RegisteredMeetingsList> lists = null;
                        if (response.body().getResults() != null)
                            lists = response.body().getResults().getList();

                        if (lists == null)
                            lists = new ArrayList<>();

                        // Compares the requested page, not the field, so a late page 1 response
                        // still replaces the items. Page 1 also sets the adapter again and turns
                        // the load-more listener back on, which an empty page may have cleared.
                        if (Page_num == 1) {
                            adapter.setItems(lists);
                            superRecyclerView.setAdapter(adapter);
                            superRecyclerView.setupMoreListener(MeetingListFragmentViewController.this, 1);
                        } else {
                            // skip items that are already shown
                            for (int j = 0; j < adapter.getItemCount(); j++) {
                                // Matching uses RegisteredMeetingsList equals. Example: page 2
                                // returns A, B, C while B is already shown, so only A and C are
                                // appended.
                                if (!lists.isEmpty() && lists.contains(adapter.getItem(j)))
                                    lists.remove(adapter.getItem(j));
                            }
                            adapter.addItems(lists);
                        }

                        // An empty page, including one made empty by dropping duplicates, ends
                        // paging until a refresh reloads page 1.
                        if (lists.isEmpty()) {
                            superRecyclerView.hideProgress();
                            superRecyclerView.setupMoreListener(null, 1);
                        }

                        if (adapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                        // Returning here keeps the page number of a successful request.
                        return;
                    }
                }

                if (Page_num > 1 && Page_num == MeetingListFragmentViewController.this.Page_num)
                    MeetingListFragmentViewController.this.Page_num--;
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);

            }
        });

    }

    public MeetingListFragmentViewController() {
        // Required empty public constructor
    }

    /**
     * Must run after superRecyclerView is bound and before any loadData, because loadData reads
     * userData.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData=new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        InitRecyclerView();
    }


    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);
        lists = new ArrayList<>();
        // The adapter starts from the empty lists field and uses the same row layout as
        // row_meetings_.
        adapter = new DataAdapter(R.layout.registered_meetings_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(this);
        superRecyclerView.setAdapter(adapter);
        superRecyclerView.setRefreshing(true);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_red_light);
            superRecyclerView.setupMoreListener(this, 1);

        loadData(Page_num);



    }


}
