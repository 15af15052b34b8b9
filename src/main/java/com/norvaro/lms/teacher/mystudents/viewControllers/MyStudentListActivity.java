/*
 * Shows a teacher's students as a paged, pull-to-refresh list that can be narrowed by subject,
 * classroom and a name search. after_view builds the list and sends the first student request,
 * while subjects and classrooms load in the background for the filter dialog. Refresh, search and
 * scroll-to-end all go through getMyStudents, which posts a JSON query built from Page_num, the
 * two selections and the search text. Page_num, isFirstPage and queryGeneration are shared between
 * the senders and the async callbacks. The callbacks compare them with values captured at send
 * time to drop stale replies and to roll the page back on failure. Fragments opened through
 * addFragement cover the list until back navigation restores it.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.schoolCommunity.postBaseModels.classRoom.PostTabClassRoomModel;
import com.norvaro.lms.schoolCommunity.postBaseModels.classRoom.PostTabClassRoomResponse;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.MySubjectsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.mystudents.model.StudentReward;
import com.norvaro.lms.teacher.mystudents.model.StudentRewardBaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the refresh listener and the load-more listener of superRecyclerView; load-more is
 * registered only once a first page has arrived.
 */
public class MyStudentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, com.malinskiy.superrecyclerview.OnMoreListener
{


    public TextView tv_title;

    /**
     * 1-based page sent as PageNumber; onMoreAsked raises it, a refresh resets it to 1, and it is
     * lowered by one again when a later page's request fails, so the same page is asked for next
     * time.
     */
    public int Page_num = 1;
    public UserData userData;
    public DataAdapter madapter;
    /**
     * Backing list handed to the adapter in InitRecyclerView; later replies go through
     * madapter.setItems and addItems rather than through this field.
     */
    public List<StudentReward> studentRewards;
    /**
     * Read when a request is sent: true means its response replaces the list, false means it is
     * appended to the rows already shown.
     */
    public boolean isFirstPage = true;
    /**
     * Bumped on every refresh or search, so responses to earlier queries can be told apart.
     */
    private int queryGeneration = 0;
    public AlertDialog alertDialog;
    public AlertDialog.Builder builder;
    //main layout
    public SuperRecyclerView superRecyclerView;
    public FrameLayout content_frame;

    public LinearLayout ll_main;
    public TextView tv_select_course_classroom;
    public EditText et_search;
    /**
     * Subjects for the filter dialog; once filled, index 0 is a placeholder whose subject id is
     * -1, meaning no subject filter.
     */
    public List<TCourses> tCoursesList = new ArrayList<>();
    /**
     * Classrooms for the filter dialog; an id of -1 marks the no-classroom placeholder.
     */
    public List<PostTabClassRoomModel> tClassRoomItems = new ArrayList<>();
    /**
     * Chosen subject; null and an id of -1 both mean no subject filter in getMyStudents and
     * initSelectString.
     */
    public TCourses CoursesSelect;
    /**
     * Set by the subclass before the layout is inflated; iv_filter uses it to inflate the dialog
     * view.
     */
    public LayoutInflater mLayoutInflater;

    /**
     * Chosen classroom, with the same null or -1 rule as CoursesSelect.
     */
    public PostTabClassRoomModel ClassRoomSelect;

    /**
     * Sets up the layout manager, adapter, refresh colors and scroll behavior, then sends the
     * request for the current Page_num, which after_view has set to 1.
     */
    private void InitRecyclerView() {

        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(llm);

        studentRewards = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_students_reward, studentRewards, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();

        // A null listener keeps scrolling from asking for page 2 before page 1 is shown; the
        // success handler installs the real one.
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);

        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        getMyStudents();
    }


    /**
     * Loads the school's classrooms for the filter dialog, asking for page 1 with up to 1000 rows
     * in one call.
     */
    private void getClassRoom() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("schoolId", userData.getSchoolId());
        params.put("currentpage", "1");
        params.put("take", "1000");
        params.put("pageName", "0");


        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(params)).toString());
        serviesInterface apiService = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);

        // The school id goes both in the JSON body and as a separate call argument.
        Call<PostTabClassRoomResponse> call = apiService.getTeacherClassRoom(body, userData.getSchoolId());
        call.enqueue(new Callback<PostTabClassRoomResponse>() {
            @Override
            public void onResponse(Call<PostTabClassRoomResponse> call, Response<PostTabClassRoomResponse> response) {
                // A missing level anywhere in the reply leaves tClassRoomItems unchanged, as does
                // a failure, since onFailure is empty.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getResults() == null)
                    return;
                if (response.body().getResults().getList() == null)
                    return;

                // Inserted at the front, so a -1 placeholder that iv_filter seeded earlier ends up
                // after the loaded rooms.
                tClassRoomItems.addAll(0, response.body().getResults().getList());


            }

            @Override
            public void onFailure(Call<PostTabClassRoomResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Sends one student page for the current filters; the reply either replaces the list or is
     * appended, depending on isFirstPage at send time.
     */
    private void getMyStudents() {

        MyStudentInterface apiService = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolId", userData.getSchoolId());
            jsonObject.put("PageNumber", Page_num);

            // A subject id of -1 is the placeholder row and is treated like no selection.
            if (CoursesSelect != null &&  CoursesSelect.getSubjectId() != -1) {
                jsonObject.put("SubjectId", "" + CoursesSelect.getSubjectId());
            } else {
                // org.json drops a key whose value is null, so no SubjectId is sent in this case.
                jsonObject.put("SubjectId", null);
            }

            if (ClassRoomSelect != null && ClassRoomSelect.getId() != -1) {
                jsonObject.put("ClassRoomId", "" + ClassRoomSelect.getId());
            } else {
                jsonObject.put("ClassRoomId", null);
            }

            // Empty search text is sent as an empty string.
            jsonObject.put("SearchName", !TextUtils.isEmpty(et_search.getText()) ? et_search.getText() : "");

        } catch (JSONException e) {
            // A JSON error is only printed; the request still goes out with the keys added before
            // it.
            e.printStackTrace();
        }
        // Snapshot of the query generation, page and mode at send time; the callbacks compare
        // these with the live fields, which may have moved on while the call was in flight.
        final int requestGeneration = queryGeneration;
        final int requestPage = Page_num;
        final boolean firstPage = isFirstPage;
        Call<StudentRewardBaseResponse> call = apiService.MyStudents(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        call.enqueue(new CallbackRetrofit2<StudentRewardBaseResponse>() {

            @Override
            public void onResponse(Call<StudentRewardBaseResponse> call, Response<StudentRewardBaseResponse> response) {
                super.onResponse(call, response);
                // Drops replies to a query that a refresh or search has since replaced; for
                // example, page 3 sent under generation 0 is ignored if a search has raised it to
                // 1.
                if (requestGeneration != queryGeneration) {
                    return;
                }
                // For a later page only the newest page request counts: if page 2 and then page 3
                // were asked for, the page 2 reply is dropped because Page_num is now 3.
                if (!firstPage && Page_num != requestPage) {
                    return;
                }
                if (response.body() == null || response.body().getStatus() == null) {
                    // Undoes the increment from onMoreAsked so the next scroll to the end asks for
                    // the same page again, e.g. Page_num 3 goes back to 2.
                    if (!firstPage && Page_num == requestPage) {
                        Page_num = requestPage - 1;
                    }
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    // The empty view appears only when nothing at all is listed, not when an extra
                    // page fails.
                    if (madapter.getItem().isEmpty()) {
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (!response.body().getStatus().isSuccess()) {
                    // Shows the server's message, or a generic error text when it has none; the
                    // empty view is not touched on this path.
                    App.Toast(!TextUtils.isEmpty(response.body().getStatus().getMessage()) ? response.body().getStatus().getMessage() : "حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (!firstPage && Page_num == requestPage) {
                        Page_num = requestPage - 1;
                    }
                    return;
                }

                // A missing list is treated as an empty page.
                List<StudentReward> tempList;
                if (response.body().getStudentlist() != null && response.body().getStudentlist().getList() != null) {
                    tempList = response.body().getStudentlist().getList();
                } else {
                    tempList = new ArrayList<>();
                }

                if (firstPage) {
                    // The first page replaces all rows; setting the adapter again and installing
                    // this activity as the more listener turns load-more on with a threshold of
                    // one item.
                    madapter.setItems(tempList);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.setupMoreListener(MyStudentListActivity.this, 1);

                } else {

                    // Removes rows already shown from the new page so overlapping pages are not
                    // listed twice; matching relies on StudentReward's equals.
                    for (int i = 0; i < madapter.getItemCount(); i++) {
                        if (!tempList.isEmpty() && tempList.contains(madapter.getItem(i))) {
                            tempList.remove(madapter.getItem(i));
                        }
                    }
                    madapter.addItems(tempList);

                }
                // An empty page ends paging: the more listener is removed until the next
                // first-page reply installs it again.
                if (tempList == null || tempList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }

                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onFailure(Call<StudentRewardBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // Stale failures are ignored like stale replies, so they neither roll back the
                // page nor show a toast.
                if (requestGeneration != queryGeneration) {
                    return;
                }
                if (!firstPage && Page_num == requestPage) {
                    Page_num = requestPage - 1;
                }
                App.Toast("حدث خطأ");

                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });


    }


    /**
     * Loads the teacher's subjects for the filter dialog, using its own UserData instance rather
     * than the field.
     */
    private void getSubjects() {
        UserData userData = new UserData(this);

        ExamAssignmentInterface apiService = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
        Call<MySubjectsResponse> call = apiService.TeacherSubjects(userData.getSchoolId());
        call.enqueue(new CallbackRetrofit2<MySubjectsResponse>() {

            @Override
            public void onResponse(Call<MySubjectsResponse> call, Response<MySubjectsResponse> response) {
                super.onResponse(call, response);
                // A missing reply shows an error toast and leaves tCoursesList as it was.
                if (response.body() == null || response.body().getTteacherCourses() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }
                if (response.body().getTteacherCourses().gettCoursesList() != null && response.body().getTteacherCourses().gettCoursesList().size() != 0) {
                    // The server list replaces the field and gets the -1 placeholder at index 0;
                    // an empty list leaves the field untouched.
                    tCoursesList = response.body().getTteacherCourses().gettCoursesList();
                    tCoursesList.add(0, new TCourses("اختر اسم المقرر", -1));
                }


            }


            @Override
            public void onFailure(Call<MySubjectsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");

            }
        });


    }


    /**
     * Shows the chosen subject and classroom in tv_select_course_classroom, or hides it when
     * neither is set; with both set, the text is the subject label, a "  ---  " separator, then
     * the classroom label.
     */
    private void initSelectString() {
        if ((CoursesSelect == null || CoursesSelect.getSubjectId() == -1)
                && (ClassRoomSelect == null || ClassRoomSelect.getId() == -1)) {
            tv_select_course_classroom.setVisibility(View.GONE);
            return;
        }

        tv_select_course_classroom.setVisibility(View.VISIBLE);
        String text = "";
        if (CoursesSelect != null && CoursesSelect.getSubjectId() != -1) {
            if (TextUtils.isEmpty(text)) {
                text = "المقرر: " + CoursesSelect.getCourseFullName();
            } else {
                text = " - المقرر:" + CoursesSelect.getCourseFullName();
            }
        }
        if (ClassRoomSelect != null && ClassRoomSelect.getId() != -1) {
            if (TextUtils.isEmpty(text)) {
                text = "الفصل: " + ClassRoomSelect.getClassroomName();
            } else {
                text = text + "  ---  " + "الفصل:" + ClassRoomSelect.getClassroomName();
            }
        }
        tv_select_course_classroom.setText(text);
    }

    /**
     * Covers the list with a fragment in content_frame; the transaction goes on the back stack so
     * onBackPressed can pop it.
     */
    public void addFragement(Fragment fragment, String tag) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment, tag);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    /**
     * Runs once the views are bound. It resets paging, loads page 1 of students and starts
     * fetching subjects and classrooms in parallel.
     */
    public void after_view() {
        // Paging is reset before InitRecyclerView, which sends the first request with these
        // values.
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_title.setText(R.string.home_student);


        // Fresco is initialized before InitRecyclerView builds the list and adds its scroll
        // listener.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitRecyclerView();

        // Both calls run alongside the student request; their lists are needed only when the
        // filter dialog opens.
        getSubjects();
        getClassRoom();

        // With nothing selected yet, this hides the label.
        initSelectString();


        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action does the same as the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBtn();
                    return true;
                }
                return false;
            }
        });

    }


    public void iv_back() {
        onBackPressed();
    }

    /**
     * Opens the filter dialog with the subject and classroom lists.
     */
    public void iv_filter() {

        // With no subjects loaded yet, only the placeholder is seeded and no dialog opens; a later
        // tap finds a one-item list and opens it.
        if (tCoursesList == null || tCoursesList.size() == 0) {
            tCoursesList = new ArrayList<>();
            tCoursesList.add(0, new TCourses("اختر اسم المقرر", -1));
            return;
        }
        // Missing classrooms get the -1 placeholder, so the dialog has at least one row.
        if (tClassRoomItems == null || tClassRoomItems.size() == 0) {
            tClassRoomItems = new ArrayList<>();
            tClassRoomItems.add(0, new PostTabClassRoomModel(-1, "اختر اسم الفصل"));
        }
        pop_degree_record_filter popDegreeRecordFilter = (pop_degree_record_filter) mLayoutInflater.inflate(R.layout.pop_degree_record_filter, null);
        builder = new AlertDialog.Builder(this);
        builder.setView(popDegreeRecordFilter);
        alertDialog = builder.create();
        // The dialog view receives the dialog itself, both lists and this activity before the
        // dialog is shown.
        popDegreeRecordFilter.addView(alertDialog, tCoursesList, tClassRoomItems, this);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }


    @Override
    public void onBackPressed() {
        // More than one back-stack entry means an inner fragment is open, so only that one is
        // popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Otherwise the base handling runs, then the title and list are restored and the
            // fragment frame is hidden.
            super.onBackPressed();
            tv_title.setText(R.string.home_student);
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

        // Advances paging without raising queryGeneration, so replies for the current query stay
        // valid while the page check in getMyStudents drops older pages.
        this.Page_num++;
        this.isFirstPage = false;

        getMyStudents();
    }


    @Override
    public void onRefresh() {
        // Starts a new query from page 1; raising queryGeneration makes any reply still in flight
        // be ignored.
        this.isFirstPage = true;
        this.Page_num = 1;
        this.queryGeneration++;
        superRecyclerView.showProgress();
        // The label is refreshed because the filters may have changed.
        initSelectString();

        getMyStudents();
    }


    public void searchBtn() {

        // Hides the keyboard from whichever view has focus before reloading.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        superRecyclerView.showProgress();
        // getMyStudents reads et_search when the request is built, so the query uses the text as
        // it is now.
        this.onRefresh();
    }


}
