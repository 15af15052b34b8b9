/*
 * Shows one teacher exam as a swipeable list row and handles the row's three actions. bindViews
 * fills the text views from a TeacherExam and sets the enable/disable toggle from the exam's
 * active flag. The toggle asks for confirmation, posts the exam id through Retrofit and refreshes
 * the host activity when the reply carries a status. The info action shows progress and asks
 * Services for the exam's details; the GetExamsListener callbacks hide progress and, for a
 * TeacherExam, show a details dialog. bindViews must run before any action, because teacherExam,
 * progressDialog and canEnable are set only there.
 */
package com.norvaro.lms.teacher.teacherexam.viewController;

import retrofit2.Response;
import retrofit2.Call;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.daimajia.swipe.SwipeLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.exam_assignment.listeners.GetExamsListener;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.AssignmentActivity_;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.ExamActivity_;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity;
import com.norvaro.lms.teacher.teacherexam.model.TeacherExam;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * The child view fields stay null until a subclass looks them up
 * (TeacherExamListRow_.onViewChanged), so this class is only usable through that subclass.
 */
public class TeacherExamListRow extends SwipeLayout implements ViewBinder<Object>, GetExamsListener {
    public SwipeLayout ll_row;
    public TextView tv_diable;
    public TextView name;
    public TextView examTypeTitle;
    public TextView examAccessTypeTitle;
    public AutofitTextView levelBreadcrumb;
    /**
     * Wording inserted into the confirmation dialog's title and message; tv_diable() overwrites it
     * on every click.
     */
    public String status = "التفعيل";
    public TeacherExam teacherExam;
    public ProgressDialog progressDialog;
    /**
     * Mirrors the label that bindEnableToggle last applied, so a click confirms the same action
     * the row displays.
     */
    public boolean canEnable;
    /**
     * Holds the most recent toggle request; each call to disabl replaces it.
     */
    public Call<BaseResponse> baseResponseCall;
    public Context context;

    public TeacherExamListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public TeacherExamListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    private void Init(){

    }

    /**
     * Used for both enabling and disabling: the same endpoint receives only the id, whichever
     * wording the user confirmed.
     */
    private void disabl(long assignmentId){

        // Progress is shown before the request is queued, and both callbacks hide it, so it never
        // stays up after a reply or a failure.
        Utils.ShowProgressDialog(progressDialog,getContext());
        baseResponseCall = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class)
                .PostExamDiable(assignmentId);
        baseResponseCall.enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Utils.HideProgressDialog(progressDialog,getContext());
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(progressDialog,getContext());
                // A reply without a body is reported with the same error toast as a network
                // failure.
                if(response.body() ==null)
                {
                    App.Toast("حدث خطأ");
                    return;
                }
                // A body whose status is null only hides progress, with no toast and no refresh.
                if(response.body().mResponseStatus != null)
                {
                    // The refresh casts the host context to TeacherExamActivity, so the row must
                    // sit in that activity when this reply arrives.
                    App.Toast(response.body().getmResponseStatus().getMessage(),2);
                    ((TeacherExamActivity)getContext()).onRefresh();
                }
            }
        });
    }

    @Override
    public void bindViews(final Object object, int position) {
        // Fetched on every bind, so showInfo and disabl use the dialog for this row's current
        // context.
        progressDialog = ProgressDialog.getInstance(getContext());
        // A non-TeacherExam object throws ClassCastException here; a null object returns early,
        // and the row keeps whatever it showed before.
        teacherExam = (TeacherExam) object;
        if (teacherExam == null) return;
        name.setText(teacherExam.getName());
        examTypeTitle.setText(teacherExam.getExamTypeTitle());
        // Principals see the exam creator's name, or a fallback text when it is null, in place of
        // the access type.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()){
            examAccessTypeTitle.setText("اسم المعلم : " + (teacherExam.getCreatorFullname() != null
                    ? teacherExam.getCreatorFullname() : "غير متاح"));
        } else {
            examAccessTypeTitle.setText(teacherExam.getExamAccessTypeTitle());
        }
        levelBreadcrumb.setText(teacherExam.getLevelBreadcrumb());
        this.ll_row.setSwipeEnabled(true);

        // Inverted active flag: an active exam gives false and shows the disable wording, an
        // inactive one gives true and shows the enable wording.
        boolean canEnable = !teacherExam.isIsActive();
        bindEnableToggle(canEnable);
    }

    // canEnable is true when the exam is currently disabled and can be enabled
    private void bindEnableToggle(boolean canEnable){
        this.canEnable = canEnable;
        if(canEnable){
            tv_diable.setText("تفعيل");
            tv_diable.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_enable, 0, 0);
            tv_diable.setTextColor(Color.parseColor("#82db63"));
            tv_diable.setBackgroundResource(R.drawable.bg_exam_enable_rounded_corner);
        }else {
            tv_diable.setText("تعطيل");
            tv_diable.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_teacher_diable, 0, 0);
            tv_diable.setTextColor(Color.parseColor("#db6363"));
            tv_diable.setBackgroundResource(R.drawable.bg_exam_diable_rounded_corner);
        }
    }
    @Override
    public void failed(Throwable error) {
        // Failure only removes the progress dialog; the user sees no message.
        Utils.HideProgressDialog(progressDialog,getContext());
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    @Override
    public void getExamInfoSuccess(Exam exam) {
        // Services answers a missing or unreadable exam here, with null.
        Utils.HideProgressDialog(progressDialog,getContext());
    }

    @Override
    public void getExamInfoSuccess(TeacherExam exam) {
        Utils.HideProgressDialog(progressDialog,getContext());

        // Grade, question count and name are always added, so a null value shows up as the text
        // "null"; the font and br tags are only used to build the text.
        String txt = "اسم الإختبار :  <font  color=\"#0f7eac\"> " + exam.getName() + "  </font>";
        txt += "<br/><br/>درجة الإختبار :  </b><font  color=\"#0f7eac\"> " + exam.getTotalGrade() + "  </font>";
        // TextUtils.isEmpty treats null and "" alike, so both show the no_feedback string
        // resource.
        txt += "<br/><br/>ملاحظات المعلم :  </b><font  color=\"#0f7eac\"> " + (TextUtils.isEmpty(exam.getFeedback())
                ? context.getResources().getString(R.string.no_feedback) : exam.getFeedback())  + "  </font>";
        // Source, teacher name and description lines are added only when they are non-null and
        // non-empty.
        if (exam.getExamQuestionSource() != null && !exam.getExamQuestionSource().isEmpty()) {
            txt += "<br/><br/>مصدر الإختبار :  </b><font  color=\"#0f7eac\"> " + exam.getExamQuestionSource() + "  </font>";
        }
        if (exam.getTeacherFullName() != null && !exam.getTeacherFullName().isEmpty()) {
            txt += "<br/><br/>اسم المعلم :  </b><font  color=\"#0f7eac\"> " + exam.getTeacherFullName() + "  </font>";
        }
        txt += "<br/><br/>عدد الأسئلة :  </b><font  color=\"#0f7eac\"> " + exam.getQuestionsCount() + "  </font>";
        // getDescription is cast to String before isEmpty, so a non-String value would throw
        // ClassCastException.
        if (exam.getDescription() != null && !((String) exam.getDescription()).isEmpty()) {
            txt += "<br/><br/>وصف الإختبار :  </b><font  color=\"#0f7eac\"> " + exam.getDescription() + "  </font>";
        }
        // Html.fromHtml(...).toString() turns br tags into line breaks and drops the font markup,
        // so the dialog shows plain text without colours.
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("تفاصيل الإختبار")
                .setContentText(Html.fromHtml(txt).toString())
                .setConfirmText("موافق")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    @Override
    public void getExamsListSuccess(List<Exam> examList) {

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter object) {
        ViewBinder.super.DeleteFromAdapter(object);
    }


    /**
     * Progress is hidden later by whichever listener callback Services invokes on this row (failed
     * or one of the getExamInfoSuccess overloads).
     */
    public void showInfo()
    {
        Utils.ShowProgressDialog(progressDialog,getContext());
        Services.getInstance().getExamInfo(TeacherExamListRow.this, teacherExam);
    }

    /**
     * The target screen depends on the host: assignment hosts open AssignmentActivity_ and exam
     * hosts open ExamActivity_, each with the host's subjectId; any other host does nothing.
     */
    public void show_assignment(){
        if (context instanceof TeacherAssignmentActivity){
            TeacherAssignmentActivity assignmentActivity = ((TeacherAssignmentActivity) context);
            AssignmentActivity_.intent(context).AssignmentId(teacherExam.getId())
                    .subjectId(assignmentActivity.subjectId)
                    .start();
        } else if (context instanceof TeacherExamActivity) {
            TeacherExamActivity examActivity = ((TeacherExamActivity) context);
            ExamActivity_.intent(context).ExamId(teacherExam.getId())
                    .subjectId(examActivity.subjectId)
                    .start();
        }
    }


    public void tv_diable()
    {
        // An active exam (canEnable false) gets the disable wording, and an inactive one gets the
        // enable wording.
        if(!canEnable)
            status = "التعطيل";
        else
            status = "التفعيل";

        // Choosing No only closes the dialog, because its listener is null; only Yes sends a
        // request.
        new AlertDialog.Builder(getContext())
                .setTitle("تأكيد " + status)
                .setMessage("هل تريد بالتأكيد "+status+" ؟")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Dismissing first keeps the dialog from staying over the progress dialog
                        // that disabl shows.
                        disabl((teacherExam.getId()));
                    }
                })
                .setNegativeButton("لا", null).show();
    }
}
