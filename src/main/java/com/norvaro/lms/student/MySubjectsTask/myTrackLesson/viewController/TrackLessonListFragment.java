/*
 * Shows one track's lessons as a paged list that grows as the user scrolls, fetching each page
 * from the track-lesson endpoint. AfterViews (run once the recycler is set) reads the school and
 * user ids, takes the track id from tTrack, sets the title bar and requests page 1.
 * Pull-to-refresh goes back to page 1, and load-more advances Page_num and fetches the next page.
 * A page-1 reply replaces the rows and a later reply is de-duplicated and appended. An empty page
 * turns load-more off, and a failed page moves Page_num back so the same page is asked for again.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController;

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
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.controller.TrackLessonInterface;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TTrackLesson;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TrackLessonBaseResponse;
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TTrack;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TrackLessonListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /**
     * Assigned from the layout by the subclass before AfterViews and cleared in onDestroyView, so
     * both network callbacks return early when a reply arrives after the view is gone.
     */
    public SuperRecyclerView recycler;


    public TTrack tTrack;


    public DataAdapter adapter;
    public List<TTrackLesson> list_data;
    public UserData userData;
    /**
     * Static, so it holds the track id of whichever instance last ran AfterViews (0 once a tree
     * lesson's activities are shown).
     */
    public static int TrackID;

    /**
     * The page to request next. A reply for page 1 replaces the rows; a later page is appended to
     * them.
     */
    public int Page_num = 1;

    public String schoolId = "";
    /**
     * Stays -1 when no track was given; it is sent as text in every request.
     */
    public int trackID = -1;
    /**
     * For a parent account this holds the child's id, so the lessons fetched are the child's.
     */
    public long UserID = -1;
    public boolean  isFirstPage = true ;

    public TextView  titleTextView;
    public ImageView  titleImageView;

    /**
     * Builds the adapter over a fresh list_data before wiring refresh and load-more, then starts
     * the first request. The load-more threshold of 1 is the same one used when a page-1 reply
     * re-registers the listener.
     */
    private void InitRecyclerView() {


        recycler.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycler.getRecyclerView().setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(llm);

        list_data = new ArrayList<>();
        adapter = new DataAdapter(R.layout.row_my_track_lesson_list, list_data, recycler.getRecyclerView());
        recycler.setAdapter(adapter);

        recycler.showProgress();
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                   android.R.color.holo_green_light, android.R.color.holo_red_light);
        recycler.setupMoreListener(this, 1);


        loadData(Page_num);
    }

    /**
     * Requires the activity's title-bar views and does nothing without them. The text is cleared
     * first, so a null tTrack leaves a blank title rather than the previous screen's. onResume
     * calls this again so the title comes back after returning to this screen.
     */
    private void UpdateToolbarTitle(){
        if (titleTextView!=null && titleImageView!=null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("");
            if (tTrack != null)
                titleTextView.setText(tTrack.getS_title());
        }
    }
    /**
     * Every argument is sent as a string, so trackID -1 goes out as "-1" when no track was set.
     */
    private void loadData(final int page) {

        RetrofitHelper.getRetrofit().create(TrackLessonInterface.class).GetTrackLesson(schoolId, trackID+"", UserID+"", page+"")
                .enqueue(new CallbackRetrofit2<TrackLessonBaseResponse>() {
                    @Override
                    public void onFailure(Call<TrackLessonBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : "+ t.getMessage());
                        if (recycler == null)
                            return;

                        // Rolls back only when this reply is for the newest page asked. Example:
                        // Page_num 3 fails, becomes 2, and the next load-more asks for 3 again. If
                        // a refresh has since reset Page_num to 1, nothing changes.
                        if (page > 1 && page == Page_num)
                            Page_num = page - 1;
                        App.Toast("حدث خطأ");
                        recycler.hideProgress();
                        recycler.setRefreshing(false);
                        // The empty view is shown only when no rows exist, so a failed later page
                        // keeps the rows already loaded.
                        if (adapter.getItem().isEmpty())
                            recycler.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<TrackLessonBaseResponse> call, Response<TrackLessonBaseResponse> response) {
                        super.onResponse(call, response);
                        if (recycler == null)
                            return;

                        // A missing body or missing results block is handled exactly like a
                        // network failure.
                        if (response.body()==null || response.body().getTrackLessonResultsResponse()==null){
                            if (page > 1 && page == Page_num)
                                Page_num = page - 1;
                            App.Toast("حدث خطأ");
                            recycler.hideProgress();
                            recycler.setRefreshing(false);
                            if (adapter.getItem().isEmpty())
                                recycler.getEmptyView().setVisibility(View.VISIBLE);
                            return;
                        }

                        // Any server message is toasted, even alongside a successful list.
                        if (response.body().mResponseStatus != null && !TextUtils.isEmpty(response.body().mResponseStatus.getMessage()))
                            App.Toast(response.body().mResponseStatus.getMessage());

                        List<TTrackLesson> list = response.body().getTrackLessonResultsResponse().gettTrackLessons();
                        if (page == 1) {
                            // Re-setting the adapter and the listener restores load-more, which an
                            // earlier empty page may have switched off.
                            adapter.setItems(list);
                            recycler.setAdapter(adapter);
                            recycler.setupMoreListener(TrackLessonListFragment.this, 1);
                        } else if (list != null) {
                            // Skip lessons that are already shown before appending the next page
                            for(int i = 0; i < adapter.getItemCount(); i++){
                                if(!list.isEmpty() && list.contains(adapter.getItem(i))){
                                    list.remove(adapter.getItem(i));
                                }
                            }
                            adapter.addItems(list);
                        }


                        // A null or empty page ends paging. Page_num keeps that page's number
                        // until a refresh resets it to 1.
                        if (list == null || list.isEmpty() ) {
                            recycler.hideProgress();
                            recycler.setupMoreListener(null, 1);
                        }
                        if (adapter.getItem().isEmpty())
                            recycler.getEmptyView().setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Runs each time the view is created, so paging restarts at page 1. It needs an attached
     * activity for the title-bar lookup.
     */
    public void AfterViews() {

        Page_num = 1;
        isFirstPage = true ;
        userData = new UserData(App.scontext);
        schoolId = userData.getSchoolId();
        UserID = userData.getIsParent() ? userData.getChildUserId() : userData.getUserId();

        if (tTrack != null) {
            TrackID = tTrack.getmPk_i_id();
            trackID = tTrack.getmPk_i_id();
        }

        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);

        UpdateToolbarTitle();

        InitRecyclerView();

    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {

        // Incremented before the request so that a failed reply can compare its page with Page_num
        // and roll it back.
        Page_num = Page_num + 1;
        isFirstPage = false ;
        loadData(Page_num);
    }

    @Override
    public void onRefresh() {
        Page_num = 1;
        isFirstPage = true;
        loadData(Page_num);
    }

    @Override
    public void onResume() {
        super.onResume();

        UpdateToolbarTitle();

    }

}
