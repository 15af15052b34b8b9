/*
 * Shows either a school's teacher list or a paged question history in one SuperRecyclerView,
 * loading both through Retrofit calls made from TeacherRoomInterface. after_view picks the
 * starting mode from the host activity: a HomeActivity host opens the teacher list, and any other
 * host opens the question history. viewTeacherRoom and viewQustionHistory set isTeacherView,
 * cancel pending calls and rebuild the list. Swipe-refresh and load-more then call
 * loadTeachersData or loadQustionsData. The shared fields isTeacherView, isFirstPage and Page_num
 * decide whether a response replaces the rows, is appended to them or is dropped.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.StatusResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.teacherRoom.controller.TeacherRoomInterface;
import com.norvaro.lms.student.teacherRoom.model.StudentQuestionsResponse;
import com.norvaro.lms.student.teacherRoom.model.TQuestion;
import com.norvaro.lms.student.teacherRoom.model.TStudentQuestion;
import com.norvaro.lms.student.teacherRoom.model.TTeachers;
import com.norvaro.lms.student.teacherRoom.model.TeacherRoomResponse;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachersRoomFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public static final String TAG = "TeachersRoomFragment";

    public UserData userData;

    /**
     * True when the next response should replace the adapter's rows rather than be appended;
     * onMoreAsked clears it, while refresh and both mode switches set it again.
     */
    public boolean isFirstPage = true;

    public List<TTeachers> tTeachersList;

    public List<TQuestion> tQuestionList;

    public Call<TeacherRoomResponse> callTeacherRoomResponse;

    public Call<StudentQuestionsResponse> callStudentQuestionsResponse;

    public SuperRecyclerView superRecyclerView;

    public DataAdapter madapter;

    /**
     * Chooses between the student and teacher question endpoints and their parameter key; a
     * fragment argument may set it, and after_view then overwrites it for the two known host
     * types.
     */
    public boolean isStudent = true;
    /**
     * Tells which list is on screen; each callback of the other mode checks it and returns without
     * touching the list.
     */
    public boolean isTeacherView = true;

    public HomeActivity homeActivity;
    public HomeTeacherActivity homeTeacherActivity;


    /**
     * Last question page requested, starting at 1; a failed page is stepped back so the next
     * load-more asks for it again.
     */
    public int Page_num = 1;
    /**
     * Sent as PageSize with every question request.
     */
    public int Page_size = 21;


    /**
     * Retrofit reports a cancelled call through onFailure, which is why both failure callbacks
     * check superRecyclerView and isTeacherView before touching the list.
     */
    private void CancelRequisites() {
        if (callStudentQuestionsResponse != null)
            callStudentQuestionsResponse.cancel();
        if (callTeacherRoomResponse != null)
            callTeacherRoomResponse.cancel();
    }

    /**
     * Needs superRecyclerView already bound, because both view methods end in InitRecyclerView,
     * which returns early without it.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;

        userData = new UserData(App.scontext);


        // Student home: the title is shown and the teacher list opens, with the button swap done
        // by viewTeacherRoom.
        if (getActivity() instanceof HomeActivity) {
            isStudent = true;
            homeActivity = (HomeActivity) getActivity();
            homeActivity.btn_teacher.setVisibility(View.VISIBLE);
            homeActivity.ic_back.setVisibility(View.VISIBLE);
            homeActivity.iv_header_logo.setVisibility(View.GONE);
            ((BaseActivity) homeActivity).tv_title.setVisibility(View.VISIBLE);
            ((BaseActivity) homeActivity).tv_title.setText(getString(R.string.sidemenu_teacher_room));
            viewTeacherRoom();

        } else if (getActivity() instanceof HomeTeacherActivity) {
            isStudent = false;
            homeTeacherActivity = (HomeTeacherActivity) getActivity();
            homeTeacherActivity.btn_teacher.setVisibility(View.GONE);
            homeTeacherActivity.ic_back.setVisibility(View.VISIBLE);
            homeTeacherActivity.iv_header_logo.setVisibility(View.GONE);
            ((BaseActivity) homeTeacherActivity).tv_title.setVisibility(View.VISIBLE);
            ((BaseActivity) homeTeacherActivity).tv_title.setText(getString(R.string.sidemenu_student_questions));
            viewQustionHistory();
        } else {
            // Another host (the parent home, opened from a teachers-room alert) shows the
            // question history.
            viewQustionHistory();
        }


    }

    /**
     * A new backing list and adapter are made on every call, so switching modes throws away the
     * rows already loaded.
     */
    private void InitRecyclerView() {
        if (superRecyclerView == null)
            return;

        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);

        if (isTeacherView) {
            tTeachersList = new ArrayList<>();
            madapter = new DataAdapter(R.layout.row_teacher, tTeachersList, superRecyclerView.getRecyclerView());

        } else {
            tQuestionList = new ArrayList<>();
            madapter = new DataAdapter(R.layout.row_student_qustions, tQuestionList, superRecyclerView.getRecyclerView());
        }

        superRecyclerView.setAdapter(madapter);
        superRecyclerView.showProgress();

        superRecyclerView.setRefreshListener(this);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);

        // The teacher list is not paged: a null more-listener turns load-more off and
        // loadTeachersData fetches everything in one request.
        if (isTeacherView) {

            superRecyclerView.setupMoreListener(null, 1);
            loadTeachersData();


        } else {
            // Question history always restarts from page 1 with replacing enabled.
            Page_num = 1;
            isFirstPage = true;


            superRecyclerView.setupMoreListener(this, 1);
            loadQustionsData(Page_num);
        }


    }


    public void loadQustionsData(int pageNumber) {
        TeacherRoomInterface teacherRoomInterface = RetrofitHelper.getRetrofit().create(TeacherRoomInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("SchoolId", String.valueOf(userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId()));
        // For a parent, the school and user come from the child's record and the key is StudentId;
        // a teacher sends TeacherId with their own user id.
        map.put(isStudent || userData.getIsParent() ? "StudentId" : "TeacherId", userData.getIsParent() ? userData.getChildUserId() + "" : userData.getUserId() + "");

        // Only a parent sends UId, filled with the child's user id.
        if (userData.getIsParent()) {
            map.put("UId", String.valueOf(userData.getIsParent() ? userData.getChildUserId() : userData.getUserId()));
        }
        map.put("PageNumber", pageNumber + "");
        map.put("PageSize", Page_size + "");
        // Captured when the request is made, so a later onMoreAsked that flips isFirstPage does
        // not change how this response is applied.
        final boolean firstPage = isFirstPage;

        callStudentQuestionsResponse =  isStudent || userData.getIsParent() ? teacherRoomInterface.GetAllStudentQuestions(map) : teacherRoomInterface.GetAllTeacherQuestions(map);
        callStudentQuestionsResponse.enqueue(new CallbackRetrofit2<StudentQuestionsResponse>() {
            @Override
            public void onFailure(Call<StudentQuestionsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                if (superRecyclerView == null)
                    return;
                // A failure that lands after a switch to the teachers list is dropped.
                if(isTeacherView)
                    return;

                // Rolls back a failed later page: if page 3 fails while Page_num is still 3, it
                // becomes 2, so the next load-more asks for 3 again; page 1 is never stepped back.
                if (pageNumber > 1 && Page_num == pageNumber)
                    Page_num--;
                if (superRecyclerView!=null) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<StudentQuestionsResponse> call, Response<StudentQuestionsResponse> response) {
                super.onResponse(call, response);
                Log.d(TAG, "onResponse");
                if (superRecyclerView == null)
                    return;
                // Drops a stale appended page: if page 2 is pending and a refresh resets Page_num
                // to 1, that response has firstPage false and 1 != 2, so it is ignored.
                if (!firstPage && Page_num != pageNumber)
                    return;

                if(isTeacherView)
                    return;

                if (response.body() == null) {
                    if (pageNumber > 1 && Page_num == pageNumber)
                        Page_num--;
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    return;
                }
                StatusResponse mResponseStatus = response.body().mResponseStatus;
                TStudentQuestion tStudentQuestion = response.body().gettStudentQuestion();
                // The page's list may be null when the body holds no question block; addItems and
                // setItems receive it as it is.
                tQuestionList = tStudentQuestion != null ? tStudentQuestion.gettQuestionList() : null;
                // A first page replaces the rows and turns load-more back on, since an earlier
                // empty page may have turned it off.
                if (firstPage) {

                    madapter.setItems(tQuestionList);
                    superRecyclerView.setAdapter(madapter);
                    superRecyclerView.setupMoreListener(TeachersRoomFragment.this, 1);

                } else {
                    madapter.addItems(tQuestionList);
                }

                // An empty or missing page marks the end of the history: load-more stays off until
                // the next first page arrives.
                if (tQuestionList == null || tQuestionList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);


                }

                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Uses the same school and user id rules as the question request, but always with the
     * StudentId key, and fetches the whole list at once.
     */
    public void loadTeachersData() {

        TeacherRoomInterface teacherRoomInterface = RetrofitHelper.getRetrofit().create(TeacherRoomInterface.class);
        Map<String, String> map = new HashMap<String, String>();
        map.put("SchoolId", String.valueOf(userData.getIsParent() ? userData.getChildSchoolId() : userData.getSchoolId()));
        map.put("StudentId", String.valueOf(userData.getIsParent() ? userData.getChildUserId() : userData.getUserId()));
        if (userData.getIsParent()) {
            map.put("UId", String.valueOf(userData.getIsParent() ? userData.getChildUserId() : userData.getUserId()));
        }

        callTeacherRoomResponse = teacherRoomInterface.GetAllTeachers(map);
        callTeacherRoomResponse.enqueue(new CallbackRetrofit2<TeacherRoomResponse>() {
            @Override
            public void onFailure(Call<TeacherRoomResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                if (superRecyclerView == null)
                    return;
                // A failure that lands after a switch to the question history is dropped.
                if(!isTeacherView)
                    return;

                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(Call<TeacherRoomResponse> call, Response<TeacherRoomResponse> response) {
                super.onResponse(call, response);
                if (superRecyclerView == null)
                    return;
                Log.d(TAG, "onResponse");
                if(!isTeacherView)
                    return;
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    return;

                }
                // This local list hides the tTeachersList field, so the field the adapter was
                // built with is not reassigned.
                List<TTeachers> tTeachersList = response.body().gettTeachersList();
                if (tTeachersList == null || tTeachersList.isEmpty())
                    superRecyclerView.hideProgress();

                // Rows are replaced only while isFirstPage is true; refresh sets it, and
                // InitRecyclerView turns load-more off in this mode.
                if (isFirstPage) {

                    madapter.setItems(tTeachersList);
                    superRecyclerView.setAdapter(madapter);

                }


                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                }

            }
        });

    }

    /**
     * On a student home, the header offers the question button in place of the teacher button.
     */
    public void viewTeacherRoom() {
        isTeacherView = true;
        isFirstPage = true;
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).btn_teacher != null
                && ((HomeActivity) getActivity()).btn_question != null) {
            ((HomeActivity) getActivity()).btn_teacher.setVisibility(View.GONE);
            ((HomeActivity) getActivity()).btn_question.setVisibility(View.VISIBLE);
        }
        CancelRequisites();
        InitRecyclerView();
    }

    public void viewQustionHistory() {
        isTeacherView = false;
        isFirstPage = true;
        // The buttons are swapped only for a student on HomeActivity; other hosts keep their
        // header as it is.
        if (isStudent && getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).btn_teacher != null
                && ((HomeActivity) getActivity()).btn_question != null) {
            ((HomeActivity) getActivity()).btn_teacher.setVisibility(View.VISIBLE);
            ((HomeActivity) getActivity()).btn_question.setVisibility(View.GONE);
        }


        CancelRequisites();
        InitRecyclerView();
    }


    /**
     * Cancels both calls and hides both header buttons on the stored host; if that host reference
     * or a button is null, the method returns.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (callTeacherRoomResponse != null) {
            callTeacherRoomResponse.cancel();
        }
        if (callStudentQuestionsResponse != null) {
            callStudentQuestionsResponse.cancel();
        }
        // A teacher who is not a parent used HomeTeacherActivity; every other case used
        // HomeActivity.
        if (!isStudent && !userData.getIsParent()) {/*teacher*/
            if (homeTeacherActivity == null || homeTeacherActivity.btn_teacher == null || homeTeacherActivity.btn_question == null)
                return;
            homeTeacherActivity.btn_teacher.setVisibility(View.GONE);
            homeTeacherActivity.btn_question.setVisibility(View.GONE);

        } else {
            if (homeActivity == null || homeActivity.btn_teacher == null || homeActivity.btn_question == null)
                return;
            homeActivity.btn_teacher.setVisibility(View.GONE);
            homeActivity.btn_question.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (callTeacherRoomResponse != null) {
            callTeacherRoomResponse.cancel();
        }
        if (callStudentQuestionsResponse != null) {
            callStudentQuestionsResponse.cancel();
        }
    }

    /**
     * The page is advanced and appending is switched on before the view check, so the next
     * question request asks for the following page.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

        Page_num++;
        isFirstPage = false;
        if (superRecyclerView == null)
            return;
        if (isTeacherView) {

            loadTeachersData();

        } else {

            loadQustionsData(Page_num);

        }
    }

    /**
     * In teacher mode the whole list is fetched again and replaces the rows; question history
     * restarts at page 1.
     */
    @Override
    public void onRefresh() {
        if (superRecyclerView == null)
            return;
        isFirstPage = true;
        if (isTeacherView) {
            loadTeachersData();

        } else {
            Page_num = 1;
            isFirstPage = true;
            loadQustionsData(Page_num);
        }

    }
}
