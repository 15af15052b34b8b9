/*
 * Supplies the content and logic of a dialog for posting a teacher's feedback on one student's
 * exam answer or assignment. addView stores the dialog, the student and the mode, and pre-fills
 * the text with the current feedback. btn_done builds form parameters for the chosen mode and a
 * Retrofit call. postComment then closes the dialog, shows a progress indicator and sends the
 * call. On a reply it hides the progress, refreshes the hosting StudentsExamAssignmentActivity and
 * shows a toast.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import retrofit2.Response;
import retrofit2.Call;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.controllers.ScheduleExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.CommentsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TStudents;

import java.util.HashMap;
import java.util.Map;

public class pop_comment extends LinearLayout  {

    /**
     * Assigned by the view-binding subclass; it must be bound before addView or btn_done touch it.
     */
    public EditText et_msg;

    public AlertDialog alertDialog;

    public ScheduleExamAssignmentInterface examAssignmentInterface;

    public TStudents tStudents;
    public ProgressDialog progressDialog;
    public Map<String, String> params;
    public UserData userData;
    public boolean is_exam;
    public Call<CommentsResponse> baseResponseCall;

    public pop_comment(Context context) {
        super(context);
    }

    public pop_comment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public pop_comment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before iv_close or btn_done, which use alertDialog and tStudents. The method takes
     * the same name as ViewGroup.addView but a different signature.
     */
    public void addView(AlertDialog alertDialog, TStudents tStudents, boolean is_exam) {
        this.alertDialog = alertDialog;
        this.tStudents = tStudents;
        this.is_exam = is_exam;

        et_msg.setText(tStudents.getFeedBack());

    }

    public void iv_close() {
        alertDialog.dismiss();
    }

    public void btn_done() {

        // Empty text sends nothing and leaves the dialog open; text made only of spaces is not
        // empty and is sent.
        if (TextUtils.isEmpty(et_msg.getText().toString()))
            return;

        params = new HashMap<>();

        examAssignmentInterface = RetrofitHelper.getRetrofit().create(ScheduleExamAssignmentInterface.class);
        userData = new UserData(App.scontext);

        if (is_exam) {
            // In exam mode the same answer id fills both StudentAnswerId and ItemId.
            params.put("StudentAnswerId", tStudents.getmPk_i_id() + "");
            params.put("SchoolId", userData.getSchoolId());
            params.put("FeedBack", et_msg.getText().toString());
            params.put("ItemId", tStudents.getmPk_i_id()+"");
            params.put("StudentExamItemType", "1");

            baseResponseCall = examAssignmentInterface.PostExamComment(params);
        } else {

            params.put("StudentId", tStudents.getStudentId() + "");
            params.put("SchoolId", userData.getSchoolId());
            params.put("FeedBack", et_msg.getText().toString());
            // Casts the view's context to StudentsExamAssignmentActivity to read its id extra, so
            // the dialog must be shown from that activity.
            params.put("AssignmentId", ((StudentsExamAssignmentActivity)getContext()).id+"");

            baseResponseCall = examAssignmentInterface.PostAssignmentComment(params);


        }

        postComment();


    }

    private void postComment() {
        // The dialog closes before the request is sent. When the context is null, nothing is sent
        // and the typed text is lost.
        alertDialog.dismiss();
        if (getContext() == null)
            return;
        progressDialog = ProgressDialog.getInstance(getContext());
        Utils.ShowProgressDialog(progressDialog, getContext());

        baseResponseCall.enqueue(new CallbackRetrofit2<CommentsResponse>() {


            @Override
            public void onFailure(Call<CommentsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Utils.HideProgressDialog(progressDialog, getContext());
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(progressDialog, getContext());

                // A missing body or status shows the generic error toast and skips the refresh.
                if (response.body() == null || response.body().getStatus() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }

                ((StudentsExamAssignmentActivity) getContext()).onRefresh();


                // The server's message is shown with level 2 when status is true and with level 1
                // when it is false. With no message, the fixed text is shown with level 2.
                if (response.body().getStatus().isStatus() && response.body().getStatus().getMessage() != null) {
                    App.Toast(response.body().getStatus().getMessage(),2);
                } else if (!response.body().getStatus().isStatus() && response.body().getStatus().getMessage() != null) {
                    App.Toast(response.body().getStatus().getMessage(),1);
                } else {
                    App.Toast("تم الحفظ بنجاح",2);

                }
            }
        });


    }
}
