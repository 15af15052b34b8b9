/*
 * Shows a paged list of evaluations for one teacher in a pull-to-refresh, load-more list, with the
 * average of their scores below it. Once the view is bound, after_view resets the paging state and
 * InitRecyclerView requests page 1. After that, a refresh goes back to page 1 and each load-more
 * request from the list asks for the next page. Every request goes through loadData, whose
 * callback either replaces the items (first page) or appends entries not already shown, then
 * recomputes the average. Page_num and isFirstPage are shared between the listeners and the
 * callbacks, which roll the counter back when a later page fails.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.controllers;

import retrofit2.Call;
import retrofit2.Response;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.supervisor.teacherEvaluation.model.GetTeacherEvaluationModel;
import com.norvaro.lms.supervisor.teacherEvaluation.model.TeacherEvaluationList;

import com.malinskiy.superrecyclerview.OnMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherEvaluationFragmentViewController extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public static final String TAG = "TeacherEvaluation";

    /**
     * Filled from the "teacherId" fragment argument before the view is built; sent as the
     * TeacherId request parameter and handed on to the add-evaluation screen.
     */
    public int teacherId;



    public DataAdapter adapter;

    public List<TeacherEvaluationList> lists;

    public SuperRecyclerView superRecyclerView;

    public TextView avarag_val;

    /**
     * isFirstPage chooses between replacing and appending the items; Page_num is the last page
     * requested, starting at 1.
     */
    public boolean isFirstPage = true;
    public int Page_num = 1;

    public TextView titleTextView;
    public UserData userData;
    public ImageView titleImageView;
    public ProgressDialog progressDialog;


    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);

        lists = new ArrayList<>();
        adapter = new DataAdapter(R.layout.teachers_evaluation_list_row, lists, superRecyclerView.getRecyclerView());
        adapter.setFragment(this);

        superRecyclerView.setAdapter(adapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        // Threshold of 1: the list calls onMoreAsked when it is within one item of its end.
        superRecyclerView.setupMoreListener(this, 1);

        loadData(Page_num);
    }

    private void UpdateToolbarTitle() {
        // The title views are looked up in the host activity and may be absent, so the title is
        // only changed when both exist.
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("تقيمات المعلم");
        }
    }

    private void loadData(final int page_num) {
        // Captured now, so a response that arrives after a later refresh keeps its own page kind.
        final boolean firstPage = isFirstPage;
        Map<String, Object> params = new HashMap<>();
        params.put("TeacherId", teacherId);
        params.put("PageNumber", page_num);

        serviesInterface servicesInterface = RetrofitHelper.getRetrofitGson()
                .create(serviesInterface.class);
        servicesInterface.getTeacherEvaluation(params).enqueue(new CallbackRetrofit2<GetTeacherEvaluationModel>() {
            @Override
            public void onFailure(Call<GetTeacherEvaluationModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // Rolls back only when this later page is still the newest request. If page 3
                // fails while Page_num is 3, Page_num returns to 2, so the next load-more asks for
                // page 3 again. If a refresh has already reset Page_num to 1, it is left alone.
                if (!firstPage && Page_num == page_num)
                    Page_num = page_num - 1;
                // The view may already be destroyed, which nulls superRecyclerView; the page
                // counter is corrected first, then all UI work is skipped.
                if (superRecyclerView == null) return;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (adapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                UpdateAvarag();
            }

            @Override
            public void onResponse(Call<GetTeacherEvaluationModel> call, Response<GetTeacherEvaluationModel> response) {
                super.onResponse(call, response);

                Log.d(TAG, "onResponse");
                // Returns before anything else, including the page-counter rollback done on the
                // null-body path below.
                if (superRecyclerView == null) return;
                if (response.body() == null) {
                    if (!firstPage && Page_num == page_num)
                        Page_num = page_num - 1;
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (adapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                } else {
                    // A missing result or a missing list becomes an empty list, so it is handled
                    // like a page with no more data.
                    List<TeacherEvaluationList> list = (response.body().getResult() != null) ?
                            response.body().getResult().getList() : null;
                    if (list == null)
                        list = new ArrayList<>();
                    if (firstPage) {
                        adapter.setItems(list);
                        // Re-attaching the adapter and the more-listener turns load-more back on
                        // in case an earlier empty page switched it off.
                        superRecyclerView.setAdapter(adapter);
                        superRecyclerView.setupMoreListener(TeacherEvaluationFragmentViewController.this, 1);
                    } else {
                        // skip entries that are already shown
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            // Matching is by equals on the entries; each shown item is removed
                            // from the new page at most once per pass.
                            if (!list.isEmpty() && list.contains(adapter.getItem(i)))
                                list.remove(adapter.getItem(i));
                        }
                        adapter.addItems(list);
                    }
                    // A page that contained only duplicates is also empty at this point, so it
                    // ends paging too.
                    if (list.isEmpty()) {
                        // no more pages: stop asking for more
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);
                    }
                    if (adapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
                UpdateAvarag();
            }
        });
    }

    /**
     * Each score is cut to its integer part before summing. For example, 80.6 and 90.2 become 80
     * and 90, giving a sum of 170, an average of 170 / 2 = 85.0, and the text "85.0%". With no
     * items, the label is hidden.
     */
    public void UpdateAvarag() {
        if (adapter == null || adapter.getItem().isEmpty()) {
            avarag_val.setVisibility(View.GONE);
        } else {
            int sum = 0;
            TeacherEvaluationList test;
            for (int i = 0; i < adapter.getItem().size(); i++) {
                test = (TeacherEvaluationList) adapter.getItem().get(i);
                sum += test.getSurveyAvgDegree().intValue();
            }

            // The float cast keeps the fraction: a sum of 171 over 2 items gives 85.5 rather than
            // 85.
            float avarage = (float) sum / adapter.getItem().size();
            avarag_val.setVisibility(View.VISIBLE);
            avarag_val.setText("متوسط التقييمات : " + avarage + "%");
        }
    }


    //////////////////////////// binding ////////////////////////////

    public void addEvaluation() {
        // The host must be a HomeSupervisorActivity, otherwise the cast below throws
        // ClassCastException.
        Bundle args = new Bundle();
        args.putInt("teacherId", teacherId);
        Fragment fc = new AddEvaluationFragmentViewController();
        fc.setArguments(args);
        ((HomeSupervisorActivity)getActivity()).addFragement(fc, "AddEvaluationFragmentViewController");
    }

    /**
     * Must run after superRecyclerView and avarag_val are bound, since both are used here and in
     * InitRecyclerView. The average stays hidden until data arrives.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        avarag_val.setVisibility(View.GONE);

        titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        userData = new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        UpdateToolbarTitle();
        InitRecyclerView();
    }

    @Override
    public void onRefresh() {
        // Without a bound list there is nothing to show progress on, so the refresh is ignored.
        if (superRecyclerView == null) return;
        Page_num = 1;
        isFirstPage = true;
        superRecyclerView.showProgress();
        loadData(Page_num);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The counter advances before the request; loadData's failure paths step it back if this
        // page is still the newest.
        Page_num = Page_num + 1;
        isFirstPage = false;
        loadData(Page_num);
    }


}
