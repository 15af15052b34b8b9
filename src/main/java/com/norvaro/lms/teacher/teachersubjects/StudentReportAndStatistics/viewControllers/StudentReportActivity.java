/*
 * Shows a paged, pull-to-refresh list of per-student report rows for one subject and school,
 * loading each page through a Retrofit call. after_view resets paging, reads the school id, starts
 * Fresco and builds the list, and building the list requests page one. onRefresh restarts at page
 * one and onMoreAsked moves to the next page. Page_num and isFirstPage are shared between these
 * entry points and the asynchronous callbacks, which copy their values when the request is made so
 * they can tell a current reply from an outdated one. addFragement and onBackPressed swap the list
 * for a fragment container and back.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.FragmentTransaction;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.controller.StudentReportInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.StudentReportBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model.TStudentReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentReportActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener
{

    public TextView              tv_title;

    public SuperRecyclerView     superRecyclerView;

    public FrameLayout           content_frame;

    /**
     * Shown in tv_title; it is filled from the launching intent's extras before after_view runs.
     */
    public String Title;

    /**
     * Sent as the SubjectId request parameter; it stays 0 unless an extra sets it.
     */
    public int SubjectId;

    public DataAdapter           madapter;

    public LayoutInflater        mLayoutInflater;

    /**
     * Backing list handed to the adapter when the adapter is created; later replies reach the
     * adapter through setItems and addItems.
     */
    public List<TStudentReport>  list_data;


    /**
     * One-based page number sent as pageNumber; onMoreAsked raises it and the callbacks lower it
     * again when that page fails.
     */
    public int                   Page_num = 1;
    public String                schoolId = "";
    public UserData              userData;
    /**
     * When true, the next reply replaces the adapter's items; when false, the reply is appended to
     * them.
     */
    public boolean               isFirstPage = true;


    /**
     * Runs once the views are bound; it resets paging so the first request asks for page 1 and
     * initializes Fresco before the list and its image rows are built.
     */
    public void after_view()
    {
        Page_num=1;
        isFirstPage=true;
        tv_title.setText(Title);

        userData = new UserData(App.scontext);
        schoolId = userData.getSchoolId();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();
    }

    public void iv_back()
    {
        onBackPressed();
    }

    private void InitRecyclerView()
    {

        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);


        list_data  = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_student_report_list,list_data,superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // The more listener has a threshold of 1 item and calls onMoreAsked as the end of the list
        // comes into view.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);



        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        getData();
    }


    /**
     * Builds the request map from schoolId, SubjectId and Page_num and queues it; all list updates
     * happen in the callback.
     */
    private void getData()
    {
        // Snapshot of the paging state at request time. The callbacks compare it with the live
        // fields because a refresh or a further scroll can change them before this reply arrives.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        Map<String, String> map = new HashMap<>();
        map.put("SchoolId", this.schoolId);
        // The map holds only strings, so the ints are concatenated with an empty string; for
        // example, SubjectId 7 becomes "7".
        map.put("SubjectId", SubjectId+"");
        map.put("pageNumber", Page_num+"");


       RetrofitHelper.getRetrofit().create(StudentReportInterface.class).GetStudentReport(map).enqueue(new CallbackRetrofit2<StudentReportBaseResponse>()
        {
            @Override
            public void onFailure(Call<StudentReportBaseResponse> call, Throwable t)
            {
                super.onFailure(call, t);

                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");

                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                // Undoes the increment from onMoreAsked so the next scroll retries the same page,
                // but only if no newer request has moved Page_num. For example, if page 3 fails
                // while Page_num is still 3, Page_num returns to 2.
                if (!firstPage && Page_num == requestedPage)
                    Page_num--;

                // The empty view appears only when nothing has been loaded, so a failed later page
                // keeps the rows already shown.
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(Call<StudentReportBaseResponse> call, Response<StudentReportBaseResponse> response)
            {


                super.onResponse(call,response);

                // Stops the callback from touching the list when the view field was never
                // assigned.
                if (superRecyclerView == null)
                    return;
                // Drops a later-page reply that is no longer current. For example, a page-3 reply
                // that arrives after a further scroll asked for page 4 is ignored. First-page
                // replies are never dropped here.
                if (!firstPage && Page_num != requestedPage) return;

                // A missing body or result block is treated like a failure: the spinners stop, the
                // page is rolled back and the empty view appears if nothing is listed.
                if (response.body() == null || response.body().getStudentReportResultsResponse() == null )
                {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (!firstPage && Page_num == requestedPage)
                        Page_num--;
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    return;
                }

                // Any non-empty server message is shown as a toast, even when the reply also
                // carries rows.
                if (response.body().mResponseStatus != null
                        && !TextUtils.isEmpty(response.body().mResponseStatus.getMessage()))
                {
                    App.Toast(response.body().mResponseStatus.getMessage());
                }

                List<TStudentReport> list = response.body().getStudentReportResultsResponse().gettStudentReports();

                // A null row list is treated as an empty page.
                if (list == null)
                    list = new ArrayList<TStudentReport>();

                // A first page replaces all items, re-attaches the adapter and re-arms the more
                // listener, which an earlier empty page may have cleared.
                if(firstPage){
                    madapter.setItems(list);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.setupMoreListener(StudentReportActivity.this, 1);
                }else {
                    //to removeDuplicate
                    for(int i = 0; i<madapter.getItemCount(); i++){
                        if(!list.isEmpty() && list.contains(madapter.getItem(i)))
                            list.remove(madapter.getItem(i));
                    }//end to removeDuplicate
                    madapter.addItems(list);
                }

                // Finished fetching all data from api: stop loading more
                if (list == null || list.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }

                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
        });
    }




    @Override
    public void onBackPressed() {
        // With more than one entry on the fragment back stack, one entry is popped. Otherwise the
        // default back handling runs, and the fragment container is hidden while the list is shown
        // again.
        if (getSupportFragmentManager().getBackStackEntryCount() >1){
            getSupportFragmentManager().popBackStack();
        }
        else {
            super.onBackPressed();

            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides the list and shows the given fragment in content_frame, adding the swap to the back
     * stack so that back undoes it.
     */
    public void addFragement(Fragment fragment, String tag) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);

        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.content_frame, fragment , tag);
        fm.addToBackStack((String) null);
        fm.commit();
    }



    @Override
    public void onRefresh()
    {
        // Restarts from page 1 as a replacing load; the reply also re-arms paging.
        Page_num=1;
        isFirstPage=true;
        getData();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos)
    {

        // Moves to the next page as an append; getData rolls Page_num back if that page fails or
        // comes back without a result.
        Page_num++;
        isFirstPage=false;
        getData();
    }



}
