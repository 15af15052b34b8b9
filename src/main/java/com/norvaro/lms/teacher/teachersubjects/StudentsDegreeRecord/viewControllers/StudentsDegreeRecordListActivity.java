package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

import C.D_2;
import C.b_2;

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

import z.G;
import z.Q;

/**
 * Paged list of student degrees for SubjectId, with pull-to-refresh and load-more. The fragment
 * area is shown in place of the list.
 */
public class StudentsDegreeRecordListActivity extends BaseActivity implements SwipeRefreshLayout.b_2, g.s.a.a_2 {

    public LinearLayout ll_main;
    public FrameLayout content_frame;
    public SuperRecyclerView superRecyclerView;
    public TextView tv_title;

    /**
     * Must be set before after_view, because the first request sends it.
     */
    public int SubjectId;

    public LayoutInflater mLayoutInflater;

    public int Page_num = 1;
    public boolean isFirstPage = true;
    public List<StudentsDegree> studentsDegrees;
    public UserData userData ;
    public DataAdapter madapter;

    public DegreeSettings degreeSettings;

    @Override
    public void onBackPressed() {
        // With more than one back stack entry, only the top one is popped. Otherwise the default
        // handling runs, then the list and its title are shown again.
        if (getSupportFragmentManager().c() > 1)
            getSupportFragmentManager().h();
        else {
            super.onBackPressed();
            tv_title.setText("سجل درجات الطلاب");
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void after_view() {
        // Paging starts again from page 1 as a first page, so the first response replaces the list
        // instead of appending to it.
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText("سجل درجات الطلاب");
        g.l.f.a.a.b_2.a(this);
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
        superRecyclerView.g();
        // Passing null detaches the load-more listener until the first page arrives. The response
        // handler attaches this activity again with threshold 1.
        superRecyclerView.a((g.s.a.a_2) null,1);
        superRecyclerView.a(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(
                new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        getData();
    }
    /**
     * Hides the list while a fragment is shown. onBackPressed makes the list visible again.
     */
    public void addFragement(Fragment fragment, String TAG) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        b.m.a.G fragmentTransaction = getSupportFragmentManager().a();
        fragmentTransaction.b(R.id.content_frame, fragment, TAG);
        fragmentTransaction.a((String) null);
        fragmentTransaction.a();
    }
    private void getData() {
        MyStudentInterface apiInterface = RetrofitHelper.getRetrofit().a(MyStudentInterface.class);
        JSONObject jsondata = new JSONObject();
        try {
            jsondata.put("SchoolId", userData.getSchoolId());
            jsondata.put("SubjectId", SubjectId);
            // JSONObject.put with a null value removes the key, so ClassRoomId is never sent.
            jsondata.put("ClassRoomId", null);
            // Pages are 1-based. onMoreAsked increments this before requesting.
            jsondata.put("PageNumber", Page_num);
            jsondata.put("SearchName", "");
        } catch (JSONException e1){e1.printStackTrace();}
        Q body = Q.create(G.b("application/json"), jsondata.toString());
        apiInterface.GetTeacherGradeBookReport(body).a(new CallbackRetrofit2<StudentsDegreeBaseResponse>() {
            @Override
            public void onFailure(b_2<StudentsDegreeBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                superRecyclerView.b();
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
            @Override
            public void onResponse(b_2<StudentsDegreeBaseResponse> call, D_2<StudentsDegreeBaseResponse> respons) {
                super.onResponse(call, respons);
                // A missing body or status shows the empty view and leaves the current items
                // untouched.
                if (respons.a() == null
                        || respons.a().getStatus() == null) {
                    superRecyclerView.b();
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }
                // The server's message is shown when it has one. The list is left as it was.
                if (respons.a().getStatus().isSuccess() == false) {
                    App.Toast(!TextUtils.isEmpty(respons.a().getStatus().getMessage()) ? respons.a().getStatus().getMessage() : "حدث خطأ");
                    return;
                }
                StudentsDegreeBaseResponse studentsDegreeBaseResponse = respons.a();
                if (studentsDegreeBaseResponse.getModel()!=null)
                    degreeSettings = studentsDegreeBaseResponse.getModel().getDegreeSettings();
                if (studentsDegreeBaseResponse.getModel() != null && studentsDegreeBaseResponse.getModel().getGrades() != null)
                    studentsDegrees = studentsDegreeBaseResponse.getModel().getGrades();
                else
                    studentsDegrees = new ArrayList<>();

                // A first page replaces all items and attaches this activity for load-more again,
                // which the initial load and refresh had removed.
                if (isFirstPage == true) {
                    madapter.setItems(studentsDegrees);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.a(StudentsDegreeRecordListActivity.this, 1);
                } else {
                    // Later pages drop rows already shown, compared with StudentsDegree.equals, so
                    // overlapping pages don't duplicate rows.
                    for (int i = 0; i < madapter.getItemCount(); i++) {
                        if (!studentsDegrees.isEmpty() && studentsDegrees.contains(madapter.getItem(i)))
                            studentsDegrees.remove(madapter.getItem(i));
                    }
                    madapter.addItems(studentsDegrees);
                }
                // FOR EMPTY TEXTVIEW
                if (studentsDegrees == null || studentsDegrees.isEmpty()) {
                    superRecyclerView.b();
                    superRecyclerView.a(null,1);
                }

                if (madapter.getItem().isEmpty()){
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);}
            }
        });
    }
    @Override
    public void onRefresh()
    {
        // Refresh starts again from page 1. The first page's response attaches load-more again.
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.g();
        getData();
    }
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        Page_num++;
        isFirstPage = false;
        getData();
    }
    public void iv_back() {
        onBackPressed();
    }
}
