/*
 * Shows a paged, pull-to-refresh list of the user's tracks for one subject. AfterViews runs once
 * the recycler view is bound. It reads the school id and user id (the child's id for a parent
 * account), sets the title bar, builds the adapter over an empty list and asks for page 1.
 * Scrolling near the end raises Page_num and fetches the next page, and refresh goes back to page
 * 1. A page-1 response replaces the adapter's items; a later page appends only tracks not yet
 * shown. An empty page turns load-more off until page 1 loads again.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.viewController;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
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
import com.norvaro.lms.student.MySubjectsTask.myTracks.controller.TrackInterface;
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TTrack;
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TrackBaseResponse;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.model.Subject;

import java.util.ArrayList;
import java.util.List;

public class TrackListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener
{
    /**
     * Last page asked for. It is raised before a request and rolled back by one when a later page
     * fails.
     */
    public int Page_num = 1 ;
    public SuperRecyclerView recycler;

    public DataAdapter adapter;

    public TextView titleTextView;
    public ImageView titleImageView;

    public Subject subject;

    public String schoolId = "";
    /**
     * Stays -1 when no subject was supplied, and is then sent to the server as "-1".
     */
    public int subjectID = -1;
    public long UserID = -1;
    public UserData userData;

    public List<TTrack> list_data;

    public boolean isFirstPage = true;

    public void AfterViews() {

        Page_num = 1 ;
        isFirstPage = true;

        userData = new UserData(App.scontext);

        schoolId = userData.getSchoolId();

        // A parent account asks for its child's tracks rather than its own.
        UserID = userData.getIsParent() ? userData.getChildUserId() :  userData.getUserId() ;

        if(subject!=null) subjectID = subject.getSubjectId();

        // The title bar views belong to the activity, so they can be null; UpdateToolbarTitle
        // checks for that.
        titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();

        InitRecyclerView();
    }

    private void InitRecyclerView() {

        recycler.getRecyclerView().setHasFixedSize(true);
        // Calling this method helps to improve efficiency.

        // use a linear layout manager (change here from linear to grid to change the layout)
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.getRecyclerView().setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(layoutManager);

        list_data = new ArrayList<>() ;    //create an ArrayList object

        // The adapter starts with the empty list_data and shows each item with the
        // row_my_track_list layout.
        adapter = new DataAdapter(R.layout.row_my_track_list, list_data,recycler.getRecyclerView());
        recycler.setAdapter(adapter);

        recycler.showProgress();
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        // With a threshold of 1, onMoreAsked fires when one item is left before the end of the
        // list.
        recycler.setupMoreListener(this,1);

        // do first loadData
        loadData(Page_num);
    }

    private void UpdateToolbarTitle() {
        // The title is left alone when the activity has no title bar views.
        if(titleTextView == null  || titleImageView == null  ) return;

        titleImageView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
        // The title is cleared first, so with no subject it shows empty text instead of an old
        // title.
        titleTextView.setText("");
        if (subject != null) {
            titleTextView.setText(subject.getSubjectName());
        }
    }


    /**
     * The parameter hides the field. The callbacks compare the two, so the counter is only rolled
     * back when the failed request is still the latest page asked for.
     */
    private void loadData(final int Page_num) {
        RetrofitHelper.getRetrofit().create(TrackInterface.class).getMyTracks(schoolId, subjectID+"", UserID+"", Page_num+"")
        .enqueue(new CallbackRetrofit2<TrackBaseResponse>()
        {
            @Override
            public void onFailure(Call<TrackBaseResponse> call, Throwable t) {
                super.onFailure(call, t);

                Log.d("TAG","onFailure : "+t.getMessage() );

                // Roll the counter back so the failed page is asked for again on the next scroll.
                if (Page_num > 1 && TrackListFragment.this.Page_num == Page_num)
                    TrackListFragment.this.Page_num = Page_num - 1;

                // onDestroyView in TrackListFragment_ sets recycler to null, so a reply that
                // arrives after the view is gone stops here.
                if(recycler == null ) return;

                App.Toast("حدث خطأ");
                recycler.hideProgress();
                recycler.setRefreshing(false);
                // The empty view appears only when nothing is listed, so a failed later page keeps
                // the rows already shown.
                if (adapter.getItem().isEmpty())
                    recycler.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<TrackBaseResponse> call, Response<TrackBaseResponse> response) {
                super.onResponse(call, response);

                if(recycler == null ) return;

                // A null body or missing results is handled like onFailure, including the page
                // rollback: if page 3 fails while Page_num is 3, it goes back to 2.
                if(response.body()== null || response.body().getTrackResultsResponse()== null)
                {
                    if (Page_num > 1 && TrackListFragment.this.Page_num == Page_num)
                        TrackListFragment.this.Page_num = Page_num - 1;
                    App.Toast("حدث خطأ");
                    recycler.hideProgress();
                    recycler.setRefreshing(false);
                    if (adapter.getItem().isEmpty())
                        recycler.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }


                // A non-empty server status message is shown even when the load succeeded.
                if(response.body().getmResponseStatus()!= null && !TextUtils.isEmpty(response.body().getmResponseStatus().getMessage()))
                    App.Toast(response.body().getmResponseStatus().getMessage());

                List<TTrack> listTTracks = response.body().getTrackResultsResponse().gettTracks();

                // Page 1 replaces all items and sets up load-more again, which an earlier empty
                // page may have turned off.
                if (Page_num == 1) {
                    adapter.setItems(listTTracks);
                    recycler.setAdapter(adapter);
                    recycler.setupMoreListener(TrackListFragment.this,1);

                } else if (listTTracks != null) {

                    // drop items of the new page that are already shown
                    for (int x = 0; x < adapter.getItemCount() ; x++)
                    {
                        // contains and remove go through TTrack.equals, so only ids count. With
                        // ids 1–10 shown and page 2 returning 9–14, ids 9 and 10 are dropped and
                        // 11–14 are appended.
                        if(!listTTracks.isEmpty() && listTTracks.contains(adapter.getItem(x)))
                        {
                            listTTracks.remove(adapter.getItem(x));
                        }
                    }

                    adapter.addItems(listTTracks);
                }

                // A null or empty page ends paging. This includes a page whose tracks were all
                // removed as duplicates.
                if(listTTracks == null || listTTracks.isEmpty())
                {
                    recycler.hideProgress();
                    recycler.setupMoreListener(null,1);
                }

                // The empty view is shown only when the adapter holds no tracks at all after this
                // page.
                if (adapter.getItem().isEmpty())
                    recycler.getEmptyView().setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

        // The counter is raised before the request; a failure lowers it again, so the next scroll
        // asks for the same page.
        Page_num += 1;
        isFirstPage = false;
        loadData(Page_num);
    }

    @Override
    public void onRefresh() {
        // Refresh starts over from page 1, and the page-1 branch replaces the whole list.
        Page_num = 1;
        isFirstPage = true;
        loadData(Page_num);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title bar views belong to the activity, so the subject title is set again each time
        // this fragment resumes.
        UpdateToolbarTitle();
    }

}
