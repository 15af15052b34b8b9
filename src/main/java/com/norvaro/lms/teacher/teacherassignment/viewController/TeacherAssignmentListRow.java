/*
 * A swipeable list row that shows one TeacherAssignment and offers actions on it. bindViews stores
 * the model, fills the text views, sets the enable/disable button through bindEnableToggle and
 * changes the row for the principal role. The click handlers open other screens, ask for
 * confirmation before posting the enable/disable request through disabl, or load details through
 * Services. The Services listener callbacks hide the shared progress dialog, and the detail
 * callback shows a summary dialog. Every handler reads teacherAssignment, so bindViews must have
 * run first. The view fields are assigned from the layout by TeacherAssignmentListRow_ before any
 * bind.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

import retrofit2.Call;
import retrofit2.Response;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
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
import com.norvaro.lms.student.exam_assignment.listeners.GetAssignmentsListener;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.AssignmentActivity_;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class TeacherAssignmentListRow
        extends SwipeLayout implements ViewBinder<Object>, GetAssignmentsListener {

    /**
     * These view fields stay null until TeacherAssignmentListRow_.onViewChanged assigns them from
     * the row layout.
     */
    public SwipeLayout ll_row;
    public TextView tv_diable;
    public TextView name;
    public TextView assignmentTypeTitle;
    public TextView accessTypeTitle;
    public AutofitTextView lessonBreadcrumb;


    public View send_assignment_Linear;
    /**
     * Holds the value bindEnableToggle received. bindViews passes the negation of the model's
     * isIsActive.
     */
    public boolean canEnable;
    public Context context;
    /**
     * A label inserted into the confirmation dialog's title and message. Each tv_diable call
     * overwrites it from canEnable.
     */
    public String status = "التفعيل";
    public TeacherAssignment teacherAssignment;
    /**
     * Holds only the most recent request; each disabl call replaces it.
     */
    public Call<BaseResponse> baseResponseCall;
    /**
     * Obtained in bindViews, so showInfo called before any bind passes null to Utils.
     */
    public ProgressDialog progressDialog;

    public TeacherAssignmentListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stored context is later used to start activities and to build the detail dialog.
        // Init does nothing.
        this.context = context;
        Init();
    }

    public TeacherAssignmentListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    private void Init() {

    }

    public void send_assignment() {
        // Passes the bound model to the send screen, so it needs a prior bindViews.
        AddTecherAssignmentActivity_.intent(this.context).teacherAssignment(teacherAssignment).start();
    }

    /**
     * status is chosen from canEnable before the dialog opens. The request is sent only from the
     * positive button; the negative button just closes the dialog.
     */
    public void tv_diable() {
        // Example: an active assignment gives isIsActive true, bindViews passes false, canEnable
        // is false and the first label is chosen. An inactive one takes the other label.
        if (!canEnable)
            status = "التعطيل";
        else
            status = "التفعيل";
        new AlertDialog.Builder(getContext())
                .setTitle("تأكيد " + status)
                .setMessage("هل تريد بالتأكيد " + status + " ؟")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reads the id when Yes is pressed, using whatever model the row holds at
                        // that moment.
                        disabl(teacherAssignment.getId());
                    }
                })
                .setNegativeButton("لا", null)
                .show();
    }


    public void show_assignment() {
        // subjectId is passed on only when the row sits in a TeacherAssignmentActivity; any other
        // context opens the assignment with its id alone.
        if (this.context instanceof TeacherAssignmentActivity) {
            TeacherAssignmentActivity mContext = (TeacherAssignmentActivity) this.context;
            AssignmentActivity_.intent(this.context)
                    .AssignmentId(teacherAssignment.getId())
                    .subjectId(mContext.subjectId).start();
        } else
            AssignmentActivity_.intent(this.context)
                    .AssignmentId(teacherAssignment.getId()).start();
    }

    /**
     * Shows the progress dialog before the request. Both callbacks hide it again.
     */
    private void disabl(long assignmentId) {
        Utils.ShowProgressDialog(progressDialog, getContext());
        // Creates a new API proxy for every request.
        ExamAssignmentInterface api = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
        // The same endpoint is called whether the row is showing enable or disable; only the
        // assignment id is sent.
        baseResponseCall = api.PostAssignmentDiable(assignmentId);

        baseResponseCall.enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Utils.HideProgressDialog(progressDialog, getContext());
                App.Toast("حدث خطأ");
            }
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(progressDialog, getContext());

                // A null body shows a generic error toast. A body whose mResponseStatus is null
                // shows nothing and does not refresh the list.
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                } else if (response.body().mResponseStatus != null) {
                    // After the server message is shown, the host activity reloads the list, so
                    // the rows are rebound with the new active state.
                    App.Toast(response.body().getmResponseStatus().getMessage(), 2);
                    ((TeacherAssignmentActivity) getContext()).onRefresh();
                }
            }
        });
    }

    /**
     * Text, top icon, colour and background are all set in both branches, so a reused row never
     * keeps part of its previous state.
     */
    private void bindEnableToggle(boolean canEnable) {
        this.canEnable = canEnable;
        if (canEnable) {
            tv_diable.setText("تفعيل");
            tv_diable.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_enable, 0, 0);
            tv_diable.setTextColor(Color.parseColor("#82db63"));
            tv_diable.setBackgroundResource(R.drawable.bg_exam_enable_rounded_corner);
        } else {
            tv_diable.setText("تعطيل");
            tv_diable.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_teacher_diable, 0, 0);
            tv_diable.setTextColor(Color.parseColor("#db6363"));
            tv_diable.setBackgroundResource(R.drawable.bg_exam_diable_rounded_corner);
        }
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter value) {
        ViewBinder.super.DeleteFromAdapter(value);
    }

    @Override
    public void FragmentInstance(BaseFragment value) {
        ViewBinder.super.FragmentInstance(value);
    }

    @Override
    public void bindViews(Object object, int index) {
        // Fetched again on every bind, before the null check.
        progressDialog = ProgressDialog.getInstance(getContext());

        teacherAssignment = ((TeacherAssignment) object);

        // A null model returns early, so the views keep whatever the previous bind wrote.
        if (teacherAssignment == null)
            return;

        name.setText(teacherAssignment.getName());
        assignmentTypeTitle.setText(teacherAssignment.getAssignmentTypeTitle());
        // Swipe is turned back on at every bind.
        ll_row.setSwipeEnabled(true);
        bindEnableToggle(!teacherAssignment.isIsActive());

        // For the principal role the send action is hidden, and the third line shows the creator's
        // name or a fallback when it is null. Other roles see the access type there.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            send_assignment_Linear.setVisibility(View.GONE);
            accessTypeTitle.setText("المعلم : " + (teacherAssignment.getCreatorFullname() == null ?
                    "غير متاح" : teacherAssignment.getCreatorFullname()));
        } else {
            accessTypeTitle.setText(teacherAssignment.getAccessTypeTitle());
        }
        lessonBreadcrumb.setText(teacherAssignment.getLessonBreadcrumb());
    }

    public void showInfo() {
        // The dialog shown here is hidden again by whichever listener callback Services invokes.
        Utils.ShowProgressDialog(progressDialog, getContext());
        Services.getInstance().getAssigmentInfo(this, teacherAssignment);
    }


    /**
     * This row asks only for single-assignment info, and the list callback does nothing.
     */
    @Override
    public void getAssignmentsListSuccess(List<Assignment> assignments) {

    }

    @Override
    public void getAssigmentInfoSuccess(Assignment assignment) {
        // Services answers a missing assignment here, with null.
        Utils.HideProgressDialog(progressDialog, getContext());
    }

    @Override
    public void getAssigmentInfoSuccess(TeacherAssignment assignment) {
        Utils.HideProgressDialog(progressDialog, getContext());

        // An opening colour tag. Each value below is wrapped in it and closed with a matching
        // </font>.
        String font = "<font " +
                " color=\"#0f7eac\"" + "> ";

        // The name section is always present. Each later section is appended only if its string is
        // non-null and non-empty, or for the two numbers just non-null. Example: with only a
        // description set, the content is the name plus one description section after two <br/>
        // breaks.
        String content = "<b>اسم الواجب :  </b>" +
                font + assignment.getName() + "  </font>";
        if (assignment.getSolvingTypeTitle() != null && !assignment.getSolvingTypeTitle().isEmpty()) {
            content = content + "<br/>" + "<br/>" + "طريقة تسليم الواجب :  </b>" +
                    font + assignment.getSolvingTypeTitle() + "  </font>";

        }
        if (assignment.getAssignmentTypeTitle() != null && !assignment.getAssignmentTypeTitle().isEmpty()) {
            content = content + "<br/>" + "<br/>" + "مصدر الواجب :  </b>" +
                    font + assignment.getAssignmentTypeTitle() + "  </font>";

        }
        if (assignment.getQuestionsNumber() != null) {
            content = content + "<br/>" + "<br/>" + "رقم السؤال في الكتاب  :  </b>" +
                    font + assignment.getQuestionsNumber() + "  </font>";

        }
        if (assignment.getPageNumber() != null) {
            content = content + "<br/>" + "<br/>" + "رقم الصفحة :  </b>" +
                    font + assignment.getPageNumber() + "  </font>";

        }
        if (assignment.getAccessTypeTitle() != null && !assignment.getAccessTypeTitle().isEmpty()) {
            content = content + "<br/>" + "<br/>" + "نطاق الواجب :  </b>" +
                    font + assignment.getAccessTypeTitle() + "  </font>";

        }
        if (assignment.getDescription() != null && !assignment.getDescription().isEmpty()) {
            content = content + "<br/>" + "<br/>" + "وصف الواجب :  </b>" +
                    font + assignment.getDescription() + "  </font>";

        }

        // Built on the stored context field rather than on getContext().
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog
                .setTitleText("معلومات الواجب")
                .setContentText(Html.fromHtml(content).toString())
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
    public void failed(Throwable t) {
        // A failure only hides the progress dialog; no message is shown.
        Utils.HideProgressDialog(progressDialog, getContext());
    }
}
