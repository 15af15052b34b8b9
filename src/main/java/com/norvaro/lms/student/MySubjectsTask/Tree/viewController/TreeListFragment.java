/*
 * Shows one level of a subject tree in a SuperRecyclerView and asks Services for the children of a
 * single parent. The parent is the first non-null of subject, tCourses and treeItem. The first two
 * send a subject id through the GetTreeByParentIdListener overload, so results arrive in
 * getTreeByParentSuccess. treeItem sends its own id through the GetSubTreeByParentIdListener
 * overload, so results arrive in getSubTreeByParentSuccess. AfterViews must run after recycler is
 * assigned, and onRefresh repeats the same request. Every callback hides the progress view and
 * shows the empty view when the adapter holds nothing, and UpdateToolbarTitle writes the same
 * parent's name into the host activity's title.
 */
package com.norvaro.lms.student.MySubjectsTask.Tree.viewController;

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
import com.norvaro.lms.student.selfassement.listeners.GetSubTreeByParentIdListener;
import com.norvaro.lms.student.selfassement.listeners.GetTreeByParentIdListener;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity;

import java.util.ArrayList;
import java.util.List;

public class TreeListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        GetTreeByParentIdListener , GetSubTreeByParentIdListener {


    public DataAdapter adapter;
    public SuperRecyclerView recycler;
    /**
     * List handed to the DataAdapter when it is created; later results reach the adapter through
     * setItems instead.
     */
    public List<GetTreeByParentResponse.TreeItem> list_data;

    /**
     * At most one of these three is expected to drive the screen; every branch checks them in the
     * order subject, tCourses, treeItem.
     */
    public Subject subject = null;
    public TCourses tCourses = null;
    public GetTreeByParentResponse.TreeItem treeItem = null;

    public ImageView titleImageView;
    public TextView titleTextView;
    public int Page_num = 1;
    public boolean isFirstPage = true;

    /**
     * Dereferences recycler on its first line, so it may only run once the view has been found;
     * the subclass calls it through AfterViews from onViewChanged.
     */
    private void InitRecyclerView() {

        recycler.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        recycler.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // With no item animator, replacing the whole item list does not animate each row.
        recycler.getRecyclerView().setItemAnimator(null);
        recycler.getRecyclerView().setLayoutManager(llm);
        list_data = new ArrayList<>();
        // Each row is inflated from row_tree_list, whose root is the TreeListRow_ view that binds
        // one TreeItem.
        adapter = new DataAdapter(R.layout.row_tree_list, list_data, recycler.getRecyclerView());
        recycler.setAdapter(adapter);
        // The progress view stays up until one of the callbacks calls hideProgress.
        recycler.showProgress();
        recycler.setRefreshListener(this);
        recycler.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);

        recycler.setupMoreListener(null, 1);

        recycler.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));

        // The cast picks the GetTreeByParentId overload and therefore the callback that receives
        // the result. If all three parents are null, no request is sent and the progress view
        // stays shown.
        if(subject != null)
            Services.getInstance().GetTreeByParentId((GetTreeByParentIdListener) this , subject.getSubjectId());
        else if(tCourses != null)
            Services.getInstance().GetTreeByParentId((GetTreeByParentIdListener) this , tCourses.getSubjectId());
        else if(treeItem != null)
            Services.getInstance().GetTreeByParentId((GetSubTreeByParentIdListener) this , treeItem.getId());


    }

    public void AfterViews() {

        Page_num = 1;
        isFirstPage = true;
        // Title views are looked up in the host activity's layout and may be null there, which
        // UpdateToolbarTitle checks before using them.
        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        UpdateToolbarTitle();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(getActivity());

        InitRecyclerView();
    }

    @Override
    public void failed(Throwable error) {

        // The request can finish after the fragment has left its activity or after onDestroyView
        // has cleared recycler, so both cases return before touching views.
        if(getActivity() == null)
            return;

        if(recycler == null)
            return;

        App.Toast("حدث خطأ .. تأكد من اتصالك بالشبكة");

        recycler.hideProgress();
        recycler.setRefreshing(false);

        // Items already loaded stay visible after a failed refresh; the empty view is shown only
        // when there is nothing to show.
        if (adapter.getItem().isEmpty()) {
            recycler.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getSubTreeByParentSuccess(List<GetTreeByParentResponse.TreeItem> treeItemList) {

        if(recycler == null)
            return;

        // A null result is treated as an empty list, so the user sees the empty view instead of a
        // crash.
        if(treeItemList == null)
            treeItemList = new ArrayList<>();

        adapter.setItems(treeItemList);
        recycler.setAdapter(adapter);
        recycler.hideProgress();

        if (adapter.getItem().isEmpty()) {
            recycler.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getTreeByParentSuccess(List<GetTreeByParentResponse.TreeItem> treeItemList) {

        if(recycler == null)
            return;

        if(treeItemList == null)
            treeItemList = new ArrayList<>();

        adapter.setItems(treeItemList);
        recycler.setAdapter(adapter);
        recycler.hideProgress();

        if (adapter.getItem().isEmpty()) {
            recycler.getEmptyView().setVisibility(View.VISIBLE);
        }
    }
    ////////////////////////// SWIPERECYCLERVIEW METHODS
    @Override
    public void onRefresh() {

        // recycler is null between onDestroyView and the next view creation, and the swipe can
        // arrive in that window.
        if(recycler == null)
            return;

        Page_num = 1;
        isFirstPage = true;
        recycler.showProgress();

        if(subject != null)
            Services.getInstance().GetTreeByParentId((GetTreeByParentIdListener) this , subject.getSubjectId());
        else if(tCourses != null)
            Services.getInstance().GetTreeByParentId((GetTreeByParentIdListener) this , tCourses.getSubjectId());
        else if(treeItem != null)
            Services.getInstance().GetTreeByParentId((GetSubTreeByParentIdListener) this , treeItem.getId());
    }

    /**
     * HomeActivity uses its own title bar views, looked up in AfterViews; TeacherSubjectActivity
     * exposes tv_title directly. Any other host activity gets no title.
     */
    private void UpdateToolbarTitle(){


        if(getActivity() instanceof HomeActivity) {

            if(titleTextView == null || titleImageView == null)
                return;

            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            // Cleared first so that, when no parent is set, the title of a previously shown
            // fragment does not remain.
            titleTextView.setText("");
            if(subject != null)
                titleTextView.setText(subject.getSubjectName());
            else if(tCourses != null)
                titleTextView.setText(tCourses.getCourseFullName());
            else if(treeItem != null)
                titleTextView.setText(treeItem.getTitle());

        }
        else if(getActivity() instanceof TeacherSubjectActivity){

            TeacherSubjectActivity teacherSubjectActivity = (TeacherSubjectActivity) getActivity();

            // Cleared for the same reason as above when no parent is set.
            teacherSubjectActivity.tv_title.setText("");

            if(subject != null)
                teacherSubjectActivity.tv_title.setText(subject.getSubjectName());
            else if(tCourses != null)
                teacherSubjectActivity.tv_title.setText(tCourses.getCourseFullName());
            else if(treeItem != null)
                teacherSubjectActivity.tv_title.setText(treeItem.getTitle());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Other fragments added to the same activity change the shared title, so it is rewritten
        // whenever this fragment becomes visible again.
        UpdateToolbarTitle();
    }
}
