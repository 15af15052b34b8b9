/*
 * Binds one exam or assignment row in a swipeable schedule list and handles taps on it, with the
 * signed-in role in App.i_role_id deciding which labels, dates and actions appear. bindViews must
 * run before either click handler, because it records the item in tExam or tAssignment, sets
 * isExam, and copies slotStart from the hosting ExamActivity or AssignmentActivity. A tap on the
 * row goes to ll_item, which either offers a student an earlier answer file or hands off to
 * solveAssimentOrExam to request questions through Services. A tap on the footer goes to footer,
 * which opens the student answers screen for staff or shows feedback to everyone else.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.api.Response.BaseResponse;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.Assignment;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.Exam;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.UrlOrWebViewActivity_;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.StudentsExamAssignmentActivity_;

import retrofit2.Call;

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

    public TextView assignment_exam_footer_txtview;



    public Exam tExam;
    public Assignment tAssignment;

    public String status = "التفعيل";
    public long lectureId;

    public Call<BaseResponse> baseResponseCall;

    /**
     * Tells the click handlers which of tExam and tAssignment to read; a recycled row can still
     * hold the other object from an earlier bind, so only the one matching this flag is current.
     */
    public boolean isExam = true;

    public Context context;
    /**
     * Copied from the host activity on each bind; when false, solveAssimentOrExam refuses to open
     * an exam, or an electronic assignment, and shows an error dialog.
     */
    public boolean slotStart;

    public ProgressDialog progressDialog;

    public row_exam_assignment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public row_exam_assignment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    @Override
    public void bindViews(Object item, int position) {
        // Swiping is turned off for every role before any role-specific setup, so the drag edges
        // that principals clear below are never reached by a swipe.
        ll_row.setSwipeEnabled(false);
        // Principals get no disable strip and have both drag edges cleared, while teachers get the
        // strip shown; other roles leave its visibility as the layout or an earlier bind set it.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            ll_diable.setVisibility(GONE);
            addDrag(DragEdge.Right, null);
            addDrag(DragEdge.Left, null);
        }
        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            ll_diable.setVisibility(VISIBLE);
        }
        // The labels and footer color are set on every bind, not only once, because a recycled row
        // may switch between an assignment and an exam.
        if (item instanceof Assignment) {

            ll_footer.setBackgroundColor(Color.parseColor("#f29351"));
            tv_date_title.setText("وقت الواجب");
            tv_resolved_count.setText("قاموا بحل الواجب");

            isExam = false;
            tAssignment = (Assignment) item;
            // The cast requires the row to live in an AssignmentActivity whenever the item is an
            // Assignment; any other host throws ClassCastException here.
            lectureId = ((AssignmentActivity) getContext()).lectureClassId;
            slotStart = ((AssignmentActivity) getContext()).slotStart;
            BindAssignment(tAssignment);
        }
        if (item instanceof Exam) {
            ll_footer.setBackgroundColor(Color.parseColor("#1eb16a"));
            tv_date_title.setText("وقت الاختبار");
            tv_resolved_count.setText("قاموا بحل الاختبار");

            isExam = true;

            tExam = (Exam) item;
            // Exam rows likewise require an ExamActivity as their context.
            lectureId = ((ExamActivity) getContext()).lectureClassId;
            slotStart = ((ExamActivity) getContext()).slotStart;
            BindtExam(tExam);
        }

        // The footer caption depends only on role: students and parents get the feedback wording
        // that matches what footer shows them, and staff get the student-answers wording.
        if (App.i_role_id == MyInfoModel.eRoles.Student.getValue() || App.i_role_id == MyInfoModel.eRoles.Parent.getValue()) {
            assignment_exam_footer_txtview.setText("التغذية الراجعة");
        } else {
            assignment_exam_footer_txtview.setText("إجابات الطلاب");
        }

    }

    private void BindAssignment(Assignment tAssignment) {
        tv_title.setText(tAssignment.getName());
        tv_teacher_name.setVisibility(GONE);
        ll_footer.setVisibility(VISIBLE);
        tv_path.setText(tAssignment.getLecturePath());
        // Each date is printed with Date.toGMTString and the "GMT" text stripped out, which leaves
        // a trailing space; a null date shows the fallback text, and any exception is swallowed so
        // the row still binds.
        try {
            if (tAssignment.getStartTime() != null)
                tv_from_date.setText(tAssignment.getStartTime().toGMTString().replaceAll("GMT", ""));
            else tv_from_date.setText("غير متوفر");
            if (tAssignment.getEndTime() != null)
                tv_to_date.setText(tAssignment.getEndTime().toGMTString().replaceAll("GMT", ""));
            else tv_to_date.setText("غير متوفر");
        } catch (Exception e) {

        }

        // Assignments carry no duration, so the view is hidden; BindtExam turns it back on for
        // exam rows.
        tv_duration.setVisibility(GONE);
    }

    private void BindtExam(Exam tExam) {
        tv_title.setText(tExam.getName());
        tv_teacher_name.setVisibility(GONE);
        ll_footer.setVisibility(VISIBLE);
        tv_path.setText(tExam.getLecturePath());
        tv_totall.setVisibility(VISIBLE);
        tv_totall.setText("درجة الاختبار: " + tExam.getTotalGrade());

        // Dates are written only for principals and teachers, so for any other role the date views
        // keep the layout text or the values from an earlier bind of this row.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            try {
                if (tExam.getStartTime() != null)
                    tv_from_date.setText(tExam.getStartTime().toGMTString().replaceAll("GMT", ""));
                else tv_from_date.setText("غير متوفر");
                if (tExam.getEndTime() != null)
                    tv_to_date.setText(tExam.getEndTime().toGMTString().replaceAll("GMT", ""));
                else tv_to_date.setText("غير متوفر");
            } catch (Exception e) {

            }
        }

        if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            if (tExam.getStartTime() != null)
                tv_from_date.setText(tExam.getStartTime().toGMTString().replaceAll("GMT", ""));
            else tv_from_date.setText("غير متوفر");
            if (tExam.getEndTime() != null)
                tv_to_date.setText(tExam.getEndTime().toGMTString().replaceAll("GMT", ""));
            else tv_to_date.setText("غير متوفر");
        }

        tv_duration.setVisibility(VISIBLE);
        // Splits the duration by 60, so a duration of 135 yields 2 and 15, which fill the two
        // placeholders of R.string.row_exam_duration as hours and minutes.
        long hours = tExam.getDuration()/60;
        long minutes = tExam.getDuration()%60;
        tv_duration.setText(String.format(getContext().getString(R.string.row_exam_duration) ,hours , minutes));
    }


    public void ll_item() {
        // Only a student whose current item has a non-empty file path is asked about viewing an
        // earlier answer; every other case goes straight to solveAssimentOrExam.
        if ((App.i_role_id == MyInfoModel.eRoles.Student.getValue()) && ((isExam && tExam.getFilePath() != null && !tExam.getFilePath().equals("")) || (!isExam && tAssignment.getFilePath() != null && !tAssignment.getFilePath().equals("")))) {
            new AlertDialog.Builder(getContext())
                    .setTitle("تنويه ")
                    .setMessage("تم الحل من قبل، هل تريد إستعراض الإجابة ؟")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            String url = "";

                            // The file path is checked again when the dialog is confirmed, and the
                            // handler returns without opening anything if neither item has one.
                            if (isExam && tExam.getFilePath() != null && !tExam.getFilePath().equals(""))
                                url = Constants.BASE_URL + tExam.getFilePath();
                            else if (!isExam && tAssignment.getFilePath() != null && !tAssignment.getFilePath().equals(""))
                                url = Constants.BASE_URL + tAssignment.getFilePath();
                            else return;

                            // Opens the answer as a PDF at Constants.BASE_URL followed by the
                            // stored relative path, titled with the current item's name.
                            UrlOrWebViewActivity_.intent(getContext())
                                    .URL(url)
                                    .Title((isExam)? tExam.getName(): tAssignment.getName())
                                    .isPDFURL(true)
                                    .start();


                        }
                    })
                    .setNegativeButton("لا", null).show();

        } else {
            solveAssimentOrExam();
        }
    }

    private void solveAssimentOrExam() {
        if (isExam) {
            // Exams are blocked until the slot has started, and the check runs before any request
            // is built.
            if (slotStart == false) {
                Common.showOkDialog(((ExamActivity) getContext()), "خطأ", "لا يمكن استعراض الاختبار إلا بعد بدء الحصة.", 1);
                return;
            }

            // Converts the schedule exam into the student exam model that getExamQuestionsByExamId
            // takes; the long ids and duration are narrowed to int, so values outside the int
            // range would be truncated.
            com.norvaro.lms.student.exam_assignment.model.Exam item = new com.norvaro.lms.student.exam_assignment.model.Exam();
            item.setExamId((int) tExam.getExamId());
            item.setId((int) tExam.getmPk_i_id());
            item.setDuration((int) tExam.getDuration());
            item.setDescription(null);
            item.setTeacherFullName(null);
            item.setUserExamGrade((double) tExam.getUserExamGrade());
            item.setFeedback(tExam.getFeedback());
            item.setName(tExam.getName());
            item.setTotalGrade(tExam.getTotalGrade());
            item.setStudentExamTypes(1);

            // The host activity's own progressDialog is shown before the request starts, which is
            // why the context must be an ExamActivity.
            Utils.ShowProgressDialog(((ExamActivity) getContext()).progressDialog,getContext());
            Services.getInstance().getExamQuestionsByExamId((ExamActivity) getContext(), item);

        } else {
            com.norvaro.lms.student.exam_assignment.model.Assignment item = new com.norvaro.lms.student.exam_assignment.model.Assignment();

            // The assignment type is checked before the slot, so a non-electronic assignment
            // always gets the website message, even when the slot has not started.
            if(tAssignment.getAssignmentType() != Constants.ELECTRONIC_ASSIGNMENT){
                App.ToastOpenBaseUrl("", "لا يمكن إستعراض الواجب من خلال التطبيق .. الرجاء زيارة الموقع", 0);
                return;
            }

            if(slotStart == false){
                Common.showOkDialog(((AssignmentActivity) getContext()), "خطأ", "لا يمكن استعراض الواجب إلا بعد بدء الحصة.", 1);
                return;
            }

            // The assignment's primary key is used for both the model id and the assignment id.
            item.setId(tAssignment.getmPk_i_id());
            item.setTotalGrade(0.0);
            item.setName("" + tAssignment.getName());
            item.setAnswerText(null);
            item.setAssignmentId(tAssignment.getmPk_i_id());
            item.setAssignmentStatus(null);

            // The progress dialog is shown before the model is finished, and the published flag is
            // set only after that; both come before the request is sent.
            Utils.ShowProgressDialog(((AssignmentActivity) getContext()).progressDialog,getContext());
            item.setPublished("false");
            Services.getInstance().getAssignmentQuestionsById((AssignmentActivity) getContext(), item);

        }

    }

    public void footer() {
        // Principals and teachers open the answers list; mid and the published exam or assignment
        // id both take the item's primary key, narrowed to int for the latter.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue() || App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            if (isExam) {
                StudentsExamAssignmentActivity_.intent(getContext()).mid(tExam.getmPk_i_id()).publishedExamId((int) tExam.getmPk_i_id()).is_exam(isExam).ISForLectureClass(true).start();
            } else {
                StudentsExamAssignmentActivity_.intent(getContext()).mid(tAssignment.getmPk_i_id()).publishedAssignmentId((int) tAssignment.getmPk_i_id()).is_exam(isExam).ISForLectureClass(true).start();
            }
        } else {
                // Other roles see the teacher's feedback in a toast when it is non-empty and
                // return early; an empty or missing feedback falls through to the no-feedback
                // toast.
                if (isExam) {
                    if (tExam.getFeedback() != null && !tExam.getFeedback().equals("")) {
                        App.Toast("التغذية الراجعة", tExam.getFeedback(), 0);
                        return;
                    }

                } else {
                    if (tAssignment.getFeedback() != null && !tAssignment.getFeedback().equals("")) {
                        App.Toast("التغذية الراجعة", tAssignment.getFeedback(), 0);
                        return;
                    }

                }
                App.Toast("لا يوجد تغذية راجعة من المعلم.", 0);

        }
    }

}
