/*
 * Lists a student's exams or homework assignments, filtered by the status and subject given in the
 * fragment arguments, and handles replies for an item's questions or details. onCreateView binds
 * the views, reads the arguments and loads when the list has no adapter. onResume loads again each
 * time the fragment resumes. getData picks the exam or assignment request from screentType and
 * sets the shared title bar. The list callbacks fill the RecyclerView with a DataAdapter that
 * holds this fragment, or they show the empty view. The question callbacks open
 * QuestionsAnswerFragment in HomeActivity, and the info callbacks show the item's details in an
 * alert.
 */
package com.norvaro.lms.student.exam_assignment.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.exam_assignment.listeners.GetAssignmentsListener;
import com.norvaro.lms.student.exam_assignment.listeners.GetExamsListener;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.exam_assignment.model.ExamsReq;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentQuestionsRes;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.listeners.GetAssignmentByIdListener;
import com.norvaro.lms.student.selfassement.listeners.GetExamByIdListener;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;
import com.norvaro.lms.teacher.teacherexam.model.TeacherExam;

import java.util.ArrayList;
import java.util.List;

public class ExamsListFragment extends BaseFragment implements GetExamsListener
        , GetExamByIdListener, GetAssignmentsListener, GetAssignmentByIdListener {
    /**
     * examsRecyclerView and noDataView are set by ButterKnife.bind in onCreateView and reset to
     * null by unbind in onDestroyView. This is why callbacks that can arrive after the view is
     * gone check them for null.
     */
    @BindView(R.id.exams_recycler_view)
    public RecyclerView examsRecyclerView;
    public ProgressDialog progressDialog;
    public View v;
    public Unbinder unbinder;
    public TextView titleTextView;
    public ImageView titleImageView;
    @BindView(R.id.no_items_view)
    public View noDataView;
    /**
     * Stays -1 when no "SUBJECT_ID" argument is given, and is sent unchanged as the request's
     * subject id.
     */
    public int subject_id = -1;

    /**
     * Sent unchanged as the status filter. It is null when the "examStatus" argument is absent.
     */
    public String exmStatus;
    /**
     * Compared with the EXAM and HOME_WORK values. getData sends a request only when it equals one
     * of those two.
     */
    public int screentType;

    /**
     * Builds one first-page request from the saved user data and the argument fields. The early
     * return skips the load until onCreateView has found the title bar, so nothing is sent before
     * the view exists.
     */
    private void getData() {
        if (titleTextView == null) return;
        UserData data = new UserData(getActivity());
        ExamsReq examsReq = new ExamsReq();

        int schoolId;
        // A parent account asks on behalf of the child, so both ids come from the child. A school
        // id that does not parse, such as null or "12a", is sent as -1 instead of throwing.
        try {
            schoolId = Integer.parseInt(data.getIsParent() ? data.getChildSchoolId() : data.getSchoolId());
        } catch (NumberFormatException ignored) {
            schoolId = -1;
        }
        long userId = data.getIsParent() ? data.getChildUserId() : data.getUserId();

        examsReq.setSchoolId(schoolId);
        examsReq.setUId(userId);
        examsReq.setPageNumber(1);
        examsReq.setSubjectId(subject_id);
        examsReq.setSearchByStatus(exmStatus);

        // The progress dialog is hidden by whichever of the list callbacks, failed or onPause runs
        // first.
        Utils.ShowProgressDialog(progressDialog, getActivity());
        if (screentType == Constants.QuestionsType.EXAM.getValue()) {
            Services.getInstance().getExamsList(ExamsListFragment.this, examsReq);
            titleTextView.setText("الاختبارات");
        } else if (screentType == Constants.QuestionsType.HOME_WORK.getValue()) {
            Services.getInstance().getAssigmentsList(ExamsListFragment.this, examsReq);
            titleTextView.setText("الواجبات");
        }
    }

    /**
     * On failure the empty view is shown but the adapter is kept, so rows from an earlier load
     * stay on screen.
     */
    @Override
    public void failed(Throwable error) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (noDataView != null) noDataView.setVisibility(View.VISIBLE);

    }

    /**
     * Each non-empty result gets a new adapter, layout manager and animator, so a reload shows
     * exactly the new list.
     */
    @Override
    public void getExamsListSuccess(List<Exam> examsList) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (examsList != null && examsList.size() > 0) {
            if (noDataView != null) noDataView.setVisibility(View.GONE);
            DataAdapter dataAdapter = new DataAdapter(R.layout.row_exam_list, examsList
                    , examsRecyclerView);
            dataAdapter.setFragment(ExamsListFragment.this);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            // A reply that arrives after onDestroyView finds the recycler unbound and stops here.
            // The progress dialog has already been hidden above.
            if (examsRecyclerView == null) return;
            examsRecyclerView.setLayoutManager(manager);
            examsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            examsRecyclerView.setAdapter(dataAdapter);
        } else {
            if (noDataView != null) noDataView.setVisibility(View.VISIBLE);
            // A reload that finds nothing (e.g. the item just solved moved to another tab) drops
            // the rows of the previous load.
            if (examsRecyclerView != null) examsRecyclerView.setAdapter(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title bar belongs to the hosting activity, not to this layout. It is switched to
        // text only here, and its text is set in getData.
        titleTextView = getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = getActivity().findViewById(R.id.titlebar_imgview);
        titleImageView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
        // Inflate the layout for this fragment
        if (null == v) {
            // The first creation inflates the layout. Later creations reuse v after detaching it
            // from container, so its recycler still holds the adapter from the last load.
            v = inflater.inflate(R.layout.fragment_exams_list, container, false);
        } else {
            container.removeView(v);
        }
        // Binding runs on every creation because onDestroyView unbinds and leaves the fields null.
        unbinder = ButterKnife.bind(this, v);
        progressDialog = ProgressDialog.getInstance(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            exmStatus = bundle.getString("examStatus");
            screentType = bundle.getInt("questionsType");
            subject_id = bundle.getInt("SUBJECT_ID", -1);
            // Only a list without an adapter loads here: the first creation, or one whose last
            // load found nothing. onResume reloads in any case.
            if (examsRecyclerView.getAdapter() == null) getData();
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Follows the same flow as the exam details dialog, but adds no "Duration" entry and dismisses
     * nothing. A non-empty list opens QuestionsAnswerFragment as an EXAM, and a null or empty one
     * shows the no-questions dialog.
     */
    @Override
    public void getExamQuestionsSuccess(List<QuestionsAnswerModel.LmsQuestion> lmsQuestions
            , ParentExamAssign parentExamAssign) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (lmsQuestions != null && !lmsQuestions.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());

            bundle.putSerializable("examQuestions", (ArrayList) lmsQuestions);
            bundle.putString("Title", parentExamAssign.getName());
            bundle.putSerializable("EXAM", parentExamAssign);

            Fragment questionsAnswerFragment = new QuestionsAnswerFragment();
            questionsAnswerFragment.setArguments(bundle);

            HomeActivity mainActivity = (HomeActivity) getActivity();
            if (mainActivity != null) {
                // As in the details dialog, title is the title text view itself. It is renamed to
                // the exam before the answering screen is added.
                View titleBar = mainActivity.findViewById(R.id.titlebar_textview);
                TextView title = titleBar.findViewById(R.id.titlebar_textview);
                title.setText(parentExamAssign.getName());
                mainActivity.addFragement(questionsAnswerFragment, QuestionsAnswerFragment.class.getSimpleName());
            }


        } else {
            Common.showOkDialog(getActivity(), "خطأ", "لا يوجد أسئلة لهذا الإمتحان",
                    3);
        }
    }

    /**
     * Hides any progress still showing when the fragment leaves the foreground. A reply that
     * arrives later still runs its own hide.
     */
    @Override
    public void onPause() {
        super.onPause();
        Utils.HideProgressDialog(progressDialog, getActivity());
    }

    /**
     * Reloads on every resume, including the one right after the first onCreateView, which may
     * already have sent a request.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Works like getExamsListSuccess but for assignments. The recycler null check comes first
     * here, so no adapter is built for a destroyed view.
     */
    @Override
    public void getAssignmentsListSuccess(List<Assignment> assignments) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (examsRecyclerView == null) return;
        if (assignments != null && assignments.size() > 0) {
            if (noDataView != null) noDataView.setVisibility(View.GONE);
            DataAdapter dataAdapter = new DataAdapter(R.layout.row_exam_list, assignments
                    , examsRecyclerView);
            dataAdapter.setFragment(ExamsListFragment.this);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            examsRecyclerView.setLayoutManager(manager);
            examsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            examsRecyclerView.setAdapter(dataAdapter);
        } else {
            if (noDataView != null) noDataView.setVisibility(View.VISIBLE);
            // A reload that finds nothing (e.g. the item just solved moved to another tab) drops
            // the rows of the previous load.
            if (examsRecyclerView != null) examsRecyclerView.setAdapter(null);
        }
    }

    /**
     * There are three outcomes. A status that is present and not successful shows the server's
     * message. Otherwise a non-empty question list opens QuestionsAnswerFragment as HOME_WORK,
     * with the assignment stored under "EXAM". Anything else shows the no-questions dialog. For
     * example, a reply with a null status and questions [q1] opens the answering screen.
     */
    @Override
    public void geAssignmentQuestionsSuccess(GetAssignmentQuestionsRes getQuestionsRes
            , Assignment assignment) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        if ((getQuestionsRes != null && getQuestionsRes.getStatus() != null && !getQuestionsRes.getStatus().isSuccess())) {
            Common.showOkDialog(getActivity(), "خطأ", getQuestionsRes.getStatus().getMessage()
                    , 1);
        } else {
            // No reply, or null or empty question lists, show the "no questions" dialog instead of
            // opening the answering screen.
            if (getQuestionsRes != null && getQuestionsRes.getQuestions() != null && !getQuestionsRes.getQuestions().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());

                // The cast needs the reply's list to be an ArrayList at runtime so the bundle can
                // store it as Serializable.
                bundle.putSerializable("examQuestions", (ArrayList) getQuestionsRes.getQuestions());
                bundle.putString("Title", assignment.getName());
                bundle.putSerializable("EXAM", assignment);

                Fragment questionsAnswerFragment = new QuestionsAnswerFragment();
                questionsAnswerFragment.setArguments(bundle);

                HomeActivity mainActivity = (HomeActivity) getActivity();
                if (mainActivity != null) {
                    View titleBar = mainActivity.findViewById(R.id.titlebar_textview);
                    TextView title = titleBar.findViewById(R.id.titlebar_textview);
                    title.setText(assignment.getName());
                    mainActivity.addFragement(questionsAnswerFragment, QuestionsAnswerFragment.class.getSimpleName());
                }


            } else {
                Common.showOkDialog(getActivity(), "خطأ", "لا يوجد أسئلة لهذا الواجب",
                        3);
            }
        }
    }

    /**
     * The info callbacks below dismiss the progress dialog through this accessor.
     */
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * This teacher-side overload does nothing on this student screen.
     */
    @Override
    public void getExamInfoSuccess(TeacherExam teacherExam) {

    }

    /**
     * Dismisses the progress dialog, then returns if exam is null. Name, grade, feedback, duration
     * and question count are always listed. Source, teacher, start and end time, and description
     * appear only when they are non-null and non-empty. Feedback that is null or empty shows
     * R.string.no_feedback instead.
     */
    @Override
    public void getExamInfoSuccess(Exam exam) {
        getProgressDialog().dismiss();
        if (exam == null) return;
        String message = "اسم الإختبار :  <font " +
                " color=\"#0f7eac\"> " + exam.getName() +
                "  </font>" + "<br/><br/>درجة الإختبار :  </b><font " +
                " color=\"#0f7eac\"> " + exam.getTotalGrade() + "  </font>";
        message += "<br/><br/>ملاحظات المعلم :  </b><font " +
                " color=\"#0f7eac\"> " + (TextUtils.isEmpty(exam.getFeedback())
                ? getContext().getResources().getString(R.string.no_feedback) : exam.getFeedback()) +
                "  </font>";
        if (exam.getExamQuestionSource() != null && !exam.getExamQuestionSource().isEmpty()) {
            message += "<br/><br/>مصدر الإختبار :  </b><font " +
                    " color=\"#0f7eac\"> " + exam.getExamQuestionSource() + "  </font>";
        }
        if (exam.getTeacherFullName() != null && !exam.getTeacherFullName().isEmpty()) {
            message += "<br/><br/>اسم المعلم :  </b><font " +
                    " color=\"#0f7eac\"> " + exam.getTeacherFullName() + "  </font>";
        }
        if (exam.getStartTime() != null && !exam.getStartTime().isEmpty()) {
            message += "<br/><br/>تاريخ بداية الاختبار :  </b><font " +
                    " color=\"#0f7eac\"> " + Common.getDateTimeString(exam.getStartTime()) +
                    "  </font>";
        }
        if (exam.getEndTime() != null && !exam.getEndTime().isEmpty()) {
            message += "<br/><br/>تاريخ نهاية الاختبار :  </b><font " +
                    " color=\"#0f7eac\"> " + Common.getDateTimeString(exam.getEndTime()) +
                    "  </font>";
        }

        message += "<br/><br/>مدة الإختبار بالدقائق :  </b><font " +
                " color=\"#0f7eac\"> " + exam.getDuration() + "  </font>";

        message += "<br/><br/>عدد الأسئلة :  </b><font " +
                " color=\"#0f7eac\"> " + exam.getQuestionsCount() + "  </font>";

        if (exam.getDescription() != null && !exam.getDescription().isEmpty()) {
            message += "<br/><br/>وصف الإختبار :  </b><font " +
                    " color=\"#0f7eac\"> " + exam.getDescription() +
                    "  </font>";
        }

        // Html.fromHtml turns the markup into styled text, and toString keeps only its characters.
        // The alert therefore shows plain text, each <br/> becomes a line break and the font
        // colors are lost. The alert has no cancel button, and confirming dismisses it with an
        // animation.
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("تفاصيل الإختبار")
                .setContentText(Html.fromHtml(message).toString())
                .setConfirmText("موافق")
                .showCancelButton(false)
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    /**
     * This teacher-side overload does nothing on this student screen.
     */
    @Override
    public void getAssigmentInfoSuccess(TeacherAssignment assignment) {

    }

    /**
     * Builds the summary the same way as getExamInfoSuccess, in this order: name, solving type,
     * source, question number, page number, feedback and description. The two numbers only need to
     * be non-null to appear, while the text fields must also be non-empty.
     */
    @Override
    public void getAssigmentInfoSuccess(Assignment assignment) {
        getProgressDialog().dismiss();
        String message = "اسم الواجب :  <font " +
                " color=\"#0f7eac\"> " + assignment.getName() +
                "  </font>";
        if (assignment.getSolvingTypeTitle() != null && !assignment.getSolvingTypeTitle().isEmpty()) {
            message += "<br/><br/>طريقة تسليم الواجب :  </b><font " +
                    " color=\"#0f7eac\"> " + assignment.getSolvingTypeTitle() + "  </font>";
        }
        if (assignment.getAssignmentTypeTitle() != null && !assignment.getAssignmentTypeTitle().isEmpty()) {
            message += "<br/><br/>مصدر الواجب :  </b><font " +
                    " color=\"#0f7eac\"> " + assignment.getAssignmentTypeTitle() + "  </font>";
        }
        if (assignment.getQuestionsNumber() != null) {
            message += "<br/><br/>رقم السؤال في الكتاب  :  </b><font " +
                    " color=\"#0f7eac\"> " + assignment.getQuestionsNumber() + "  </font>";
        }
        if (assignment.getPageNumber() != null) {
            message += "<br/><br/>رقم الصفحة :  </b><font " +
                    " color=\"#0f7eac\"> " + assignment.getPageNumber() + "  </font>";
        }
        message += "<br/><br/>ملاحظات المعلم :  </b><font " +
                " color=\"#0f7eac\"> " + (TextUtils.isEmpty(assignment.getFeedback())
                ? getContext().getResources().getString(R.string.no_feedback) : assignment.getFeedback()) +
                "  </font>";

        if (assignment.getDescription() != null && !assignment.getDescription().isEmpty()) {
            message += "<br/><br/>وصف الواجب :  </b><font " +
                    " color=\"#0f7eac\"> " + assignment.getDescription() +
                    "  </font>";
        }

        // Shown like the exam details: as plain text, with no cancel button.
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("معلومات الواجب")
                .setContentText(Html.fromHtml(message).toString())
                .setConfirmText("موافق")
                .showCancelButton(false)
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }
}
