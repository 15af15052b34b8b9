/*
 * Shows the signed-in user's courses in a paged, pull-to-refresh list. after_view resets paging,
 * adds a stage selector for principals and builds the list, which triggers the first load.
 * getSubjects picks the request by role: teachers by school id, principals by stage, page and
 * school, and any other role through the general request. Its callback either replaces the rows
 * for a first page or appends the rows not already shown. Page_num and isFirstPage are shared
 * between the refresh, load-more and stage-change entry points and the asynchronous callbacks,
 * which capture their values at request time. Fragments can cover the list in content_frame until
 * back is pressed.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.principle.initLevels.viewControllers.initLevels;
import com.norvaro.lms.student.notification.sendNewMsg.controller.onStagesChange;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.MySubjectsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherSubjectActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener, onStagesChange {

    public List<TCourses> tCoursesList;
    /**
     * Page requested last; only the principal request sends it, and it is rolled back when a
     * later-page request fails or gets no usable body.
     */
    public int Page_num = 1;
    public DataAdapter madapter;
    /**
     * True when the next response should replace the rows rather than be appended to them.
     */
    public boolean isFirstPage = true;
    public LayoutInflater mLayoutInflater;
    public UserData userData;
    /**
     * Stage id sent as TreeId in the principal request; -1 when no stage is selected.
     */
    public int subjectId = -1;
    public initLevels initLevels;
    public LinearLayout ll_main;

    public SuperRecyclerView superRecyclerView;

    public TextView tv_title;
    public FrameLayout content_frame;

    /**
     * Expects the view fields to be bound already; Fresco is initialized here, before the list
     * adds its image-pausing scroll listener.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText("المقررات");
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        // Only principals get the stage selector, and its changes arrive in
        // onSelectedStagesChanged.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            InitPrincipal();
        }
        InitRecyclerView();
    }

    private void InitPrincipal() {
        initLevels = (initLevels) mLayoutInflater.inflate(R.layout.view_init_level, null);
        initLevels.setFullStages(false);
        initLevels.setLisener(this);
        // Index 0 places the selector above the other children of ll_main.
        ll_main.addView(initLevels, 0);
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager gm = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(gm);
        tCoursesList = new ArrayList<>();
        // The adapter starts with an empty list; later responses hand it new lists through
        // setItems and addItems rather than through this field.
        madapter = new DataAdapter(R.layout.row_teacher_subject_list, tCoursesList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        // Load-more stays off until a first page arrives with courses, and at that point the
        // callback installs this activity as the listener.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        getSubjects();
    }

    public void iv_back() {
        onBackPressed();

    }

    private void getSubjects() {
        // Paging state is captured now because the callback runs later, after a refresh or another
        // load-more may have changed the shared fields. Example: load-more moves Page_num from 1
        // to 2, so requestedPage is 2; if that call fails while Page_num is still 2, it goes back
        // to 1, but if a refresh has reset it to 1 in the meantime, nothing is rolled back.
        final boolean firstPage = isFirstPage;
        final int requestedPage = Page_num;
        Call<MySubjectsResponse> call = null;

        // The teacher request takes only the school id, and the page counter is not sent with it.
        ExamAssignmentInterface eai = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);

        /**
         * get teacher subject
         */
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
            call = eai.TeacherSubjects(userData.getSchoolId());


        /**
         * get principal subject
         */
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            HashMap<String, String> map = new HashMap<>();
            // Values are sent as strings; with no stage selected, TreeId is "-1".
            map.put("TreeId", subjectId + "");
            map.put("PageNumber", "" + Page_num);
            map.put("SchoolId", userData.getSchoolId());
            call = eai.PrincipalMySubjects(map);
        }


        // Roles other than teacher and principal fall back to MySubjects, but the callback fills
        // rows only for those two roles, so for any other role the list stays empty and load-more
        // is switched off.
        Call<MySubjectsResponse> c = call != null ? call : eai.MySubjects();

        c.enqueue(new CallbackRetrofit2<MySubjectsResponse>() {
            @Override
            public void onFailure(Call<MySubjectsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                superRecyclerView.hideMoreProgress();
                // Rolls back the load-more increment only for a later page that is still the
                // latest one requested.
                if (!firstPage && Page_num == requestedPage)
                    Page_num = Page_num - 1;
                // The empty view appears only when nothing is shown, so rows from earlier pages
                // stay visible after a failed load-more.
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(Call<MySubjectsResponse> call, Response<MySubjectsResponse> response) {
                super.onResponse(call, response);
                // A later-page response is dropped when Page_num has moved since the request, so
                // stale pages are not appended.
                if (!firstPage && Page_num != requestedPage) return;
                // Starting from an empty list makes the checks at the end treat a missing course
                // list as empty.
                tCoursesList = new ArrayList<>();
                if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
                    if (response.body() == null || response.body().getTteacherCourses() == null) {
                        if (!firstPage && Page_num == requestedPage)
                            Page_num = Page_num - 1;
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        return;
                    }
                    /**
                     * get TeacherSubjects List
                     */
                    if (response.body().getTteacherCourses().gettCoursesList() != null && response.body().getTteacherCourses().gettCoursesList().size() != 0) {
                        tCoursesList = response.body().getTteacherCourses().gettCoursesList();
                        if (tCoursesList != null && !tCoursesList.isEmpty())
                            for (TCourses courses : tCoursesList) {
                                // Every course gets the teacher guide from the same response
                                // attached.
                                courses.settTeacherGuides(response.body().gettTeacherGuide());
                            }

                        if (!firstPage) {
                            // Removes incoming courses that the adapter already holds, using
                            // TCourses equality. Example: with rows A and B shown and a response
                            // of A and C, only C is appended.
                            for (int i = 0; i < madapter.getItemCount(); i++) {
                                if (!tCoursesList.isEmpty())
                                    if (tCoursesList.contains(madapter.getItem(i)))
                                        tCoursesList.remove(madapter.getItem(i));
                            }
                            madapter.addItems(tCoursesList);
                            madapter.notifyDataSetChanged();
                        } else {
                            // A first page replaces the rows, reattaches the adapter and turns
                            // load-more on with a threshold of 1.
                            madapter.setItems(tCoursesList);
                            superRecyclerView.setAdapter(madapter);
                            madapter.notifyDataSetChanged();
                            superRecyclerView.setupMoreListener(TeacherSubjectActivity.this, 1);
                        }
                    }
                }
                if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
                    if (response.body() == null || response.body().getMySubjectsResponse() == null) {
                        if (!firstPage && Page_num == requestedPage)
                            Page_num = Page_num - 1;
                        superRecyclerView.hideProgress();
                        superRecyclerView.setRefreshing(false);
                        if (madapter.getItem().isEmpty())
                            superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        return;
                    }
                    /**
                     * get Principal Subjects
                     */
                    if (response.body().getMySubjectsResponse().gettCoursesList() != null && response
                            .body().getMySubjectsResponse().gettCoursesList().size() != 0) {
                        tCoursesList = response.body().getMySubjectsResponse().gettCoursesList();
                        if (tCoursesList != null && !tCoursesList.isEmpty())
                            for (TCourses courses : tCoursesList) {
                                courses.settTeacherGuides(response.body().gettTeacherGuide());
                            }

                        if (!firstPage) {
                            for (int i = 0; i < madapter.getItemCount(); i++) {
                                if (!tCoursesList.isEmpty())
                                    if (tCoursesList.contains(madapter.getItem(i)))
                                        tCoursesList.remove(madapter.getItem(i));
                            }
                            madapter.addItems(tCoursesList);
                            madapter.notifyDataSetChanged();
                        } else {
                            madapter.setItems(tCoursesList);
                            superRecyclerView.setAdapter(madapter);
                            madapter.notifyDataSetChanged();
                            superRecyclerView.setupMoreListener(TeacherSubjectActivity.this, 1);
                        }
                    } else if (firstPage) {
                        madapter.setItems(tCoursesList);
                        madapter.notifyDataSetChanged();
                    }

                }

                superRecyclerView.hideProgress();
                superRecyclerView.hideMoreProgress();
                // A null or empty page switches load-more off, ending paging until a later first
                // page with courses turns it back on.
                if (tCoursesList == null || tCoursesList.isEmpty())
                    superRecyclerView.setupMoreListener(null, 1);

                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1, and the response replaces the current rows.
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.showProgress();
        getSubjects();
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The page number is increased before the request and is reduced again if the request fails.
        Page_num = Page_num + 1;
        // Marks the coming response to be appended rather than to replace the rows.
        isFirstPage = false;
        getSubjects();
    }

    /**
     * Hides the list and shows the fragment in content_frame; title becomes the fragment tag, and
     * the transaction goes on the back stack so back can undo it.
     */
    public void addFragement(Fragment mFragment, String title) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, mFragment, title);
        ft.addToBackStack((String) null);
        ft.commit();
    }

    @Override
    public void onBackPressed() {
        // With more than one back stack entry, back only pops the top fragment; otherwise the
        // default handling runs and the list and title are restored.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
            tv_title.setText("المقررات");
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectedStagesChanged(List<Stages> stages) {
        // Only the first selected stage is used. Example: stages with ids 7 and 9 give subjectId
        // 7, and a null or empty list gives -1; the refresh then reloads page 1 for that stage.
        subjectId = (stages == null || stages.size() == 0) ? -1 : stages.get(0).getId();
        onRefresh();
    }
}
