/*
 * Lists the lessons under one tree item. AfterViews resets paging, sets the toolbar title from the
 * tree item, sets up the recycler with a DataAdapter that uses row_lesson_list rows, and asks
 * Services for the lessons, passing this fragment as the GetLessonsListener. The answer comes back
 * through getLessonsListSuccess or failed, which fill the adapter or show an error, and
 * pull-to-refresh sends the same request again. Each entry point returns early when recycler is
 * null, because the view has been destroyed and a late response has nothing to update.
 */
package com.norvaro.lms.student.MySubjectsTask.Lessons.viewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.listeners.GetLessonsListener;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity;

import java.util.ArrayList;
import java.util.List;

public class LessonsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, GetLessonsListener {

    /**
     * The empty list the adapter starts with, until the first response arrives.
     */
    public List<EvalutionLessonModel.Lesson> list_data;
    public DataAdapter adapter;
    public TextView titleTextView;
    public ImageView titleImageView;

    public SuperRecyclerView recycler;

    /**
     * The node whose lessons are listed; when it is null no request is sent, so the progress
     * indicator started by InitRecyclerView stays visible.
     */
    public GetTreeByParentResponse.TreeItem treeItem;

    public int Page_num = 1;
    public boolean isFirstPage = true;

    private void InitRecyclerView() {

        recycler.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        recycler.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.getRecyclerView().setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(linearLayoutManager);
        list_data = new ArrayList<EvalutionLessonModel.Lesson>();
        adapter = new DataAdapter(R.layout.row_lesson_list, list_data, recycler.getRecyclerView());
        recycler.setAdapter(adapter);
        // Progress stays visible until one of the listener callbacks hides it.
        recycler.showProgress();
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        recycler.setupMoreListener(null, 1);

        recycler.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        if (treeItem != null) {
            // The numeric id is turned into a String by concatenating it with an empty string.
            Services.getInstance().GetLessonsByTreeId(this, treeItem.getId() + "");
        }

    }

    private void UpdateToolbarTitle() {
        if (getActivity() instanceof HomeActivity) {
            // If the activity has no title bar views, the toolbar is left as it is.
            if (titleTextView != null && titleImageView != null) {
                titleImageView.setVisibility(View.GONE);
                titleTextView.setVisibility(View.VISIBLE);

                if (treeItem != null) {
                    titleTextView.setText(treeItem.getTitle());
                }
            }
        } else if (getActivity() instanceof TeacherSubjectActivity) {
            TeacherSubjectActivity activity = (TeacherSubjectActivity) getActivity();

            if (treeItem != null) {
                // The teacher activity shows the title in its own tv_title field instead of the
                // title bar views.
                activity.tv_title.setText(treeItem.getTitle());
            }
        }
    }

    public void AfterViews() {
        Page_num = 1;
        isFirstPage = true;
        // These views are looked up in the activity, not in this fragment's view, because the
        // title bar belongs to the activity.
        titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();

        InitRecyclerView();
    }

    @Override
    public void failed(Throwable error) {

        // recycler is null once the view is destroyed, so a response that arrives afterwards is
        // dropped.
        if (recycler == null) return;

        App.Toast("حدث خطأ .. تأكد من اتصالك بالشبكة");

        recycler.hideProgress();
        recycler.setRefreshing(false);
        // The empty view is shown only when the adapter has no items; an earlier list stays
        // visible after a failed refresh.
        if (adapter.getItem().isEmpty()){
            recycler.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {

        if (recycler == null) return;

        // A refresh starts from the first page again and shows progress until a callback runs.
        Page_num = 1;
        isFirstPage = true;
        recycler.showProgress();
        if (treeItem != null) {
            Services.getInstance().GetLessonsByTreeId(this, treeItem.getId() + "");
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // The title is set again on every resume, so it comes back when the user returns to this
        // fragment.
        UpdateToolbarTitle();
    }

    @Override
    public void getLessonsListSuccess(List<EvalutionLessonModel.Lesson> list) {
        if (recycler == null) return;

        // A null result counts as an empty list, so the empty view below is shown instead of a
        // NullPointerException being thrown.
        if (list == null) list = new ArrayList<>();
        adapter.setItems(list);
        recycler.setAdapter(adapter);
        recycler.hideProgress();
        if (adapter.getItem().isEmpty()){
            recycler.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

}
