/*
 * Lists one student's subject grades in a pull-to-refresh recycler. after_view sets the title,
 * creates the progress dialog and initialises Fresco, and then InitRecyclerView builds an adapter
 * over an empty list and makes the first request. getData posts SchoolId and UserId to
 * GradeBookReport. The user id comes from studentsDegree when one was supplied, and otherwise from
 * the logged-in user. The callback either replaces the adapter's items or merges the new ones into
 * them, depending on isFirstPage, and shows the empty view when no items are left. A refresh
 * resets the paging flags and repeats the same request.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegreeBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.SubjectGrades;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SubjectDegreeListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    public DataAdapter madapter;
    public TextView tv_title;
    public SuperRecyclerView superRecyclerView;
    public FrameLayout content_frame;
    /**
     * Filled in from the launching intent by SubjectDegreeListActivity_. When it is null, the
     * grades of the current user are requested instead.
     */
    public StudentsDegree studentsDegree;
    public UserData userData;
    public int Page_num = 1;
    public LayoutInflater mLayoutInflater;
    public List<SubjectGrades> subjectGrades;
    /**
     * When true, a response replaces all adapter items. When false, the response is de-duplicated
     * and appended.
     */
    public boolean isFirstPage = true;
    public ProgressDialog progressDialog;

    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText("مواد الطالب");
        progressDialog = ProgressDialog.getInstance(this);
        // Fresco has to be initialised before the recycler and its image scroll listener are set
        // up below. This call runs on every after_view.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);
        subjectGrades = new ArrayList<SubjectGrades>();
        // The adapter starts from the empty subjectGrades list and uses row_subject_degree_record
        // for each row.
        madapter = new DataAdapter(R.layout.row_subject_degree_record, subjectGrades, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(SubjectDegreeListActivity.this);
        superRecyclerView.showProgress();
        // Passes a null more-listener, so no load-more callback is registered.
        superRecyclerView.setupMoreListener(null,1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);

        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));

        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        // The first load starts as soon as the recycler is configured.
        getData();
    }

    @Override
    public void onRefresh() {
        // Resets to first-page mode, so the reloaded list replaces the current rows instead of
        // being merged into them.
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.showProgress();
        getData();
    }

    private void getData() {
        MyStudentInterface myStudentInterface = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            // The body has the form {"SchoolId": ..., "UserId": ...}. A JSONException is only
            // printed, so the request is still sent, possibly without one of the keys.
            jsonObject.put("SchoolId", userData.getSchoolId());
            // A principal viewing a chosen student sends that student's id. Without an extra, the
            // user's own id is sent.
            if(studentsDegree != null){
                jsonObject.put("UserId", studentsDegree.getStudentId());
            }else{
                jsonObject.put("UserId", userData.getUserId());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestBody body = RequestBody
                .create(MediaType.parse("application/json"),
                        jsonObject.toString());

        myStudentInterface.GradeBookReport(body).enqueue(new CallbackRetrofit2<StudentsDegreeBaseResponse>() {
            @Override
            public void onFailure(Call<StudentsDegreeBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());

                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                // Rows that are already listed stay visible after a failure. The empty view
                // appears only if there are none.
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<StudentsDegreeBaseResponse> call, Response<StudentsDegreeBaseResponse> response) {
                super.onResponse(call, response);
                // A missing body or status hides the spinners and shows the empty view without a
                // toast.
                if (response.body() == null || response.body().getStatus() == null) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                if (response.body().getStatus().isSuccess()) {
                    StudentsDegreeBaseResponse myStudentBaseResponse = response.body();
                    // Defaults to an empty page when the model or its grade list is missing, so
                    // the code below never sees null.
                    List<SubjectGrades> page = new ArrayList<>();
                    if (myStudentBaseResponse.getModel() != null && myStudentBaseResponse.getModel().getSubjectGrades()!= null) {
                        page = myStudentBaseResponse.getModel().getSubjectGrades();
                    }
                    if (isFirstPage) {
                        madapter.setItems(page);
                        superRecyclerView.setAdapter(madapter);

                    } else { // handle repeated data when pagination
                        // Drops from the incoming page any item already in the adapter; this
                        // relies on SubjectGrades equality. For example, adapter [A, B] and page
                        // [B, C] leave [C] to append.
                        for (int i = 0; i < madapter.getItemCount(); i++) {
                            if (!page.isEmpty() && page.contains(madapter.getItem(i))) {
                                page.remove(madapter.getItem(i));
                            }
                        }
                        madapter.addItems(page);
                    }

                    // An empty page hides the progress spinner and registers the null
                    // more-listener again.
                    if (page == null || page.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);
                    }
                    if (madapter.getItem().isEmpty()) {
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                } else {
                    // Shows the server's status message, or a generic error text when that message
                    // is empty.
                    App.Toast(TextUtils.isEmpty(response.body().getStatus().getMessage()) ? "حدث خطأ" : response.body().getStatus().getMessage());
                    superRecyclerView.setAdapter(madapter);
                }
            }
        });
    }


    /**
     * Called by the click listener that SubjectDegreeListActivity_ attaches to the back view.
     */
    public void iv_back() {
        onBackPressed();
    }
}
