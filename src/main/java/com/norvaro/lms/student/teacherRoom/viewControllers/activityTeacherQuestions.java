/*
 * Shows the reply thread of one teacher-room question and lets the current user post the next
 * reply. After the views are bound, after_view loads the user profile and sets up the list, which
 * starts loadData. loadData fetches the whole thread by school and question id and replaces the
 * adapter's items with it. btn_send posts a reply to the student or the teacher endpoint,
 * depending on which side this screen is on, and calls onRefresh on success to reload the thread.
 * pDialog is shared: btn_send opens it, and either the send callback or, after a successful send,
 * the reload callbacks close it.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import retrofit2.Call;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.Roles;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.teacherRoom.controller.TeacherRoomInterface;
import com.norvaro.lms.student.teacherRoom.model.QuestionMsgResponse;
import com.norvaro.lms.student.teacherRoom.model.TQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields are public so the subclass can assign the bound views and intent extras straight into
 * them.
 */
public class activityTeacherQuestions extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public TextView tv_toolbar_title;
    public TextView tv_question;

    public Button btn_send;
    public EditText et_msg;

    public SuperRecyclerView superRecyclerView;
    public LinearLayout bottomPanel;
    /**
     * i_questins_id is the thread's root question. It is sent as QuestionId when loading and as
     * ParentId when replying. When b_is_student is true, or the account is a parent, replies go to
     * the teacher given by i_teacher_id.
     */
    public long i_questins_id = 0;
    public long i_classRoom_id = 0;
    public long i_subject_id = 0;
    /**
     * On the teacher side this field holds the other party and is sent as StudentId.
     */
    public long i_teacher_id = 0;
    public boolean b_is_student = true;
    public String s_question = null;
    public String s_teacher_name = null;

    public TQuestion tQuestion;

    /**
     * Only the latest call of each kind is kept, and each new request overwrites it.
     */
    public Call<BaseResponse> callBaseResponse;
    public ProgressDialog pDialog;
    public Call<QuestionMsgResponse> callQuestionMsgResponse;

    public List<TQuestion> tQuestionList;
    public UserData userData;
    public DataAdapter madapter;
    /**
     * Every load path resets these to 1 and true. The history request carries no page number, so
     * the whole thread is fetched each time.
     */
    public int Page_num = 1;
    public boolean isFirstPage = true;

    /**
     * Builds the list around a fresh empty backing list and the DataAdapter, shows the spinner,
     * registers this activity for pull-to-refresh and then starts the first load. userData must
     * already be set, because loadData reads the school id.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Item animations are turned off, so replacing the whole list on reload does not animate
        // each row.
        superRecyclerView.getRecyclerView().setItemAnimator(null);
        superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);
        tQuestionList = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_msg, tQuestionList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.showProgress();
        superRecyclerView.setRefreshListener(this);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);
        loadData(Page_num);
    }

    private void loadData(final int Page_num) {

        TeacherRoomInterface service = RetrofitHelper.getRetrofit().create(TeacherRoomInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("SchoolId", userData.getSchoolId());
        map.put("QuestionId", i_questins_id + "");
        callQuestionMsgResponse = service.GetViewQuestionHistory(map);

        callQuestionMsgResponse.enqueue(new CallbackRetrofit2<QuestionMsgResponse>() {
            @Override
            public void onFailure(Call<QuestionMsgResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // A reload after a send must still close the send dialog.
                Utils.HideProgressDialog(pDialog,activityTeacherQuestions.this);
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
            }

            @Override
            public void onResponse(Call<QuestionMsgResponse> call, retrofit2.Response<QuestionMsgResponse> response) {
                super.onResponse(call, response);
                // A missing body counts as an error. The dialog, spinner and refresh indicator are
                // all cleared so that none of them stays on screen.
                if (response.body() == null) {
                    Utils.HideProgressDialog(pDialog,activityTeacherQuestions.this);
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    return;
                }
                // The field is replaced by the server's list. A null list becomes an empty one so
                // that the size arithmetic below stays valid.
                tQuestionList = response.body().gettQuestionList();

                if (tQuestionList == null || tQuestionList.isEmpty()) {
                    superRecyclerView.hideProgress();
                }
                if (tQuestionList == null) {
                    tQuestionList = new ArrayList<>();
                }

                // A worked example of the send-button rule below, where && binds before ||. With 3
                // replies the last index is 2, which is even, so only the teacher side is enabled.
                // With 2 replies the index is 1, which is odd, so only the student or parent side
                // is enabled. With 0 replies, Java's -1 % 2 is -1, so the student side may send
                // first and the teacher side may not.
                if (isFirstPage) {
                    madapter.setItems(tQuestionList);
                    superRecyclerView.setAdapter(madapter);
                    // Scrolls to the last item, which is the newest reply.
                    superRecyclerView.getRecyclerView().scrollToPosition(tQuestionList.size() - 1);
                    Utils.HideProgressDialog(pDialog,activityTeacherQuestions.this);
                    // Replies alternate between both sides, so sending is enabled only on this side's turn
                    btn_send.setEnabled((b_is_student || userData.getIsParent()) && (tQuestionList.size() - 1) % 2 != 0 || (!b_is_student && !userData.getIsParent()) && (tQuestionList.size() - 1) % 2 == 0);
                }

                // This check runs even when isFirstPage is false. The empty view is shown here but
                // never hidden again in this class.
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Runs once the views are bound. userData is created before InitRecyclerView because the first
     * load reads it. Parent accounts get a read-only input box, which matches the early return in
     * btn_send.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        userData = new UserData(App.scontext);
        tv_toolbar_title.setText(s_teacher_name);
        tv_question.setText(s_question);

        InitRecyclerView();

        // Tapping the input scrolls to the last row after 500 ms, using the adapter's item count
        // at that moment.
        et_msg.setOnClickListener(view -> {
            superRecyclerView.getRecyclerView().postDelayed(() -> superRecyclerView.getRecyclerView().scrollToPosition(superRecyclerView.getAdapter().getItemCount() - 1), 500);
        });

        // The role comparison ignores case.
        if (userData.getRoleType().equalsIgnoreCase(Roles.Parent.getValue())) {
            et_msg.setEnabled(false);
            et_msg.setFocusable(false);
            et_msg.setFocusableInTouchMode(false);
            et_msg.setClickable(false);
        } else {
            et_msg.setEnabled(true);
            et_msg.setFocusable(true);
            et_msg.setFocusableInTouchMode(true);
            et_msg.setClickable(true);
        }
    }


    public void iv_back() {
        finish();
    }

    @Override
    public void onRefresh() {
        Page_num = 1;
        isFirstPage = true;
        loadData(Page_num);
    }

    /**
     * Posts the typed text as a reply to the thread. Parents and blank input return before any
     * dialog opens.
     */
    public void btn_send() {
        if (userData.getRoleType().equalsIgnoreCase(Roles.Parent.getValue()))
            return;
        if (TextUtils.isEmpty(et_msg.getText()))
            return;
        Utils.hideSoftKeyboard(activityTeacherQuestions.this);
        // The dialog cannot be cancelled, so it stays open until a callback hides it.
        pDialog = ProgressDialog.getInstance(this);
        pDialog.setCancelable(false);
        pDialog.show();
        TeacherRoomInterface service = RetrofitHelper.getRetrofit().create(TeacherRoomInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("SchoolId", userData.getSchoolId());
        // On the student or parent side, the other party is i_teacher_id. StudentId is the child's
        // id for a parent and the user's own id otherwise. UId, carrying the same child id, is
        // added only for parents. Example: a parent with child 42 writing to teacher 7 sends
        // TeacherId=7, StudentId=42 and UId=42.
        if (b_is_student || userData.getIsParent()) {
            map.put("TeacherId", i_teacher_id + "");
            map.put("StudentId", (userData.getIsParent() ? userData.getChildUserId() : userData.getUserId()) + "");
            if (userData.getIsParent())
                map.put("UId", (userData.getIsParent() ? userData.getChildUserId() : userData.getUserId()) + "");
        } else {
            // On the teacher side the ids swap roles: the user is sent as TeacherId and
            // i_teacher_id as StudentId.
            map.put("TeacherId", userData.getUserId() + "");
            map.put("StudentId", i_teacher_id + "");
        }

        map.put("SubjectId", i_subject_id + "");
        map.put("ClassRoomId", i_classRoom_id + "");
        // ParentId links the reply to the thread's root question.
        map.put("ParentId", i_questins_id + "");
        map.put("Reply", et_msg.getText().toString());
        // Only a user who is neither a student nor a parent uses the teacher endpoint. Every other
        // combination posts a student reply.
        callBaseResponse = ((!b_is_student && !userData.getIsParent()) ? service.POSTTeacherReply(map) : service.POSTStudentReply(map));

        callBaseResponse.enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // A network failure closes the dialog and keeps the typed text so it can be sent
                // again.
                Utils.HideProgressDialog(pDialog,activityTeacherQuestions.this);
            }

            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                super.onResponse(call, response);

                if (response.body() == null) {
                    Utils.HideProgressDialog(pDialog,activityTeacherQuestions.this);
                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    return;
                }
                // A null status counts as a failure.
                if (response.body().mResponseStatus != null && response.body().mResponseStatus.getStatus()) {
                    // On success the input is cleared and the history reloads from page 1, which
                    // also closes the dialog. Text typed before a failed send is kept.
                    et_msg.setText(null);
                    onRefresh();
                } else {
                    Utils.HideProgressDialog(pDialog,activityTeacherQuestions.this);
                    App.Toast("حدث خطأ");
                }
            }
        });
    }
}
