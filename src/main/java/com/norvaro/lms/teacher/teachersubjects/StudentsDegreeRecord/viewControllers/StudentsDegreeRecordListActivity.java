/*
 * Lists the students' grade records for one subject in a paginated, pull-to-refresh recycler view.
 * `after_view` resets paging, sets up the list with an empty adapter and calls `getData` for page
 * 1. `getData` posts a JSON body to `GetTeacherGradeBookReport`; a first-page response replaces
 * the adapter's items, and later pages are appended with already-shown records removed.
 * `onRefresh` and `onMoreAsked` drive paging through the shared `Page_num` and `isFirstPage`
 * fields. `addFragement` swaps the list for a fragment container, and `onBackPressed` swaps it
 * back.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.DegreeSettings;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegreeBaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StudentsDegreeRecordListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener {

    public LinearLayout ll_main;
    public FrameLayout content_frame;
    public SuperRecyclerView superRecyclerView;
    public TextView tv_title;

    /**
     * Sent unchanged in every request; it stays 0 unless assigned before `after_view` runs.
     */
    public int SubjectId;

    public LayoutInflater mLayoutInflater;

    /**
     * One-based page number: `onMoreAsked` increments it before requesting, and failure paths step
     * it back so the same page is asked for again.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;
    /**
     * Holds the latest response's list, which after the first page is separate from the adapter's
     * contents.
     */
    public List<StudentsDegree> studentsDegrees;
    public UserData userData ;
    public DataAdapter madapter;

    /**
     * Overwritten from every successful response that has a model, even when its settings are
     * null.
     */
    public DegreeSettings degreeSettings;

    @Override
    public void onBackPressed() {
        // With more than one back-stack entry only a fragment is popped. Otherwise
        // `super.onBackPressed` runs, which pops a last fragment if there is one, and the lines
        // after restore the list's title and visibility.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStack();
        else {
            super.onBackPressed();
            tv_title.setText("سجل درجات الطلاب");
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText("سجل درجات الطلاب");
        // Fresco is initialised before the first request so that row images can load once rows are
        // bound.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();
    }
    private void InitRecyclerView() {
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        // specify an adapter
        studentsDegrees = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_students_degree_record_teacher, studentsDegrees
                , superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // Loading more is disabled until the first page arrives, so scrolling cannot request page
        // 2 while page 1 is loading; it is re-enabled with threshold 1 on success.
        superRecyclerView.setupMoreListener((com.malinskiy.superrecyclerview.OnMoreListener) null,1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(
                new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        getData();
    }
    /**
     * Hides the list, shows the container, and adds the transaction to the back stack so that Back
     * returns to the list.
     */
    public void addFragement(Fragment fragment, String TAG) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment, TAG);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }
    private void getData() {
        // The page and first-page flag are captured at call time so the callbacks can detect a
        // newer request. For example, if page 3 is requested and the user then refreshes,
        // `Page_num` becomes 1 and the late page-3 response is dropped.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        MyStudentInterface apiInterface = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
        JSONObject jsondata = new JSONObject();
        try {
            jsondata.put("SchoolId", userData.getSchoolId());
            jsondata.put("SubjectId", SubjectId);
            // In `org.json`, putting null removes the key, so `ClassRoomId` is left out of the
            // body.
            jsondata.put("ClassRoomId", null);
            jsondata.put("PageNumber", Page_num);
            jsondata.put("SearchName", "");
        } catch (JSONException e1){e1.printStackTrace();}
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsondata.toString());
        apiInterface.GetTeacherGradeBookReport(body).enqueue(new CallbackRetrofit2<StudentsDegreeBaseResponse>() {
            @Override
            public void onFailure(Call<StudentsDegreeBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // The page is stepped back only if no newer request has changed it in the
                // meantime.
                if (!firstPage && Page_num == requestedPage)
                    Page_num--;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                // The empty view is shown only when nothing has been loaded at all.
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
            @Override
            public void onResponse(Call<StudentsDegreeBaseResponse> call, Response<StudentsDegreeBaseResponse> respons) {
                super.onResponse(call, respons);
                // A stale later-page response is ignored, while first-page responses are always
                // applied.
                if (!firstPage && Page_num != requestedPage) return;
                if (respons.body() == null
                        || respons.body().getStatus() == null) {
                    if (!firstPage && Page_num == requestedPage)
                        Page_num--;
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                if (respons.body().getStatus().isSuccess() == false) {
                    // Shows the server's message when it is non-empty, otherwise a generic error
                    // text.
                    App.Toast(!TextUtils.isEmpty(respons.body().getStatus().getMessage()) ? respons.body().getStatus().getMessage() : "حدث خطأ");
                    if (!firstPage && Page_num == requestedPage)
                        Page_num--;
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                StudentsDegreeBaseResponse studentsDegreeBaseResponse = respons.body();
                if (studentsDegreeBaseResponse.getModel()!=null)
                    degreeSettings = studentsDegreeBaseResponse.getModel().getDegreeSettings();
                if (studentsDegreeBaseResponse.getModel() != null && studentsDegreeBaseResponse.getModel().getGrades() != null)
                    studentsDegrees = studentsDegreeBaseResponse.getModel().getGrades();
                else
                    studentsDegrees = new ArrayList<>();

                // The first page replaces all items, reattaches the adapter and turns on loading
                // more with threshold 1.
                if (firstPage == true) {
                    madapter.setItems(studentsDegrees);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.setupMoreListener(StudentsDegreeRecordListActivity.this, 1);
                } else {
                    // Drops from the new page any record already shown, using `StudentsDegree`
                    // equality; for example, if the adapter holds A and B and the page returns B
                    // and C, only C is added.
                    for (int i = 0; i < madapter.getItemCount(); i++) {
                        if (!studentsDegrees.isEmpty() && studentsDegrees.contains(madapter.getItem(i)))
                            studentsDegrees.remove(madapter.getItem(i));
                    }
                    madapter.addItems(studentsDegrees);
                }
                // FOR EMPTY TEXTVIEW
                if (studentsDegrees == null || studentsDegrees.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null,1);
                }

                if (madapter.getItem().isEmpty()){
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);}
            }
        });
    }
    @Override
    public void onRefresh()
    {
        // Resets to page 1 and disables loading more until the reloaded first page arrives.
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.showProgress();
        superRecyclerView.setupMoreListener((com.malinskiy.superrecyclerview.OnMoreListener) null,1);
        getData();
    }
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Advances the page before `getData` reads it; a failed or empty response steps it back.
        Page_num++;
        isFirstPage = false;
        getData();
    }
    public void iv_back() {
        onBackPressed();
    }
}
