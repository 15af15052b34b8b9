/*
 * Shows the lessons and goals related to one lesson content as an expandable list, with lesson
 * titles as parents and goal strings as children. After the views are bound, after_view resets the
 * page counter, sets the title and calls InitRecyclerView, which sets up the list and calls
 * getData. getData posts LessonContentId and, on a non-empty reply, replaces the shared list field
 * and rebuilds the adapter. addFragement swaps the list for a fragment container, and
 * onBackPressed undoes that once the last fragment leaves.
 */
package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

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
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.controller.RelatedLessonsandGoalsInterface;
import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.model.RelatedLessonsandGoalsBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.model.TRelatedLessonsandGoals;

import com.malinskiy.superrecyclerview.OnMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedLessonsAndGoalsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    /**
     * Sent to the server as a form field; filled from the intent extra before the views are bound.
     */
    public int LessonContentId;

    public RelatedLessonsAndGoalsAdapter mAdapter;

    public LayoutInflater mLayoutInflater;

    public TextView tv_title;

    public SuperRecyclerView superRecyclerView;

    public FrameLayout content_frame;

    /**
     * Reset to 1 on first load and on refresh, and raised by one each time more items are asked
     * for.
     */
    public int Page_num = 1;

    /**
     * The list the adapter shows; getData replaces it only when the server returns at least one
     * entry.
     */
    public List<TRelatedLessonsandGoals> tRelatedLessonsandGoalses;

    public void iv_back() {
        onBackPressed();
    }

    /**
     * With two or more back-stack entries only the top fragment is popped and the container stays
     * visible. With one or none, the default handling runs and then the list is restored. Example:
     * after one addFragement the count is 1, so the else branch runs, the fragment leaves and the
     * title and list come back.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
            tv_title.setText("\u0627\u0644\u062f\u0631\u0648\u0633 \u0627\u0644\u0645\u0631\u062a\u0628\u0637\u0629 \u0648\u0627\u0644\u0623\u0647\u062f\u0627\u0641");
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the list and shows the container before the fragment replaces its content. The
     * transaction goes on the back stack so that onBackPressed can count it and pop it.
     */
    public void addFragement(Fragment fragment, String TAG) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment, TAG);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    /**
     * Runs once the views are bound, because it writes to tv_title and starts the list setup and
     * the network load.
     */
    public void after_view() {
        Page_num = 1;
        tv_title.setText("\u0627\u0644\u062f\u0631\u0648\u0633 \u0627\u0644\u0645\u0631\u062a\u0628\u0637\u0629 \u0648\u0627\u0644\u0623\u0647\u062f\u0627\u0641");
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();

    }

    /**
     * The adapter is set over an empty list before loading starts, so the empty list and the
     * progress spinner show until the reply arrives.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);

        tRelatedLessonsandGoalses = new ArrayList<>();
        initListAdapter(tRelatedLessonsandGoalses);

        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // Asks for the more-items threshold of 1 but passes no listener.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new
                FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        // Starts the first network load only after the refresh listener and adapter are in place.
        getData();
    }

    /**
     * Each call sends one form field; for example, LessonContentId 42 is sent as "42".
     */
    private void getData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("LessonContentId", ""+LessonContentId);

        RetrofitHelper.getRetrofit().create(RelatedLessonsandGoalsInterface.class)
                .getRelatedLessonsandGoals(mMap)
                .enqueue(new CallbackRetrofit2<RelatedLessonsandGoalsBaseResponse>() {
                    // Stops both the progress spinner and the pull-to-refresh spinner. The empty
                    // view is shown only when nothing has loaded yet, so a list from an earlier
                    // load stays on screen after a failed refresh.
                    @Override
                    public void onFailure(Call<RelatedLessonsandGoalsBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        App.Toast("\u062d\u062f\u062b \u062e\u0637\u0623");
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        if (tRelatedLessonsandGoalses == null || tRelatedLessonsandGoalses.isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onResponse(Call<RelatedLessonsandGoalsBaseResponse> call, Response<RelatedLessonsandGoalsBaseResponse> response) {
                        super.onResponse(call, response);
                        // With nothing to read, this shows a toast, stops the spinner, shows the
                        // empty view if nothing has loaded, and returns.
                        if (response.body() == null) {
                            App.Toast("\u062d\u062f\u062b \u062e\u0637\u0623");
                            superRecyclerView.hideProgress();
                            superRecyclerView.setRefreshing(false);
                            if (tRelatedLessonsandGoalses == null || tRelatedLessonsandGoalses.isEmpty()) {
                                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // A null or empty result list leaves the current list and adapter
                        // unchanged; only a list with at least one entry replaces them.
                        if (response.body().gettRelatedLessonsandGoalses() != null && response.body().gettRelatedLessonsandGoalses().size() != 0) {
                            tRelatedLessonsandGoalses = response.body().gettRelatedLessonsandGoalses();
                            initListAdapter(tRelatedLessonsandGoalses);

                        }
                        // Hides the spinner on every reply that has a body, then shows the empty
                        // view if nothing has ever loaded.
                        superRecyclerView.hideProgress();
                        if (tRelatedLessonsandGoalses == null || tRelatedLessonsandGoalses.isEmpty()) {
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                        }

                    }
                });
    }

    /**
     * A pull-to-refresh resets the page counter and reloads the whole list through getData.
     */
    @Override
    public void onRefresh() {
        Page_num = 1;
        superRecyclerView.showProgress();
        getData();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        Page_num++;
    }

    /**
     * Builds a fresh adapter each time from the field tRelatedLessonsandGoalses, which getData
     * assigns just before calling here, and attaches it to the list. The expand and collapse
     * callbacks do nothing.
     */
    public void initListAdapter(List<TRelatedLessonsandGoals> internshipList) {
        mAdapter = new RelatedLessonsAndGoalsAdapter(this, tRelatedLessonsandGoalses);
        mAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onListItemExpanded(int position) {
            }

            @Override
            public void onListItemCollapsed(int position) {
            }
        });
        superRecyclerView.setAdapter(mAdapter);
    }
}
