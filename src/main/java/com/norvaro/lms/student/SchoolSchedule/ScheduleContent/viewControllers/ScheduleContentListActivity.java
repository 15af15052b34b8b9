/*
 * Lists one lesson's contents in a pull-to-refresh, load-more SuperRecyclerView. after_view runs
 * once the views are bound; it resets paging and builds the list, which makes the first getData
 * call. getData fetches the content list for LessonID over Retrofit and puts an entry for the
 * lesson itself at the top. The first page or a refresh replaces the adapter's items, while a
 * load-more appends only items not already shown. Page_num and isFirstPage are shared by
 * onRefresh, onMoreAsked and the response callback, although the request itself sends only
 * LessonID.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.models.ScheduleContent;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.models.ScheduleContentBaseModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;

import java.util.ArrayList;
import java.util.List;

public class ScheduleContentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
  /**
   * Stays -1 unless the launching intent carries the LessonID extra, which
   * ScheduleContentListActivity_ reads before the views are built.
   */
  public int LessonID = -1;
  public SuperRecyclerView superRecyclerView;
  public DataAdapter madapter;
  public List<StudentsDegree> studentsDegrees;
  /**
   * Raised by onMoreAsked and reset to 1 by after_view and onRefresh; the callback compares
   * against it to drop stale load-more replies.
   */
  public int Page_num = 1;
  public boolean isFirstPage = true;

  public void after_view() {
    Page_num = 1;
    isFirstPage = true;
    userData = new UserData(App.scontext);
    tv_title.setText("محتويات الدرس ");
    InitRecyclerView();
  }

  private void InitRecyclerView() {
    superRecyclerView.getRecyclerView().setHasFixedSize(true);
    LinearLayoutManager layoutmanage = new LinearLayoutManager(this);
    superRecyclerView.getRecyclerView().setLayoutManager(layoutmanage);
    studentsDegrees = new ArrayList<>();
    // The adapter starts on an empty list and draws each entry with row_schedule_content_list.
    madapter = new DataAdapter(R.layout.row_schedule_content_list, studentsDegrees, superRecyclerView.getRecyclerView());
    superRecyclerView.setAdapter(madapter);
    superRecyclerView.setRefreshListener(this);
    superRecyclerView.showProgress();
    // No load-more listener is attached until the first page arrives and re-attaches this
    // activity.
    superRecyclerView.setupMoreListener(null, 1);
    superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light,
        android.R.color.holo_red_light);
    superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
    superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
    superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
    getData();
  }

  private void getData() {
    // Captures the paging state at request time, since the fields can change before the
    // asynchronous reply arrives.
    final boolean firstPage = isFirstPage;
    final int requestedPage = Page_num;
    MyStudentInterface lResp = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
    Call<ScheduleContentBaseModel> lCall = lResp.GetContentList(LessonID);
    lCall.enqueue(new CallbackRetrofit2<ScheduleContentBaseModel>() {
      @Override
      public void onResponse(Call<ScheduleContentBaseModel> call, Response<ScheduleContentBaseModel> response) {
        super.onResponse(call, response);
        // Drops a load-more reply once paging has moved on; for example, a request made for page 2
        // is ignored if Page_num reached 3, or was reset to 1 by a refresh, before the reply came.
        if (!firstPage && Page_num != requestedPage) return;
        // A missing body or status falls to the final else branch, which only stops the indicators
        // and may show the empty view.
        if (response.body() != null && response.body().getStatus() != null) {
          if (!response.body().getStatus().isSuccess()) {
            if (!TextUtils.isEmpty(response.body().getStatus().getMessage())) {
              App.Toast(response.body().getStatus().getMessage());
            } else {
              App.Toast("حدث خطأ");
            }
            // Both the progress view and the pull-to-refresh spinner are stopped before returning,
            // so the failed state does not leave them spinning.
            superRecyclerView.hideProgress();
            superRecyclerView.setRefreshing(false);
            return;
          }

          ScheduleContentBaseModel baseModel = response.body();
          if (!baseModel.getStatus().isSuccess()) {
            if (!TextUtils.isEmpty(baseModel.getStatus().getMessage())) {
              App.Toast(baseModel.getStatus().getMessage());
            } else {
              App.Toast("حدث خطأ");
            }
            return;
          }
          // The lesson itself is shown first, as a PDF entry, ahead of its contents
          ScheduleContent scheduleContent = new ScheduleContent();
          // The lesson entry takes the lesson's HTML path as its link, its title and id, and the
          // PDF activity type code.
          scheduleContent.setLinkOrPath(response.body().getLessonHtmlpath());
          scheduleContent.setTitle(response.body().getLessonTitle());
          scheduleContent.setId(response.body().getLessonId());
          scheduleContent.setActivityTypeCode(Constants.ActivityTypeCodeFromIEN.PDF.getValue());
          List<ScheduleContent> contents = null;
          // The lesson entry goes in only when the reply has a list; a list of 3 items becomes 4
          // with the lesson at index 0.
          if (baseModel.getList() != null) {
            contents = baseModel.getList();
            contents.add(0, scheduleContent);
          }

          if (contents == null)
            contents = new ArrayList<>();

          // A first page replaces every item, re-attaches the adapter and enables load-more with a
          // threshold of 1.
          if (firstPage) {
            madapter.setItems(contents);
            superRecyclerView.setAdapter(madapter);
            superRecyclerView.setupMoreListener(ScheduleContentListActivity.this, 1);
          } else {
            // Items that compare equal to ones already in the adapter are removed from the
            // incoming list before appending, which keeps repeated entries out when the same list
            // comes back again.
            for (int j = 0; j < madapter.getItemCount(); j++) {
              if (!contents.isEmpty() && contents.contains(madapter.getItem(j))) {
                contents.remove(madapter.getItem(j));
              }
            }

            madapter.addItems(contents);
          }

          // An empty result hides the progress view and detaches the load-more listener, so paging
          // stops.
          if (contents == null || contents.isEmpty()) {
            superRecyclerView.hideProgress();
            superRecyclerView.setupMoreListener(null, 1);
          }
          // Shows the empty view whenever the adapter ends up with no items; nothing in this class
          // hides it again.
          if (madapter.getItem().isEmpty()) {
            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
          }
        } else {
          superRecyclerView.hideProgress();
          superRecyclerView.setRefreshing(false);
          if (madapter.getItem().isEmpty())
            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onFailure(Call<ScheduleContentBaseModel> call, Throwable t) {
        super.onFailure(call, t);
        // A network or parsing failure toasts a generic error and stops both indicators, and any
        // items already shown are kept.
        Log.d("TAG", "onFailure : " + t.getMessage());
        App.Toast("حدث خطأ");
        superRecyclerView.hideProgress();
        superRecyclerView.setRefreshing(false);
        if (madapter.getItem().isEmpty()) {
          superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override
  public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
    Page_num++;
    isFirstPage = false;
    getData();
  }

  public TextView tv_title;

  public LinearLayout
      ll_main;
  public LayoutInflater mLayoutInflater;
  @Override
  public void onRefresh() {
    isFirstPage = true;
    Page_num = 1;
    superRecyclerView.showProgress();
    getData();
  }
  public UserData userData;

  /**
   * Back-button handler, bound to R.id.iv_back by the generated subclass.
   */
  public void iv_back() {

    onBackPressed();
  }


}
