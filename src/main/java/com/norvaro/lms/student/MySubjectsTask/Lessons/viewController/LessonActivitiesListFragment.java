/*
 * Shows the activities of one lesson content in a pull-to-refresh list and puts the lesson title
 * in the host activity's title bar. AfterViews is the entry point and needs recycler and
 * LessonContentId set first, because it builds the adapter and starts the first load. loadData
 * requests the lesson details for LessonContentId; on success it stamps each returned activity
 * with that id and an activity type code, then hands the list to the adapter. Swipe-refresh reruns
 * the same request. A failed call or an empty body shows an error toast, plus the empty view when
 * the adapter holds nothing.
 */
package com.norvaro.lms.student.MySubjectsTask.Lessons.viewController;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.controller.PreviewLessonInterface;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.PreviewLessonBaseResponse;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController.TrackLessonListFragment;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class LessonActivitiesListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public SuperRecyclerView recycler;
    /**
     * Sent as the request id and copied onto every returned item.
     */
    public int LessonContentId;
    public String title;
    public DataAdapter adapter;
    public List<TPreviewLesson> list_data;
    public UserData userData;
    public ImageView titleImageView;
    public TextView titleTextView;

    public void AfterViews() {
        userData = new UserData(App.scontext);
        // These are a tree lesson's activities, in no track: their rows send track 0, not the
        // track last opened.
        TrackLessonListFragment.TrackID = 0;
        // The title bar views belong to the host activity, not to this fragment's layout. Either
        // may be null, which UpdateToolbarTitle checks before touching them.
        titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();
        InitRecyclerView();
    }

    private void InitRecyclerView() {
        recycler.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler.getRecyclerView().setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(mLayoutManager);
        // list_data goes to the adapter only at construction; each load later replaces the rows
        // through setItems.
        list_data = new ArrayList<>();
        adapter = new DataAdapter(R.layout.row_preview_lesson_list, list_data, recycler.getRecyclerView());
        recycler.setAdapter(adapter);
        recycler.showProgress();
        // Pull-to-refresh calls onRefresh, which simply repeats loadData with the same id.
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title each time the fragment resumes, because the title bar lives in the
        // activity rather than in this fragment.
        UpdateToolbarTitle();
    }

    private void UpdateToolbarTitle() {
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            // Cleared first, so a null or empty title leaves the bar blank instead of keeping
            // earlier text.
            titleTextView.setText("");
            if (!TextUtils.isEmpty(title))
                titleTextView.setText(title);
        }
    }

    private void loadData() {
        Call<PreviewLessonBaseResponse> call = RetrofitHelper.getRetrofit().create(PreviewLessonInterface.class)
                .getLessonViewDetails(LessonContentId);

        call.enqueue(new CallbackRetrofit2<PreviewLessonBaseResponse>() {
            @Override
            public void onFailure(Call<PreviewLessonBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // recycler is set to null when the view is destroyed, so a reply that arrives
                // after that touches nothing.
                if (recycler == null)
                    return;
                App.Toast("حدث خطأ");
                recycler.hideProgress();
                recycler.setRefreshing(false);
                // The empty view appears only when no rows were loaded before; a failed refresh
                // keeps the rows already on screen.
                if (adapter.getItem().isEmpty())
                    recycler.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<PreviewLessonBaseResponse> call, Response<PreviewLessonBaseResponse> response) {
                super.onResponse(call, response);
                if (recycler == null)
                    return;
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    recycler.hideProgress();
                    recycler.setRefreshing(false);
                    if (adapter.getItem().isEmpty())
                        recycler.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                // A server status message is shown whenever it is non-empty, even when the
                // activities load normally.
                if (response.body().mResponseStatus!=null && !TextUtils.isEmpty(response.body().mResponseStatus.getMessage()))
                    App.Toast(response.body().mResponseStatus.getMessage());

                // Missing results or missing activities become an empty list, so the loop and
                // setItems never receive null.
                List<TPreviewLesson> items =response.body().getPreviewLessonResultsResponse()!=null? response.body().getPreviewLessonResultsResponse().getActivities():null;
                if(items==null)
                    items=new ArrayList<>();
                for (TPreviewLesson lesson:items) {
                    // Each item gets the requested content id and the ActivityFromIen type code,
                    // replacing whatever the server sent for them.
                    lesson.setI_lesson_content_id(LessonContentId);
                    lesson.setI_item_type(Constants.ItemCodeType.ActivityFromIen.getValue());
                }
                adapter.setItems(items);
                recycler.setAdapter(adapter);
                // For an empty result the spinner is hidden and the load-more listener is set to
                // null with a threshold of 1.
                if (items == null || items.isEmpty()) {
                    recycler.hideProgress();
                    recycler.setupMoreListener(null, 1);
                }
                if (adapter.getItem().isEmpty())
                    recycler.getEmptyView().setVisibility(View.VISIBLE);
            }
        });
    }
}
