/*
 * Shows a mixed list of exams and assignments as rows and decides what a tap on each row does. For
 * each item, onBindViewHolder picks the answered or not-answered state, the dates and the grade
 * line. It also wires the row's info strip to a Services request, whose reply comes back to this
 * adapter through the info success callbacks or failed. A tap on the whole row, handled in
 * ExamHolder, either opens the saved answer, refuses with a dialog, or moves on to solving. The
 * listener given to the constructor is cast to ExamsListFragment for its progress dialog, so it
 * must be that fragment.
 */
package com.norvaro.lms.student.exam_assignment.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.VolleyError;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants.AssignmentSolvingType;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.login.Roles;
import com.norvaro.lms.student.exam_assignment.fragments.ExamDetailsActivityViewController;
import com.norvaro.lms.student.exam_assignment.fragments.ExamsListFragment;
import com.norvaro.lms.student.exam_assignment.listeners.GetAssignmentsListener;
import com.norvaro.lms.student.exam_assignment.listeners.GetExamsListener;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.selfassement.listeners.GetAssignmentByIdListener;
import com.norvaro.lms.student.selfassement.listeners.GetExamByIdListener;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;
import com.norvaro.lms.teacher.teacherexam.model.TeacherExam;
import com.norvaro.lms.common.Constants;

import java.util.Date;
import java.util.List;

public class ExamsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GetAssignmentsListener, GetExamsListener {


    /**
     * Each item is expected to be an Exam or an Assignment, the two cases the bind and click code
     * handle. The list is the one passed in, so changes its owner makes show up on the next bind.
     */
    List<ParentExamAssign> exams;
    Context context;
    /**
     * Must be an ExamsListFragment. Every progress-dialog call and row tap casts it, and solving
     * an automatic assignment also casts it to GetAssignmentByIdListener.
     */
    GetExamByIdListener getExamByIdListener;
    GetAssignmentByIdListener getAssignmentByIdListener;
    ProgressDialog progressDialog;
    /**
     * Reassigned to the row being drawn on each onBindViewHolder call.
     */
    ExamHolder viewHolder;
    private int type;
    int ELECTRONIC_ASSIGNMENT = 3;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The context is later cast to Activity for the error dialogs shown on row taps, so an
     * Activity context is expected here.
     */
    public ExamsListAdapter(List exams, Context context, GetExamByIdListener getExamByIdListener) {
        this.exams = exams;
        this.context = context;
        this.getExamByIdListener = getExamByIdListener;
        this.progressDialog = new ProgressDialog(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_list_item, parent, false);
        ExamHolder viewHolder = new ExamHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        viewHolder = (ExamHolder) holder;
        final ParentExamAssign examAssiObj = exams.get(position);
        // Both grades stay null unless the item branch below fills them. The grade line at the end
        // of this method reads null as "no value".
        Double courseOrginalGrade = null;
        Double picked_degreeB = null;
        String filePath = "";
        examAssiObj.getFeedback();

        if (examAssiObj instanceof Assignment) {
            picked_degreeB = ((Assignment) examAssiObj).getUserAssignmentGrade();

            // Automatic-solve assignments show their auto grade as the total. Every other solving
            // type shows the item's total grade.
            if (((Assignment) examAssiObj).getSolvingType() == AssignmentSolvingType.AutomaticQuestionsSolve.getValue()) {
                courseOrginalGrade = ((Assignment) examAssiObj).getAutoGrade();
            } else {
                courseOrginalGrade = examAssiObj.getTotalGrade();
            }

            filePath = ((Assignment) examAssiObj).getFilePath();
            // Whether an assignment counts as answered depends on its solving type. Written
            // answers need non-empty answer text, and file or automatic ones need a non-empty file
            // path. Any other type counts as answered once a user grade exists.
            if (((Assignment) examAssiObj).getSolvingType() == AssignmentSolvingType.ByWriting.getValue()) {
                if (((Assignment) examAssiObj).getAnswerText() != null && !((Assignment) examAssiObj).getAnswerText().equals("")) {
                    //answerd
                    viewHolder.examStateTextView.setText(R.string.answered);
                    viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_green_rounded_corner);
                } else {
                    //not answered
                    viewHolder.examStateTextView.setText(R.string.not_answered);
                    viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_red_rounded_corner);
                }
            } else {
                if (((Assignment) examAssiObj).getSolvingType() == AssignmentSolvingType.ByFile.getValue() || ((Assignment) examAssiObj).getSolvingType() == AssignmentSolvingType.AutomaticQuestionsSolve.getValue()) {
                    if (filePath != null && !filePath.equals("")) {
                        // answered
                        viewHolder.examStateTextView.setText(R.string.answered);
                        viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_green_rounded_corner);
                    } else {
                        // not answered
                        viewHolder.examStateTextView.setText(R.string.not_answered);
                        viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_red_rounded_corner);
                    }
                } else {
                    if (picked_degreeB == null) {
                        viewHolder.examStateTextView.setText(R.string.not_answered);
                        viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_red_rounded_corner);
                    } else {
                        viewHolder.examStateTextView.setText(R.string.answered);
                        viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_green_rounded_corner);

                    }
                }
            }
            viewHolder.feedbackTextView.setText("معلومات الواجب");
            // The listener is set again on every bind, so a recycled row never keeps the previous
            // item's request. The fragment's progress dialog is shown first and is closed by
            // getAssigmentInfoSuccess or failed once Services answers this adapter.
            viewHolder.tec_not.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((ExamsListFragment) getExamByIdListener).getProgressDialog().show();
                    Services.getInstance().getAssigmentInfo(ExamsListAdapter.this, (Assignment) examAssiObj);
                }
            });
        } else if (examAssiObj instanceof Exam) {
            picked_degreeB = ((Exam) examAssiObj).getUserExamGrade();
            courseOrginalGrade = examAssiObj.getTotalGrade();

            filePath = ((Exam) examAssiObj).getFilePath();
            // Exams are marked answered by a non-null file path alone, with no check on its
            // length.
            if (filePath != null) {
                // answered
                viewHolder.examStateTextView.setText(R.string.answered);
                viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_green_rounded_corner);
            } else {
                // not answered
                viewHolder.examStateTextView.setText(R.string.not_answered);
                viewHolder.ll_bg.setBackgroundResource(R.drawable.bg_exam_red_rounded_corner);
            }

            viewHolder.feedbackTextView.setText("تفاصيل الإختبار");
            // Same pattern as the assignment strip. The reply arrives in getExamInfoSuccess(Exam)
            // or failed, and either one dismisses the dialog.
            viewHolder.tec_not.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ExamsListFragment) getExamByIdListener).getProgressDialog().show();
                    Services.getInstance().getExamInfo(ExamsListAdapter.this, (Exam) examAssiObj);

                }
            });
        }

        viewHolder.pathTextView.setText(examAssiObj.getLecturePath());
        viewHolder.examTextView.setText(examAssiObj.getName());
        // Missing dates are cleared to empty text, because a recycled row would otherwise still
        // show the dates of the item it held before.
        if (examAssiObj.getStartTime() != null && !examAssiObj.getStartTime().isEmpty())
            viewHolder.startTimeTextView.setText(Common.getDateTimeString(examAssiObj.getStartTime()));
        else
            viewHolder.startTimeTextView.setText("");
        if (examAssiObj.getEndTime() != null && !examAssiObj.getEndTime().isEmpty())
            viewHolder.endTimeTextView.setText(Common.getDateTimeString(examAssiObj.getEndTime()));
        else
            viewHolder.endTimeTextView.setText("");
        // Three cases. With no user grade but a known total, no_exam_grade is filled with the
        // total. With neither, a fixed message is shown. With a user grade, exam_grade is filled
        // with the total and then the grade. For a total of 20.0 and a grade of 15.5 the strings
        // are "20.0" and "15.5", since adding "" to a Double uses Double.toString; a missing total
        // becomes "0".
        if (picked_degreeB == null) {
            if ((courseOrginalGrade != null)) {
                viewHolder.degreeTextView.setText(String.format(context.getString(R.string.no_exam_grade), (courseOrginalGrade != null ? courseOrginalGrade : 0) + ""));
            } else {
                viewHolder.degreeTextView.setText("لا يوجد درجة متاحة.");
            }
        } else {

            viewHolder.degreeTextView.setText(String.format(context.getString(R.string.exam_grade),
                    (courseOrginalGrade == null ? 0 : courseOrginalGrade) + "",
                    (picked_degreeB != null ? picked_degreeB : 0) + ""
            ));
        }


    }


    @Override
    public int getItemCount() {
        // There is one row per list item, and every row uses the same layout and the same holder
        // type.
        return exams.size();
    }

    /**
     * Holds the row views, bound by id, and owns the tap rules for the whole row. As an inner
     * class it reads the adapter's exams, context and listener directly.
     */
    public class ExamHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exam_title)
        TextView examTextView;
        @BindView(R.id.exam_subject_title)
        TextView pathTextView;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.exam_state_txtview)
        TextView examStateTextView;
        @BindView(R.id.exam_start_txtview)
        TextView startTimeTextView;
        @BindView(R.id.exam_end_txtview)
        TextView endTimeTextView;
        @BindView(R.id.exam_degree_txtview)
        TextView degreeTextView;
        @BindView(R.id.exam_feedback_txtview)
        TextView feedbackTextView;
        @BindView(R.id.tec_not)
        LinearLayout tec_not;

        ExamHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding, so it must run before
            // any field is used.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than bind time, so it follows
                    // inserts and moves made after the row was bound.
                    int adapterPosition = getAdapterPosition();
                    final ParentExamAssign examObj = exams.get(adapterPosition);
                    final ExamsListFragment currentFragment = (ExamsListFragment) getExamByIdListener;

                    // Answered items are handled first and return early. This way a saved answer
                    // can still be opened outside the time window or from a parent account.
                    if (examObj instanceof Exam) {
                        Exam exam = (Exam) examObj;
                        if (exam.getFilePath() != null) {
                            openFile("تم حل هذا الاختبار هل تريد تحميل الإجابة؟", exam.getFilePath());
                            return;
                        }
                    }
                    if (examObj instanceof Assignment) {
                        Assignment assignment = (Assignment) examObj;
                        if (assignment.getSolvingType() == AssignmentSolvingType.ByWriting.getValue()) {
                            if (assignment.getAnswerText() != null && !assignment.getAnswerText().equals("")) {
                                App.Toast("الحل", assignment.getAnswerText(), Toast.LENGTH_SHORT);
                                return;
                            }
                        } else {
                            // As in the row state, a non-empty path is required here.
                            if (assignment.getFilePath() != null && !assignment.getFilePath().equals("") && (assignment.getSolvingType() == AssignmentSolvingType.ByFile.getValue() || assignment.getSolvingType() == AssignmentSolvingType.AutomaticQuestionsSolve.getValue())) {
                                openFile("تم حل هذا الواجب هل تريد تحميل الإجابة؟", assignment.getFilePath());
                                return;
                            }
                        }
                    }

                    // A missing start or end counts as open. Otherwise the current time must fall
                    // inside the window, or a type-specific error dialog is shown and the tap
                    // ends.
                    if (!isِExamAvaliable(Common.getDateTime(examObj.getStartTime()), Common.getDateTime(examObj.getEndTime()))) {
                        if (examObj instanceof Exam)
                            Common.showOkDialog((Activity) context, "خطأ", "هذا الامتحان غير متاح الان.", SweetAlertDialog.ERROR_TYPE);
                        else if (examObj instanceof Assignment) {
                            Common.showOkDialog((Activity) context, "خطأ", "هذا الواجب غير متاح الان.", SweetAlertDialog.ERROR_TYPE);

                        }
                        return;
                    }
                    // A parent account may see and open answered items above, but is stopped here
                    // before any solving flow starts.
                    if (new UserData(context).getRoleType().equalsIgnoreCase(Roles.Parent.getValue())) {
                        // not allowed to solve for parent
                        if (examObj instanceof Exam)
                            Common.showOkDialog((Activity) context, "خطأ", "لا يمكن حل الامتحان من خلال ولي الامر.", SweetAlertDialog.ERROR_TYPE);
                        else if (examObj instanceof Assignment) {
                            Common.showOkDialog((Activity) context, "خطأ", "لا يمكن حل الواجب من خلال ولي الامر.", SweetAlertDialog.ERROR_TYPE);
                        }
                        return;
                    }

                    // Exams open in ExamDetailsActivityViewController, with the exam passed as the
                    // serializable "exam" argument. The dialog is shown only while the fragment
                    // still has an activity that is not finishing.
                    if (examObj instanceof Exam) {

                        //not answered yet
                        ExamDetailsActivityViewController examDetailsActivityViewController = new ExamDetailsActivityViewController();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("exam", (Exam) examObj);
                        examDetailsActivityViewController.setArguments(bundle);
                        if (currentFragment.getActivity() != null && !currentFragment.getActivity().isFinishing())
                            examDetailsActivityViewController.show(currentFragment.getActivity().getSupportFragmentManager(), "ExamDetailsActivityViewController");
                    } else {

                        Assignment assignment = (Assignment) examObj;
                        // Only automatic-solve assignments can be solved in the app. Their
                        // questions are requested with the progress dialog up, and the result goes
                        // to the listener cast to GetAssignmentByIdListener. Other types get a
                        // toast pointing to the website instead.
                        if (assignment.getSolvingType() == AssignmentSolvingType.AutomaticQuestionsSolve.getValue()) {
                            currentFragment.getProgressDialog().show();
                            Services.getInstance().getAssignmentQuestionsById((GetAssignmentByIdListener) getExamByIdListener, assignment);
                        } else
                            App.ToastOpenBaseUrl("", "لا يمكن حل الواجب من خلال التطبيق .. الرجاء زيارة الموقع", Toast.LENGTH_SHORT);
                    }
                }
            });
        }

        /**
         * Asks for confirmation, then opens url appended to Constants.BASE_URL with an ACTION_VIEW
         * intent, so url is expected to be a path relative to that base.
         */
        private void openFile(String message, String url) {
            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("تم")
                    .setConfirmText("موافق")
                    .setContentText(message)
                    .showCancelButton(true)
                    .setCancelText("إلغاء")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();

                            String fullUrl = Constants.BASE_URL + url;
                            Intent intent;
                            // The extension is the text from the last dot onward. For
                            // "files/answer.PDF" that is ".PDF", which matches case-insensitively,
                            // so the intent carries the application/pdf type. Any other extension
                            // leaves the type for the system to infer from the URI.
                            if (".pdf".equalsIgnoreCase(fullUrl.substring(fullUrl.lastIndexOf(".")))) {
                                intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setDataAndType(Uri.parse(fullUrl), "application/pdf");
                            } else {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));

                            }
                            // If no installed app handles the intent, startActivity throws
                            // ActivityNotFoundException, which is turned into a short toast.
                            try {
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(context, "لا يوجد تطبيق يدعم فتح الرابط", Toast.LENGTH_SHORT)
                                        .show();
                            }

                        }
                    })
                    .show();
        }


    }

    /**
     * The item is open when either bound is null; otherwise both ends of the window count. With a
     * window from 10:00 to 12:00, a tap at exactly 12:00 is allowed and one at 12:00:01 is not.
     */
    boolean isِExamAvaliable(Date startTimeParam, Date endTimeParam) {
        Date currentTime = new Date();
        return startTimeParam == null || endTimeParam == null || (currentTime.getTime() >= startTimeParam.getTime() && currentTime.getTime() <= endTimeParam.getTime());
    }


    /**
     * Only this failure callback and the two student info callbacks below do any work. The others
     * exist because of the implemented listener interfaces.
     */
    @Override
    public void failed(Throwable error) {
        ((ExamsListFragment) getExamByIdListener).getProgressDialog().dismiss();
    }

    @Override
    public void getExamsListSuccess(List<Exam> exams) {

    }

    /**
     * Builds an HTML summary of the exam and shows it in a dialog with a single confirm button.
     * Html.fromHtml(...).toString() keeps only the text, with each br tag turned into a line
     * break, because setContentText receives a plain string here.
     */
    @Override
    public void getExamInfoSuccess(final Exam exam) {
        ((ExamsListFragment) getExamByIdListener).getProgressDialog().dismiss();

        String htmlString = "اسم الإختبار :  <font  color=\"#0f7eac\"> " + exam.getName() + "  </font>";
        htmlString += "<br/><br/>" + "درجة الإختبار :  </b><font  color=\"#0f7eac\"> " + exam.getTotalGrade() + "  </font>";

        // Teacher notes always appear. TextUtils.isEmpty falls back to the no_feedback string for
        // both null and empty feedback.
        htmlString += "<br/><br/>" + "ملاحظات المعلم :  </b><font  color=\"#0f7eac\"> " + (TextUtils.isEmpty(exam.getFeedback()) ? context.getResources().getString(R.string.no_feedback) : exam.getFeedback()) + "  </font>";

        // Optional lines are added only when their value is non-empty, so absent data drops the
        // whole line instead of showing a bare label. Duration and question count are always
        // added, whatever value they hold.
        if (exam.getExamQuestionSource() != null && !exam.getExamQuestionSource().isEmpty())
            htmlString += "<br/><br/>" + "مصدر الإختبار :  </b><font  color=\"#0f7eac\"> " + exam.getExamQuestionSource() + "  </font>";

        if (exam.getTeacherFullName() != null && !exam.getTeacherFullName().isEmpty())
            htmlString += "<br/><br/>" + "اسم المعلم :  </b><font  color=\"#0f7eac\"> " + exam.getTeacherFullName() + "  </font>";

        if (exam.getStartTime() != null && !exam.getStartTime().isEmpty())
            htmlString += "<br/><br/>" + "تاريخ بداية الاختبار :  </b><font  color=\"#0f7eac\"> " + Common.getDateTimeString(exam.getStartTime()) + "  </font>";

        if (exam.getEndTime() != null && !exam.getEndTime().isEmpty())
            htmlString += "<br/><br/>" + "تاريخ نهاية الاختبار :  </b><font  color=\"#0f7eac\"> " + Common.getDateTimeString(exam.getEndTime()) + "  </font>";

        htmlString += "<br/><br/>" + "مدة الإختبار بالدقائق :  </b><font  color=\"#0f7eac\"> " + exam.getDuration() + "  </font>";

        htmlString += "<br/><br/>" + "عدد الأسئلة :  </b><font  color=\"#0f7eac\"> " + exam.getQuestionsCount() + "  </font>";

        if (exam.getDescription() != null && !exam.getDescription().isEmpty())
            htmlString += "<br/><br/>" + "وصف الإختبار :  </b><font  color=\"#0f7eac\"> " + exam.getDescription() + "  </font>";

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("تفاصيل الإختبار")
                .setContentText(Html.fromHtml(htmlString).toString())
                .setConfirmText("موافق")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                             @Override
                                             public void onClick(SweetAlertDialog sDialog) {
                                                 sDialog.dismissWithAnimation();
                                             }
                                         }

                );

        sweetAlertDialog.show();
    }

    @Override
    public void getExamInfoSuccess(TeacherExam exam) {

    }


    /**
     * Builds the assignment summary the same way as the exam summary, and runs after the info
     * strip's request succeeds. The fragment's progress dialog is dismissed first, so the spinner
     * never stays up behind the details dialog.
     */
    @Override
    public void getAssigmentInfoSuccess(Assignment assignment) {
        ((ExamsListFragment) getExamByIdListener).getProgressDialog().dismiss();

        String htmlString = "اسم الواجب :  <font  color=\"#0f7eac\"> " + assignment.getName() + "  </font>";
        if (assignment.getSolvingTypeTitle() != null && !assignment.getSolvingTypeTitle().isEmpty())
            htmlString += "<br/><br/>" + "طريقة تسليم الواجب :  </b><font  color=\"#0f7eac\"> " + assignment.getSolvingTypeTitle() + "  </font>";

        if (assignment.getAssignmentTypeTitle() != null && !assignment.getAssignmentTypeTitle().isEmpty())
            htmlString += "<br/><br/>" + "مصدر الواجب :  </b><font  color=\"#0f7eac\"> " + assignment.getAssignmentTypeTitle() + "  </font>";
        // Question and page numbers are checked only for null, so any value they hold, including
        // zero, gets a line.
        if (assignment.getQuestionsNumber() != null )
            htmlString += "<br/><br/>" + "رقم السؤال في الكتاب  :  </b><font  color=\"#0f7eac\"> " + assignment.getQuestionsNumber() + "  </font>";
        if (assignment.getPageNumber() != null )
            htmlString += "<br/><br/>" + "رقم الصفحة :  </b><font  color=\"#0f7eac\"> " + assignment.getPageNumber() + "  </font>";

        // Teacher notes are always shown, with the no_feedback string as the fallback for null or
        // empty feedback.
        htmlString += "<br/><br/>" + "ملاحظات المعلم :  </b><font  color=\"#0f7eac\"> " + (TextUtils.isEmpty(assignment.getFeedback()) ? context.getResources().getString(R.string.no_feedback) : assignment.getFeedback()) + "  </font>";

        if (assignment.getDescription() != null && !assignment.getDescription().isEmpty())
            htmlString += "<br/><br/>" + "وصف الواجب :  </b><font  color=\"#0f7eac\"> " + assignment.getDescription() + "  </font>";

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("معلومات الواجب")
                .setContentText(Html.fromHtml(htmlString).toString())
                .setConfirmText("موافق")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                             @Override
                                             public void onClick(SweetAlertDialog sDialog) {
                                                 sDialog.dismissWithAnimation();
                                             }
                                         }
                );

        sweetAlertDialog.show();
    }

    @Override
    public void getAssigmentInfoSuccess(TeacherAssignment assignment) {

    }

    @Override
    public void getAssignmentsListSuccess(List<Assignment> assignments) {

    }

}
