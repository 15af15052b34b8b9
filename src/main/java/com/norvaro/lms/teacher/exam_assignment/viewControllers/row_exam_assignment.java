/*
 * Shows one exam or assignment as a swipeable row in a teacher's or principal's list, with its
 * title, path, published start and end times, student counts and, for exams only, the total grade
 * and duration. bindViews picks the mode from the runtime type of the bound object and stores it
 * in isExam and in tExam or tAssignment. The click handlers footer, ll_item and tv_diable read
 * that state later, so they only work after bindViews has run for the current item. The
 * enable/disable toggle first asks for confirmation, then posts through Retrofit to the exam or
 * assignment endpoint and tells the hosting activity to refresh. The view fields are never
 * assigned in this class and must be filled in before bindViews is called.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;


import com.daimajia.swipe.SwipeLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.TAssignment;
import com.norvaro.lms.teacher.exam_assignment.model.TExam;

/**
 * The public view fields stay null here; a subclass assigns them from the inflated layout, and
 * every bind or click method dereferences them without null checks.
 */
public class row_exam_assignment extends SwipeLayout implements ViewBinder<Object> {
    public SwipeLayout ll_row;
    public LinearLayout ll_diable;
    public TextView tv_diable;
    public TextView tv_teacher_name;
    public TextView tv_totall;
    public TextView tv_title;
    public TextView tv_path;
    public TextView tv_from_date;
    public TextView tv_to_date;
    public TextView tv_total_students;
    public TextView tv_total1_done_students;
    public TextView tv_date_title;
    public TextView tv_resolved_count;
    public LinearLayout ll_footer;
    public TextView tv_duration;

    public Context context;
    public ProgressDialog progressDialog;
    /**
     * Holds the most recent enable/disable request sent by disabl; each new request replaces the
     * reference.
     */
    public Call<BaseResponse> baseResponseCall;
    public TExam tExam;
    public TAssignment tAssignment;
    /**
     * Starts as true but is overwritten on every bind, so a recycled row takes its mode from the
     * item it was bound to last.
     */
    public boolean isExam = true;
    /**
     * Set only by bindEnableToggle and read by tv_diable to choose the confirmation wording.
     */
    public boolean canEnable;
    /**
     * Recomputed at the start of each tv_diable call, so this initial value is replaced before it
     * is ever shown.
     */
    public String status = "التفعيل";


    /**
     * Both constructors keep the context in a field, which the progress-dialog helpers receive
     * alongside getContext().
     */
    public row_exam_assignment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public row_exam_assignment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Adds nothing; only delegates to the ViewBinder default.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter _controller) {
        ViewBinder.super.DeleteFromAdapter(_controller);
    }

    /**
     * Adds nothing; only delegates to the ViewBinder default.
     */
    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);

    }

    @Override
    public void bindViews(Object object, int position) {
        // Swiping is turned off for every row, whatever the role.
        ll_row.setSwipeEnabled(false);
        // Principals get no toggle column; roles other than Principal and Teacher keep whatever
        // visibility the view already had.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            ll_diable.setVisibility(GONE);
            addDrag(SwipeLayout.DragEdge.Right, null);
            addDrag(SwipeLayout.DragEdge.Left, null);
        }
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            ll_diable.setVisibility(VISIBLE);
        }
        // An object that is neither TAssignment nor TExam changes nothing, so a reused row keeps
        // showing the previous item's data.
        if (object instanceof TAssignment) {
            ll_footer.setBackgroundColor(Color.parseColor("#feb346"));
            tv_date_title.setText("وقت الواجب");
            tv_resolved_count.setText("قاموا بحل الواجب");
            // isExam must be set before any click, because footer, ll_item, tv_diable and disabl
            // all branch on it.
            isExam = false;
            tAssignment = (TAssignment) object;
            BindAssignment(tAssignment);
        }
        if (object instanceof TExam) {
            ll_footer.setBackgroundColor(Color.parseColor("#feb346"));
            tv_date_title.setText("وقت الاختبار");
            tv_resolved_count.setText("قاموا بحل الاختبار");
            isExam = true;
            tExam = (TExam) object;
            BindtExam(tExam);
        }
    }

    private void BindAssignment(TAssignment object) {
        tv_title.setText(object.getName());
        tv_teacher_name.setVisibility(GONE);
        ll_footer.setVisibility(VISIBLE);
        tv_path.setText(object.getLessonBreadcrumb());
        // Any exception from date formatting is swallowed, leaving the date views with whatever
        // text they already had.
        try {
            if (object.getPublishedStartTime() != null) {
                String date = Common.GetDateString(object.getPublishedStartTime(), "YYYY-MM-DD", true);
                String time = Common.GetDateString(object.getPublishedStartTime(), "hh:mm a", false);
                String dateString = "";
                // Only the date part falls back to empty. For example, a null date with a time of
                // 09:30 AM gives the text " 09:30 AM".
                if (date != null)
                    dateString = date;

                tv_from_date.setText(dateString + " " + time);
            } else tv_from_date.setText("غير متوفر");


            if (object.getPublishedEndTime() != null) {
                String date = Common.GetDateString(object.getPublishedEndTime(), "YYYY-MM-DD", true);
                String time = Common.GetDateString(object.getPublishedEndTime(), "hh:mm a", false);

                String endDateText = "";
                if (date != null)
                    endDateText = date;

                tv_to_date.setText(endDateText + " " + time);
            } else
                tv_to_date.setText("غير متوفر");

        } catch (Exception e) {

        }

        // Appending "" turns the count into a String, because TextView.setText(int) would treat
        // the number as a resource id.
        tv_total_students.setText(object.getTargetStudentCount() + "");
        // For assignments, the done count comes from the viewed student count.
        tv_total1_done_students.setText(object.getViewdStudentCount() + "");

        tv_duration.setVisibility(GONE);
        // The argument is inverted: this.canEnable becomes true when the model is not active, which
        // makes the button offer enabling.
        bindEnableToggle(!object.isActive());
    }

    /**
     * Exams differ from assignments in that they show the grade line and duration and take the
     * done count from published assignments, and the dates are filled in only for Principal or
     * Teacher.
     */
    private void BindtExam(TExam object) {
        tv_title.setText(object.getName());
        tv_teacher_name.setVisibility(GONE);
        ll_footer.setVisibility(VISIBLE);
        tv_path.setText(object.getLevelBreadcrumb());
        tv_totall.setVisibility(VISIBLE);
        // A null total grade is shown as 0.0. A grade of 20 is shown as 20.0, because doubleValue
        // is concatenated.
        tv_totall.setText("درجة الاختبار: " + (object.getTotalGrade() == null ? 0.0 : object.getTotalGrade().doubleValue()));


        // Only the Principal branch is wrapped in try; in the Teacher branch a formatting
        // exception propagates out of bindViews.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            try {
                if (object.getPublishedStartTime() != null) {
                    String date = Common.GetDateString(object.getPublishedStartTime(), "YYYY-MM-DD", true);
                    String time = Common.GetDateString(object.getPublishedStartTime(), "hh:mm a", false);
                    String dateString = "";
                    if (date != null)
                        dateString = date;
                    tv_from_date.setText(dateString + " " + time);
                } else tv_from_date.setText("غير متوفر");


                if (object.getPublishedEndTime() != null) {
                    String date = Common.GetDateString(object.getPublishedEndTime(), "YYYY-MM-DD", true);
                    String time = Common.GetDateString(object.getPublishedEndTime(), "hh:mm a", false);

                    String endDateText = "";
                    if (date != null)
                        endDateText = date;
                    tv_to_date.setText(endDateText + " " + time);
                } else
                    tv_to_date.setText("غير متوفر");

            } catch (Exception e) {

            }
        }
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            if (object.getPublishedStartTime() != null) {
                String date = Common.GetDateString(object.getPublishedStartTime(), "YYYY-MM-DD", true);
                String time = Common.GetDateString(object.getPublishedStartTime(), "hh:mm a", false);
                String dateString = "";
                if (date != null)
                    dateString = date;
                tv_from_date.setText(dateString + " " + time);
            } else tv_from_date.setText("غير متوفر");


            if (object.getPublishedEndTime() != null) {
                String date = Common.GetDateString(object.getPublishedEndTime(), "YYYY-MM-DD", true);
                String time = Common.GetDateString(object.getPublishedEndTime(), "hh:mm a", false);

                String endDateText = "";
                if (date != null)
                    endDateText = date;
                tv_to_date.setText(endDateText + " " + time);
            } else
                tv_to_date.setText("غير متوفر");
        }

        tv_total_students.setText(object.getTargetStudentCount() + "");
        tv_total1_done_students.setText(object.getPublishedAssignmentsCount() + "");

        tv_duration.setVisibility(VISIBLE);
        // A duration of 135 minutes gives 2 hours and 15 minutes; the row_exam_duration string
        // must accept two integer arguments.
        int hours = object.getDuration() / 60; //since both are ints, you get an int
        int minutes = object.getDuration() % 60;
        tv_duration.setText(String.format(getContext().getString(R.string.row_exam_duration), hours, minutes));
        bindEnableToggle(!object.isActive());
    }

    /**
     * The parameter is the negated isActive flag, so an active item is shown with the disable
     * label, drawable, red text and disable background.
     */
    private void bindEnableToggle(boolean canEnable) {
        this.canEnable = canEnable;
        if (canEnable) {
            tv_diable.setText("تفعيل");
            tv_diable.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_enable, 0, 0);
            tv_diable.setTextColor(Color.parseColor("#82db63"));
            tv_diable.setBackgroundResource(R.drawable.bg_exam_enable_rounded_corner);
        }
        else {
            tv_diable.setText("تعطيل");
            tv_diable.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_teacher_diable, 0, 0);
            tv_diable.setTextColor(Color.parseColor("#db6363"));
            tv_diable.setBackgroundResource(R.drawable.bg_exam_diable_rounded_corner);
        }

    }

    /**
     * Opens the students list only when both published times are set. Otherwise it shows an error
     * dialog, and the cast requires the host to be ExamActivity for exams and AssignmentActivity
     * for assignments.
     */
    public void footer() {
        if (isExam) {
            if (tExam.getPublishedEndTime() != null && tExam.getPublishedStartTime() != null) {
                // For an exam it passes both the exam id and the published exam id; for an
                // assignment, mid carries the published id and no second id is sent.
                StudentsExamAssignmentActivity_.intent(getContext())
                        .mid(tExam.getmPk_i_id())
                        .publishedExamId(tExam.getPublishedExamId())
                        .is_exam(isExam)
                        .start();

            } else Common.showOkDialog(((ExamActivity) getContext()), "خطأ", "لا يمكن عرض الطلاب ...الإمتحان غير متاح حالياً", 1);

        } else {
            if (tAssignment.getPublishedEndTime() != null && tAssignment.getPublishedStartTime() != null) {
                StudentsExamAssignmentActivity_.intent(getContext())
                        .mid(tAssignment.getPublishedId())
                        .is_exam(isExam)
                        .start();
            } else Common.showOkDialog(((AssignmentActivity) getContext()), "خطأ", "لا يمكن عرض الطلاب ...الواجب غير متاح حالياً", 1);
        }
    }

    /**
     * Copies the teacher-side model into a student-side Exam or Assignment, shows the host
     * activity's progress dialog, then hands the model to Services to load its questions.
     */
    public void ll_item() {
        if (isExam) {
            Exam exam = new Exam();
            exam.setExamId((int) tExam.getmPk_i_id());
            exam.setId(tExam.getPublishedExamId());
            exam.setDuration(tExam.getDuration());
            // Description and teacher name are explicitly cleared rather than copied.
            exam.setDescription(null);
            exam.setExamAccessTypeTitle(tExam.getAccessTypeTitle());
            exam.setExamStatus(tExam.getExamStatus());
            exam.setHasAnswer(tExam.isHasAnswer());
            exam.setHasQuestions(tExam.isHasQuestions());
            exam.setSchoolId(tExam.getSchoolId());
            exam.setSubjectId(tExam.getSubjectId());
            exam.setTeacherFullName(null);
            exam.setUserExamGrade(tExam.getUserExamGrade());
            exam.setCounts(tExam.getCounts());

            exam.setEndTime(tExam.getEndTime());
            exam.setFeedback(tExam.getFeedback());
            exam.setName(tExam.getName());
            exam.setStartTime(tExam.getStartTime());
            // When the grade is null, the Exam keeps its own default total grade.
            if (tExam.getTotalGrade() != null)
                exam.setTotalGrade(tExam.getTotalGrade());
            exam.setStudentExamTypes(2);

            Utils.ShowProgressDialog(((ExamActivity) getContext()).progressDialog, context);
            Services.getInstance().getExamQuestionsByExamId((ExamActivity) getContext(), exam);

        } else {
            Assignment assignment = new Assignment();
            // Any type other than ELECTRONIC_ASSIGNMENT stops here with a toast, and no dialog or
            // request is made.
            if(tAssignment.getAssignmentType() != Constants.ELECTRONIC_ASSIGNMENT){
                App.ToastOpenBaseUrl("", "لا يمكن حل الواجب من خلال التطبيق .. الرجاء زيارة الموقع", Toast.LENGTH_SHORT);
                return;
            }
            // The Assignment id is the published id, while the assignment id is the model's own
            // primary key.
            assignment.setId(tAssignment.getPublishedId());
            assignment.setTotalGrade(0.0);
            assignment.setStartTime(tAssignment.getPublishedStartTime() + "");
            assignment.setEndTime(tAssignment.getPublishedEndTime() + "");
            assignment.setName(tAssignment.getName() + "");
            assignment.setAnswerText(null);
            assignment.setAssignmentId(tAssignment.getmPk_i_id());
            assignment.setAssignmentStatus(null);
            assignment.setAssPath(tAssignment.getLevelBreadcrumb());
            assignment.setAssignmentTypeTitle(tAssignment.getAssignmentTypeTitle());
            assignment.setPublished("true");


            // The cast means this path only works when the row is hosted by AssignmentActivity.
            Utils.ShowProgressDialog(((AssignmentActivity) getContext()).progressDialog, context);
            Services.getInstance().getAssignmentQuestionsById((AssignmentActivity) getContext(), assignment);
        }
    }

    /**
     * The confirmation wording follows canEnable, which holds the inverted model flag.
     */
    public void tv_diable() {
        // canEnable false, meaning an active item, picks the disabling word; canEnable true picks
        // the enabling word.
        if(!canEnable)
            status = "التعطيل";
        else
            status = "التفعيل";

        //Confirm to diable dialog
        new AlertDialog.Builder(getContext())
                .setTitle("تأكيد " + status)
                .setMessage("هل تريد بالتأكيد " + status + " ؟")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // The dialog is dismissed first, then the id is taken from whichever model
                        // isExam points to at click time.
                        disabl(isExam ? tExam.getmPk_i_id() : tAssignment.getmPk_i_id());

                    }})
                .setNegativeButton("لا", null).show();

    }


    /**
     * Sends the same request whether the row offers enabling or disabling; canEnable is not
     * passed, and only isExam chooses between the exam and assignment endpoints.
     */
    private void disabl(long id) {
        // If the row is detached and has no context, it returns before creating a dialog or
        // sending a request.
        if (getContext() == null) {
            return;
        }
        // A progress dialog instance is obtained on every call, and this instance is the one
        // hidden in both callbacks.
        progressDialog = ProgressDialog.getInstance(getContext());
        Utils.ShowProgressDialog(progressDialog, context);
        ExamAssignmentInterface eai = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
        baseResponseCall = isExam ? eai.PostExamDiable(id) : eai.PostAssignmentDiable(id);
        baseResponseCall.enqueue(new CallbackRetrofit2<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On failure the dialog is hidden and a generic error toast is shown, with no
                // refresh.
                super.onFailure(call, t);
                Utils.HideProgressDialog(progressDialog, getContext());
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                super.onResponse(call, response);
                Utils.HideProgressDialog(progressDialog, getContext());
                // A null body shows the generic error and skips the refresh.
                if (response.body() == null) {
                    App.Toast("حدث خطأ");
                    return;
                }
                // The server message is shown and the list refreshed only when a response status
                // exists; otherwise nothing happens after the dialog is hidden.
                if (response.body().mResponseStatus != null) {
                    App.Toast(response.body().getmResponseStatus().getMessage(), 2);
                    if (isExam) {
                        ((ExamActivity) getContext()).onRefresh();
                    } else {
                        ((AssignmentActivity) getContext()).onRefresh();
                    }
                }
            }
        });
    }
}
