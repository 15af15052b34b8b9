/*
 * Dialog-styled screen where the user writes a recommendation and posts it to the server. onCreate
 * reads the user, teacher and school ids and any existing recommendation from the intent extras,
 * prefills the comment box and wires the send button. onClick checks the text, shows a progress
 * dialog, builds the request map and posts it through one of two endpoints chosen by the logged-in
 * role. The shared callback hides the dialog, shows the server's message, and closes the screen
 * only on success.
 */
package com.norvaro.lms.supervisor.teacherProfile.controllers;

import retrofit2.Call;
import retrofit2.Response;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.supervisor.teachers.model.RecomendTeacherModel;

import java.util.HashMap;
import java.util.Map;

public class RecommendTeacherActivityViewController extends BaseActivity implements View.OnClickListener {

    public Activity activity;
    public Button btnSend;
    public EditText etComment;
    public ProgressDialog progressDialog;
    /**
     * A value of -1 makes the request target UserId as StudentId instead of sending TeacherId.
     */
    public int teacherId;
    public int UserId;
    public int schoolId;
    public String recomendation;


    public RecommendTeacherActivityViewController(Activity activity) {
        this.activity = activity;
    }

    public RecommendTeacherActivityViewController() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                // Blank or whitespace-only text is refused with an error on the field and nothing
                // is sent.
                if (etComment.getText().toString().trim().isEmpty()) {
                    etComment.setError("ادخل تعديل");
                } else {
                    Utils.ShowProgressDialog(progressDialog, this);
                    Map<String, Object> params = new HashMap<>();
                    params.put("SchoolId", schoolId);
                    // The emptiness check trims, but the text is sent untrimmed, with any
                    // surrounding spaces kept.
                    params.put("Recommendation", etComment.getText().toString());
                    // Example: teacherId -1 sends UserId as StudentId and omits TeacherId; any
                    // other value, including 0 from a missing extra, is sent as TeacherId.
                    if (teacherId == -1) {
                        params.put("StudentId", UserId);
                    } else {
                        params.put("TeacherId", teacherId);
                    }


                    // One callback serves both endpoints, and both its outcomes hide the progress
                    // dialog first, so it does not stay up after a reply or failure.
                    CallbackRetrofit2<RecomendTeacherModel> recomendTeacherCallbackRetrofit2 = new CallbackRetrofit2<RecomendTeacherModel>() {
                        @Override
                        public void onFailure(Call<RecomendTeacherModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Utils.HideProgressDialog(progressDialog, RecommendTeacherActivityViewController.this);
                        }

                        @Override
                        public void onResponse(Call<RecomendTeacherModel> call, Response<RecomendTeacherModel> response) {
                            super.onResponse(call, response);
                            Utils.HideProgressDialog(progressDialog, RecommendTeacherActivityViewController.this);
                            // Success needs a body, a status and a true success flag; the message
                            // is then shown with level 2 and the screen closes. A non-success
                            // status shows its message with level 1, and a missing body or status
                            // falls back to the generic error string.
                            if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().getSuccess()) {
                                App.Toast(response.body().getStatus().getMessage(), 2);
                                finish();
                            } else if (response.body() != null && response.body().getStatus() != null) {
                                App.Toast(response.body().getStatus().getMessage(), 1);
                            } else
                                App.Toast(getResources().getString(R.string.error_msg));
                        }
                    };

                    Call<RecomendTeacherModel> loginRequestCall;
                    serviesInterface loginInterface;

                    // Teachers post through PostRecommendStudent and every other role through
                    // PostRecomendTeacher; the same request map goes to either, so the role check
                    // and the teacherId check are made separately.
                    if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
                        loginInterface = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
                        loginRequestCall = loginInterface.PostRecommendStudent(params);
                        loginRequestCall.enqueue(recomendTeacherCallbackRetrofit2);
                    } else {
                        loginInterface = RetrofitHelper.getRetrofitGson().create(serviesInterface.class);
                        loginRequestCall = loginInterface.PostRecomendTeacher(params);
                        loginRequestCall.enqueue(recomendTeacherCallbackRetrofit2);
                    }

                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.recommend_teacher_dialog);
        progressDialog = ProgressDialog.getInstance(this);
        // getExtras returns null when the intent carries no extras, so the screen fails here
        // without them; a missing int key reads as 0 and a missing string as null.
        UserId = getIntent().getExtras().getInt("UserId");
        teacherId = getIntent().getExtras().getInt("teacherId");
        schoolId = getIntent().getExtras().getInt("schoolId");
        recomendation = getIntent().getExtras().getString("recomendation");
        // A transparent window background leaves only the layout's own content drawn, which gives
        // the dialog look.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity = this;
        btnSend = findViewById(R.id.btnSend);
        etComment = findViewById(R.id.etComment);
        // Prefills the existing recommendation so it can be edited; a null value leaves the box
        // empty.
        etComment.setText(recomendation);
        btnSend.setOnClickListener(this);

    }
}
