/*
 * Shows a lesson's preview contents in a pull-to-refresh list. For students it pages through the
 * results, and for teachers it loads the content in one request. AfterViews runs once the views
 * are bound: it reads the school and user ids, sets the host toolbar title, builds the list and
 * fires the first load. onMoreAsked and onRefresh adjust Page_num and rerun the same loader, and
 * each response callback then fills, appends to or empties the shared adapter and turns load-more
 * on or off. ISTeacher, taken from the fragment arguments, picks which loader runs every time.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController;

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
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.controller.PreviewLessonInterface;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.PreviewLessonBaseResponse;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TPreviewLesson;
import com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model.TTrackLesson;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model.TeacherPreviewLessonContentBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.viewControllers.TrackLessonContentsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreviewLessonListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener
{


    /**
     * Chooses the single-request teacher loader over the paged student loader; stays false unless
     * the arguments set it.
     */
    public boolean ISTeacher = false;
    public SuperRecyclerView recycler;

    /**
     * Sent only by the teacher request; the student request identifies the lesson by trackLessonID
     * instead.
     */
    public int LessonContentId;
    public String Title;
    public TTrackLesson tTrackLesson;

    public DataAdapter adapter;
    public List<TPreviewLesson> list_data;
    /**
     * Next page to ask for, starting at 1; onMoreAsked moves it forward and a failed later page
     * moves it back.
     */
    public int Page_num =1;
    public UserData userData;
    public String schoolId = "";
    /**
     * Stays -1 unless AfterViews finds a tTrackLesson to copy the id from.
     */
    public int trackLessonID =-1;
    public long UserID =-1;
    public TextView titleTextView;
    public ImageView titleImageView;
    public boolean isFirstPage = true;


    /**
     * Resets paging so a rebuilt view starts again from page 1; it must run after recycler is
     * bound, because InitRecyclerView uses it.
     */
    public void AfterViews()
    {
        Page_num =1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        schoolId = userData.getSchoolId();
        // For a parent account the list is fetched for the child, so the child's user id is sent
        // instead of the parent's own.
        UserID = userData.getIsParent() ? userData.getChildUserId() : userData.getUserId();
        if(tTrackLesson!=null)
            trackLessonID = tTrackLesson.getmPk_i_id();

        // Looked up in the host activity, not in this fragment's view, so they can be null in
        // hosts without them; UpdateToolbarTitle checks for that.
        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();
        InitRecyclerView();
    }

    /**
     * Handles two host types only. In HomeActivity it hides the image and shows the track lesson
     * name, and in TrackLessonContentsActivity it clears the title; any other host is left
     * unchanged.
     */
    private void UpdateToolbarTitle() {
        if(getActivity() instanceof HomeActivity)
        {
            if (titleTextView != null && titleImageView != null) {
                titleImageView.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);
                // Cleared first so an older title does not remain when tTrackLesson is null.
                titleTextView.setText("");
                if (tTrackLesson != null)
                    titleTextView.setText(tTrackLesson.getS_name());
            }
        }
        else if(getActivity() instanceof TrackLessonContentsActivity)
        {
            ((TrackLessonContentsActivity)getActivity()).tv_title.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UpdateToolbarTitle();
    }

    private void InitRecyclerView()
    {
        recycler.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With no item animator, replacing or appending rows does not animate.
        recycler.getRecyclerView().setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(layoutManager);

        // Starts from an empty list, so the isEmpty checks in the callbacks see only rows loaded
        // by this view.
        list_data = new ArrayList<>();

        adapter = new DataAdapter(com.norvaro.lms.R.layout.row_preview_lesson_list, list_data, recycler.getRecyclerView());
        recycler.setAdapter(adapter);
        recycler.showProgress();
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        // Registers this fragment for load-more callbacks with a threshold of 1; later responses
        // detach or reattach it.
        recycler.setupMoreListener(this, 1);

        if(ISTeacher)
            loadTeacherData();
        else
            loadData(Page_num);
    }

    /**
     * pageNum is captured for each request, so a late callback can compare the page it asked for
     * with the current Page_num.
     */
    private void loadData(int pageNum)
    {
        RetrofitHelper.getRetrofit().create(PreviewLessonInterface.class)
                .getPreviewLessonContent(schoolId,trackLessonID+"",UserID+"",pageNum+"")
                .enqueue(new CallbackRetrofit2<PreviewLessonBaseResponse>() {
                    @Override
                    public void onFailure(Call<PreviewLessonBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());

                        // onDestroyView in the subclass sets recycler to null, so a response that
                        // arrives after the view is gone returns without touching views.
                        if(recycler==null)return;
                        // Steps back only when this failed request was the latest page asked for.
                        // For example, a failed request for page 3 leaves Page_num at 2, so the
                        // next scroll asks for page 3 again; page 1 is never stepped below.
                        if (pageNum > 1 && Page_num == pageNum) Page_num--;
                        App.Toast("حدث خطأ");
                        recycler.hideProgress();
                        recycler.setRefreshing(false);
                        if (adapter.getItem().isEmpty())
                            recycler.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<PreviewLessonBaseResponse> call, Response<PreviewLessonBaseResponse> response) {
                        super.onResponse(call, response);
                        if(recycler==null)return;

                        if (response.body() != null)
                        {
                            List<TPreviewLesson> data = null;
                            // A server message is shown whenever one is present, even when data
                            // came with it.
                            if(response.body().mResponseStatus != null && !TextUtils.isEmpty(response.body().mResponseStatus.getMessage()))
                                App.Toast(response.body().mResponseStatus.getMessage());

                            if(response.body().getPreviewLessonResultsResponse()!= null)
                                data = response.body().getPreviewLessonResultsResponse().gettPreviewLessons();

                            // A missing result block becomes an empty page, which the check below
                            // treats as the end of the list.
                            if (data == null) {
                                data = new ArrayList<>();
                            }

                            // Stamps the rows of the new page with this screen's content id.
                            for (int i = 0; i < data.size(); i++)
                            {
                                data.get(i).setI_lesson_content_id(trackLessonID);
                            }


                            // Page 1 replaces every row and reattaches load-more, which an earlier
                            // empty page may have detached.
                            if(pageNum == 1) {
                                adapter.setItems(data);
                                recycler.setAdapter(adapter);
                                recycler.setupMoreListener(PreviewLessonListFragment.this, 1);
                            } else {
                                // Removes from the new page any row the adapter already holds,
                                // matched with contains. For example, if the adapter has A,B and
                                // page 2 returns B,C, only C is appended.
                                for (int i = 0; i < adapter.getItemCount(); i++) {
                                    if (!data.isEmpty() && data.contains(adapter.getItem(i))) {
                                        data.remove(adapter.getItem(i));
                                    }
                                }
                                adapter.addItems(data);
                            }

                            // An empty page counts as the end: load-more stays detached until a
                            // refresh reloads page 1 and reattaches it.
                            if (data == null || data.isEmpty()) {

                                recycler.hideProgress();
                                recycler.setupMoreListener(null, 1);
                            }

                            if (adapter.getItem().isEmpty())
                                recycler.getEmptyView().setVisibility(View.VISIBLE);

                        } else {
                            // A response without a body is handled the same way as a network
                            // failure.
                            if (pageNum > 1 && Page_num == pageNum) Page_num--;
                            App.Toast("حدث خطأ");
                            recycler.hideProgress();
                            recycler.setRefreshing(false);
                            if (adapter.getItem().isEmpty())
                                recycler.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Sends the content id and school id with no page number, so the whole list arrives in one
     * response.
     */
    private void loadTeacherData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("lessonContentId", LessonContentId+"");
        map.put("schoolId",schoolId);

        RetrofitHelper.getRetrofit().create(PreviewLessonInterface.class)
                .getTeacherPreviewLessonContent(map)
                .enqueue(new CallbackRetrofit2<TeacherPreviewLessonContentBaseResponse>() {
                    @Override
                    public void onFailure(Call<TeacherPreviewLessonContentBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());

                        if(recycler==null)return;
                        App.Toast("حدث خطأ");
                        recycler.hideProgress();
                        recycler.setRefreshing(false);
                        if (adapter.getItem().isEmpty())
                            recycler.getEmptyView().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(Call<TeacherPreviewLessonContentBaseResponse> call, Response<TeacherPreviewLessonContentBaseResponse> response) {
                        super.onResponse(call, response);
                        if(recycler==null)return;

                        // A missing level anywhere in the response counts as no data and leaves
                        // the current rows in place.
                        if (response.body() != null
                                && response.body().getTrackLessonContentsResultsResponse() != null
                                && response.body().getTrackLessonContentsResultsResponse().gettTrackLessonContentses() != null)
                        {
                            if(response.body().mResponseStatus != null && !TextUtils.isEmpty(response.body().mResponseStatus.getMessage()))
                                App.Toast(response.body().mResponseStatus.getMessage());
                            List<TPreviewLesson> data = response.body().getTrackLessonContentsResultsResponse().gettTrackLessonContentses().gettPreviewLessons();

                            // Replaces every row and detaches load-more, since this request has no
                            // next page.
                            adapter.setItems(data);
                            recycler.setAdapter(adapter);

                            recycler.hideProgress();
                            recycler.setupMoreListener(null, 1);

                            if (adapter.getItem().isEmpty())
                                recycler.getEmptyView().setVisibility(View.VISIBLE);

                        } else {
                            recycler.hideProgress();
                            recycler.setRefreshing(false);
                            if (adapter.getItem().isEmpty())
                                recycler.getEmptyView().setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Page_num advances before the request and is stepped back if a later page fails.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        Page_num ++;
        isFirstPage = false;
        // In teacher mode this reloads and replaces the whole list, because that request carries
        // no page.
        if(ISTeacher)
            loadTeacherData();
        else
            loadData(Page_num);
    }

    /**
     * Going back to page 1 makes the response replace the list instead of appending to it.
     */
    @Override
    public void onRefresh() {
        Page_num = 1;
        isFirstPage = true;

        if(ISTeacher)
            loadTeacherData();
        else
            loadData(Page_num);
    }



}
