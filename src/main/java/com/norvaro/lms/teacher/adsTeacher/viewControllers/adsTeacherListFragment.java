/*
 * Shows one page of classroom ads in a SuperRecyclerView and loads them page by page through
 * Services, which reports back via getAdsListByDaySuccess or failed. Page_num and isFirstPage
 * track the request in flight: page 1 replaces the adapter contents, and later pages are appended.
 * Only teachers get the load-more listener, so principals see just the first page. Every resume
 * and refresh starts again from page 1.
 */
package com.norvaro.lms.teacher.adsTeacher.viewControllers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.ads.GetAdsListener;
import com.norvaro.lms.student.ads.model.Adevertisment;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

public class adsTeacherListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, GetAdsListener {


    public TextView tv_title;

    /**
     * Classroom id sent with each request; it stays -1 unless the page builder supplied one.
     */
    public int mid = -1;

    public SuperRecyclerView superRecyclerView;


    public DataAdapter madapter;

    public List<Adevertisment> tStudentsList = new ArrayList<>();

    public int Page_num = 1;
    public boolean isFirstPage = true;

    /**
     * Only prepares the list and shows the spinner; the first request is sent from onResume.
     */
    public void after_view() {
        isFirstPage = true;
        Page_num = 1;

        //defining a recyclerview
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager lManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setLayoutManager(lManager);

        //defining an adapter
        madapter = new DataAdapter(R.layout.row_ads, tStudentsList, superRecyclerView.getRecyclerView());
        //adding the adapter to recyclerview
        superRecyclerView.setAdapter(madapter);

        superRecyclerView.setRefreshListener(this);

        superRecyclerView.showProgress();

        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
            superRecyclerView.setupMoreListener(this, 1);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
    }

    private void loadData(int page) {
        if (superRecyclerView == null)
            return;

        // Any role other than teacher or principal sends no request.
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            Services.getInstance().getTeacherClassAdsList(page, mid, this);
        }
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            Services.getInstance().getPrincipalClassAdsList(page, mid, this);
        }
    }

    @Override
    public void onRefresh() {

        if (superRecyclerView == null)
            return;

        isFirstPage = true;
        Page_num = 1;

        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
            superRecyclerView.setupMoreListener(this, 1);

        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    /**
     * Example: after pages 1 and 2 have loaded, this asks for page 3 and marks the result to be
     * appended.
     */
    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        Page_num++;
        isFirstPage = false;

        loadData(Page_num);
    }

    @Override
    public void getAdsListByDaySuccess(List<Adevertisment> adevertismentList) {

        if (superRecyclerView == null)
            return;

        superRecyclerView.setRefreshing(false);
        superRecyclerView.hideProgress();

        // A first page replaces the items and reattaches the adapter, dropping whatever the
        // previous load showed.
        if (isFirstPage) {
            madapter.setItems(adevertismentList);
            superRecyclerView.setAdapter(madapter);
        } else {

            madapter.addItems(adevertismentList);
        }

        // An empty or null page ends paging by removing the more listener; refresh or resume puts
        // it back for teachers.
        if (adevertismentList == null || adevertismentList.isEmpty() || adevertismentList.size() == 0) {
            superRecyclerView.hideProgress();

            superRecyclerView.setupMoreListener(null, 1);
        }

        if (madapter.getItem().isEmpty()) {
            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void failed(Throwable throwable) {
        // Rolls the counter back so the next load-more retries the same page. For example, a
        // failed page 3 leaves Page_num at 2 and the next request asks for page 3 again, while a
        // failed first page stays at 1.
        if (!isFirstPage && Page_num > 1)
            Page_num--;
        if (superRecyclerView != null) {
            if (madapter.getItem().isEmpty())
                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            superRecyclerView.hideProgress();
            superRecyclerView.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // Resets paging and reloads from page 1, so each return to the fragment fetches the list
        // again.
        isFirstPage = true;
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
            superRecyclerView.setupMoreListener(this, 1);
        Page_num = 1;

        superRecyclerView.showProgress();
        loadData(Page_num);
    }
}
