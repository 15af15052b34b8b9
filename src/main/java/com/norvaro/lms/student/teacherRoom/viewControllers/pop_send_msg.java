/*
 * Dialog content view that collects a title and a body and posts them to a teacher, with the
 * current user as the student, either as a message or as a question. afterView must be called
 * first: it stores the hosting AlertDialog and the subject, teacher and class room ids, and picks
 * the mode. btn_send_msg then validates both fields and calls PostSendMsg. A successful response
 * shows a toast and dismisses the dialog, while errors leave it open.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import retrofit2.Call;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.teacherRoom.controller.TeacherRoomInterface;

import java.util.HashMap;
import java.util.Map;

public class pop_send_msg extends LinearLayout {

    public AlertDialog alertDialog;
    /**
     * true selects the message endpoint and labels; false selects the question endpoint.
     */
    public boolean isSendMsg;
    public Call<BaseResponse> callBaseResponse;
    public ProgressDialog pDialog;
    public UserData userData;
    public long subjectId;
    public long teacherId;
    public long classRoomId;


    public pop_send_msg(Context context) {
        super(context);
    }

    public pop_send_msg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public pop_send_msg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView tv_pop_title;

    public TextView tv_msg_title;
    public TextView tv_msg_details;

    public EditText et_msg_details;
    public EditText et_msg_title;

    public void AfterViews() {
    }

    /**
     * Labels change only in message mode. In question mode the layout's own texts stay.
     */
    public void afterView(boolean isSendMsg, AlertDialog alertDialog, long subjectId, long teacherId, long classRoomId) {
        this.alertDialog = alertDialog;
        this.isSendMsg = isSendMsg;
        this.subjectId = subjectId;
        this.teacherId = teacherId;
        this.classRoomId = classRoomId;

        if (isSendMsg) {
            tv_pop_title.setText("إرسال رسالة");
            tv_msg_title.setText("عنوان الرسالة (*)");
            tv_msg_details.setText("نص الرسالة (*)");

        }
    }


    /**
     * Relies on afterView having stored alertDialog.
     */
    public void iv_close() {
        alertDialog.dismiss();
    }

    /**
     * The title is checked before the details, and the first failure stops the send. The user
     * profile is loaded only once both checks pass, because PostSendMsg reads it.
     */
    public void btn_send_msg() {
        if (!Utils.Valed(et_msg_title, null, "general"))
            return;
        if (!Utils.Valed(et_msg_details, null, "general"))
            return;

        userData = new UserData(App.scontext);
        PostSendMsg(et_msg_title.getText().toString(), et_msg_details.getText().toString());
    }


    private void PostSendMsg(String title, String Details) {
        // The view's context must be a HomeActivity, or this cast throws.
        Utils.hideSoftKeyboard((HomeActivity) getContext());

        if (getContext() == null)
            return;
        pDialog = ProgressDialog.getInstance(getContext());
        pDialog.setCancelable(false);
        pDialog.show();
        TeacherRoomInterface service = RetrofitHelper.getRetrofit().create(TeacherRoomInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("SchoolId", userData.getSchoolId());
        map.put("StudentId", userData.getUserId() + "");
        map.put("TeacherId", teacherId + "");
        map.put("ClassRoomId", classRoomId + "");
        map.put("SubjectId", subjectId + "");
        map.put("Text", Details);
        map.put("Title", title);
        // isSendMsg picks the endpoint, and both endpoints receive the same fields.
        callBaseResponse = (isSendMsg ? service.POSTSendMessage(map) : service.POSTAskQuestion(map));

        callBaseResponse.enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Utils.HideProgressDialog(pDialog, pop_send_msg.this.getContext());
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                super.onResponse(call, response);
                // The dialog is hidden on every response, before the body is checked.
                Utils.HideProgressDialog(pDialog, pop_send_msg.this.getContext());
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }
                // With a null status, nothing is shown and the popup stays open.
                if (response.body().mResponseStatus != null) {
                    if (response.body().mResponseStatus.getStatus()) {
                        App.Toast("تم ارسال الرسالة بنجاح", 2);
                        alertDialog.dismiss();
                    } else {
                        App.Toast("حدث خطأ");
                    }
                }
            }
        });

    }
}
