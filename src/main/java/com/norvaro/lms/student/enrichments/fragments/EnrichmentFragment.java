/*
 * Lists learning resources for one subject a page at a time, filtered by the text in the search
 * box, with pull-to-refresh and load-more paging. AfterView runs once the views are bound: it sets
 * the title, wires the keyboard search action and starts the first request. Searching and
 * refreshing go back to page 1 and clear the list, while scrolling to the end asks for the next
 * page. Every request records requestGeneration, and its response is applied only if no reset
 * happened since and the view still exists.
 */
package com.norvaro.lms.student.enrichments.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.student.enrichments.listeners.GetEnrichmentsListener;
import com.norvaro.lms.student.enrichments.model.LearningResource;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity;

import java.util.ArrayList;
import java.util.List;

public class EnrichmentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /**
     * Created once in InitRecyclerView with an empty list. loadData appends each non-empty page to
     * it, and onRefresh clears it.
     */
    public DataAdapter madapter;

    public EditText search;

    public ImageView titleImageView;

    public TextView titleTextView;
    /**
     * -1 is sent to the service when no subject_id argument was supplied.
     */
    public int subject_id = -1;
    public SuperRecyclerView superRecyclerView;

    /**
     * Last page requested. onMoreAsked raises it by one, and onRefresh and InitRecyclerView reset
     * it to 1.
     */
    public int i_page_number = 1;

    /**
     * Raised whenever the list is cleared for a new query, so responses to earlier requests are
     * dropped.
     */
    private int requestGeneration = 0;

    /**
     * Runs once the views are bound, so search and superRecyclerView are set here. The toolbar
     * title is set first. When the host is a BaseActivity with a tv_title, that text is then set
     * to the evidence string.
     */
    public void AfterView() {
        UpdateToolbarTitle();

        if(getContext() instanceof BaseActivity) {
            if (((BaseActivity) getContext()).tv_title != null)
                ((BaseActivity) getContext()).tv_title.setText(getString(R.string.evidence));
        }

        InitSearch();
        InitRecyclerView();
    }

    /**
     * Shared by the search button and the keyboard action. It hides the keyboard, then restarts
     * from page 1 with the current query.
     */
    public void performSearch() {
        Utils.hideSoftKeyboard(getActivity());
        onRefresh();
    }

    private void InitSearch() {
        this.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the keyboard's search action
                if (actionId != 3) {
                    // Returning false leaves every other editor action to the default handling.
                    return false;
                }
                EnrichmentFragment.this.performSearch();
                return true;
            }
        });
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Asks for the next page of the same query; its results are appended after the earlier
        // pages rather than replacing them.
        i_page_number++;
        loadData(i_page_number);
    }

    @Override
    public void onRefresh() {
        i_page_number = 1;
        // The generation is raised before clearing. A response to a request made for the old query
        // then fails the check in loadData and cannot add stale items back.
        requestGeneration++;
        madapter.clear();
        // A last or empty page removed the more-listener; the new query pages again.
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.showProgress();
        loadData(i_page_number);
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this.getContext());
        superRecyclerView.getRecyclerView().setLayoutManager(llm);



        // The adapter starts empty. It is attached to the list only once a page with results
        // arrives.
        List<LearningResource> alInfosList = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_enrichment_list, alInfosList, superRecyclerView.getRecyclerView());
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        // The first request uses page 1 and whatever the search box holds (also when the view
        // comes back after an opened enrichment, with the counter left at a later page).
        i_page_number = 1;
        requestGeneration++;
        loadData(i_page_number);
    }

    private void loadData(int i_page_number) {
        // Captures the generation that is current when the request is sent; both callbacks compare
        // it with the field when the response arrives.
        final int generation = requestGeneration;
        Services.getInstance().getEnrichmentList(i_page_number, subject_id, search.getText().toString(), new GetEnrichmentsListener() {
            @Override
            public void getEnrichmentsListSuccess(List<LearningResource> learningResources) {
                // The response can arrive after onDestroyView has cleared this reference, or after
                // the list was cleared for a new query. In either case it is dropped.
                if (superRecyclerView == null || generation != requestGeneration)
                    return;
                superRecyclerView.hideProgress();
                // Example: page 1 returns 10 items and page 2 returns none. The 10 items stay, the
                // more-listener is removed so further scrolling asks for nothing, and the empty
                // view stays hidden.
                if (learningResources.size() > 0) {
                    madapter.addAll(learningResources);
                    superRecyclerView.setAdapter(madapter);
                } else {
                    superRecyclerView.removeMoreListener();
                    superRecyclerView.hideMoreProgress();
                }
                // The empty view is shown only when no page so far has produced any items.
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(Throwable t) {
                if (superRecyclerView == null || generation != requestGeneration)
                    return;
                // Removing the more-listener after a failure stops scrolling from repeating the
                // request. The next onRefresh sets it up again.
                superRecyclerView.removeMoreListener();
                superRecyclerView.hideMoreProgress();
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
            }
        });
    }


    private void UpdateToolbarTitle() {


        TextView title;
        // Inside HomeActivity the fragment's own title bar is used: the image is hidden and the
        // text is shown. Both views must be present, or nothing changes.
        if (getActivity() instanceof HomeActivity) {

            if (titleTextView == null)
                return;

            if (titleImageView == null)
                return;

            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            title = titleTextView;


        } else if (getActivity() instanceof TeacherSubjectActivity) {
            // In TeacherSubjectActivity the activity's title view receives the text. In any other
            // host no title is set here.
            title = ((TeacherSubjectActivity) getActivity()).tv_title;
        } else {
            return;
        }


        title.setText("الإثراءات");


    }
}
