/*
 * Runs a one-question-at-a-time answering screen for five flows chosen by the "questionsType"
 * argument. Self-assessment questions are fetched through Services; exam, homework, question and
 * quiz questions arrive in the arguments. Each call to MoveToNextQuestion validates the shown
 * answer. A self-assessment answer is sent for server verification, while the other flows store it
 * in examAnswersList and go straight to verifyAnswerSuccess. MoveToNextQuestionAnswer then marks
 * progress and either shows the next question or submits the whole set. The listener callbacks
 * receive the replies and drive dialogs, the result panel and leaving the screen, sharing
 * position, the question lists and the answer lists.
 */
package com.norvaro.lms.student.selfassement.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.custom.dialog.QuestionHintDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.controller.PreviewLessonInterface;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.SolveQuizResultReq;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.TrackLessonContentBaseResponse;
import com.norvaro.lms.student.exam_assignment.listeners.SolveAssignmentListener;
import com.norvaro.lms.student.exam_assignment.listeners.SolveExamListener;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.exam_assignment.model.ExamAnswer;
import com.norvaro.lms.student.exam_assignment.model.ExamMatchingQestion;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.exam_assignment.model.SolveAssignmentReq;
import com.norvaro.lms.student.exam_assignment.model.SolveExamReq;
import com.norvaro.lms.student.exam_assignment.model.SolveQuestionResponse;
import com.norvaro.lms.student.exam_assignment.model.VerifyAssignmentResponse;
import com.norvaro.lms.student.selfassement.adapters.QuestionCorrectAdapter;
import com.norvaro.lms.student.selfassement.adapters.QuestionViewAdapter;
import com.norvaro.lms.student.selfassement.listeners.GetQuestionsListener;
import com.norvaro.lms.student.selfassement.listeners.SolveQuizListener;
import com.norvaro.lms.student.selfassement.listeners.VerifyAnswerListener;
import com.norvaro.lms.student.selfassement.listeners.VerifyExamListener;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.student.selfassement.model.SelfAssesmentAnswer;
import com.norvaro.lms.student.selfassement.model.VerifyExamResponse;
import com.norvaro.lms.student.utils.CenterLayoutManager;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.AssignmentActivity;
import com.norvaro.lms.teacher.exam_assignment.viewControllers.ExamActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the six listener interfaces so that Services can report each reply back here. Every
 * one of those callbacks starts by hiding the progress dialog.
 */
public class QuestionsAnswerFragment extends Fragment implements GetQuestionsListener, VerifyAnswerListener,
        VerifyExamListener, SolveAssignmentListener, SolveExamListener, SolveQuizListener {

    /**
     * Shown before each Services request and hidden again by whichever callback answers it.
     */
    public ProgressDialog progressDialog;

    /**
     * Drives the progress strip over userAnswersProgressList. Its notifyDataSetChanged must follow
     * each change to that list.
     */
    public QuestionCorrectAdapter questionCorrectAdapter;
    /**
     * Rebuilt for every question, always holding a one-element list with only the current
     * question.
     */
    public QuestionViewAdapter questionViewAdapter;

    /**
     * Set to the hosting activity in onCreateView and used to build the adapters, layout managers
     * and UserData.
     */
    public Context context;
    /**
     * UserData for the current context, created in onCreateView. The role checks below each build
     * a fresh UserData instead of using this one.
     */
    public UserData savedUserData;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.appreciate)
    public TextView appreciate;

    @BindView(R.id.emotions)
    public ImageView emotions;

    @BindView(R.id.nextTextView)
    public TextView nextTextView;

    @BindView(R.id.recyclerView_questions)
    public RecyclerView recyclerViewQuestions;

    @BindView(R.id.circularProgressBar1)
    public DonutProgress circularProgressBar1;

    @BindView(R.id.next)
    public RelativeLayout nextQuestion;

    @BindView(R.id.text_layout)
    public LinearLayout text_layout;

    @BindView(R.id.resultRelative)
    public RelativeLayout resultRelative;

    @BindView(R.id.lesson_link)
    public Button lesson_link;


    @BindView(R.id.lesson_next)
    public Button lesson_next;

    @BindView(R.id.buttonView)
    public LinearLayout buttonView;

    @BindView(R.id.txt_lesson_title)
    public TextView txtLessonTitle;

    @BindView(R.id.txt_duration_in_minutes_label)
    public View txtDurationInMinutesLabel;

    @BindView(R.id.timer)
    public TextView timer;

    @BindView(R.id.timerLabel)
    public View timerLabel;

    @BindView(R.id.txt_duration_in_minutes)
    public TextView txtDurationInMinutes;

    @BindView(R.id.txt_exam_degree)
    public TextView txtExamDegree;

    @BindView(R.id.txt_num_questions)
    public TextView txtNumQuestions;

    /**
     * Replaced by each ButterKnife.bind call and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * Root view kept across onCreateView calls, so the same inflated layout is reused when the
     * view is recreated.
     */
    public View v;

    /**
     * Id passed to GetQuestionsByLessonId, together with isLesson, to fetch self-assessment
     * questions.
     */
    public String sub_id;
    /**
     * Read from "IsLesson" with a false default and forwarded with sub_id to the self-assessment
     * request.
     */
    public boolean isLesson;
    /**
     * Item id copied into the quiz and question submission request.
     */
    public String ItemId;
    public String lessonTitle;
    /**
     * Self-assessment answers, appended once per CheckCorrectAnswer call and sent whole to
     * verifyExam at the end.
     */
    public List<SelfAssesmentAnswer> userAnswersList;
    /**
     * Answers for exam, homework, quiz and question flows, kept at the same index as the question
     * in lmsQuestions.
     */
    public List<ExamAnswer> examAnswersList;
    /**
     * One status string per question, filled with "2" when the questions load.
     * MoveToNextQuestionAnswer overwrites an entry with "1" when that question is answered.
     */
    public List<String> userAnswersProgressList;
    /**
     * Index of the shown question. It is -1 until the first MoveToNextQuestion call, which turns
     * it into 0.
     */
    public int position = -1;
    /**
     * Compared against Constants.QuestionsType values throughout to pick the flow. It is set in
     * onCreateView and not changed afterwards.
     */
    public int fragmentType = 0;
    /**
     * Full self-assessment list from the server, plus a one-element list holding the question
     * currently shown.
     */
    public List<QuestionsAnswerModel.IenQuestion> ienQuestions, ienCurrentQuestions;
    /**
     * Full exam, homework, question or quiz list from the arguments, plus a one-element list
     * holding the question currently shown.
     */
    public List<QuestionsAnswerModel.LmsQuestion> lmsQuestions, lmsCurrentQuestions;
    public QuestionsAnswerModel.IenQuestion ienQuestionsModel;
    public QuestionsAnswerModel.LmsQuestion lmsQuestionsModel;

    /**
     * Cast to Exam in the exam flow and to Assignment in the homework flow, both from the "EXAM"
     * argument.
     */
    public ParentExamAssign parentExamAssign;
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.img_service_loader)
    public ImageView imgLoader;
    /**
     * Created only for an exam whose arguments carry "Duration". It is cancelled in onDestroyView.
     */
    public CountDownTimer countDownTimer;

    /**
     * Raw argument values, turned into text with "" + and sent in the quiz and question
     * submission.
     */
    public String schoolId, lessonContentId, lessonContentItemId, trackId;

    /**
     * Reads the arguments, prepares the header for exams and homework, then loads the questions.
     * Self-assessment questions load asynchronously; the other flows load them from the arguments
     * at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated only on the first call; later calls reuse the cached root view.
        if (v == null) {
            v = inflater.inflate(R.layout.question_answer_layout, container, false);
        } else {
            // A view can have only one parent, so the reused root is detached from the container
            // before being returned again.
            container.removeView(v);
        }

        unbinder = ButterKnife.bind(this, v);

        imgLoader = (ImageView) v.findViewById(R.id.img_service_loader);
        // Context is taken from the hosting activity, so it is null if the fragment is not
        // attached.
        context = getActivity();
        unbinder = ButterKnife.bind(this, v);
        // The dialog is obtained for this context and shared by every request made here.
        progressDialog = ProgressDialog.getInstance(context);
        savedUserData = new UserData(context);
        // All three answer lists start empty on each view creation, so answers from an earlier
        // view are dropped.
        userAnswersProgressList = new ArrayList<>();
        userAnswersList = new ArrayList<>();
        examAnswersList = new ArrayList<>();
        // Resets the walk so the first MoveToNextQuestion call starts again at index 0.
        position = -1;
        List<QuestionsAnswerModel.LmsQuestion> questions = null;
        // Default flow used only when there are no arguments at all.
        fragmentType = Constants.QuestionsType.SELF_ASSEMENT.getValue();
        if (getArguments() != null) {
            sub_id = getArguments().getString("Id");
            isLesson = getArguments().getBoolean("IsLesson", false);
            lessonTitle = getArguments().getString("Title");
            // Bundle.getInt returns 0 for a missing key, so with arguments present the default set
            // above is replaced by the stored value or by 0.
            fragmentType = getArguments().getInt("questionsType");
            ItemId = getArguments().getString("ItemId");
            schoolId = getArguments().getString("schoolId");
            lessonContentId = getArguments().getString("lessonContentId");
            lessonContentItemId = getArguments().getString("lessonContentItemId");
            trackId = getArguments().getString("trackId");

            // Serialized question list. It may be null, and the self-assessment flow does not use
            // it.
            questions = (ArrayList<QuestionsAnswerModel.LmsQuestion>) getArguments().getSerializable("examQuestions");
            // The exam flow shows the header with duration and total grade taken from the Exam.
            if (fragmentType == Constants.QuestionsType.EXAM.getValue()) {
                parentExamAssign = (ParentExamAssign) getArguments().getSerializable("EXAM");
                examAndAssigmentRelative.setVisibility(View.VISIBLE);
                // The "EXAM" argument must hold an Exam in this flow, or the cast throws.
                Exam exam = (Exam) parentExamAssign;
                txtDurationInMinutes.setText("" + exam.getDuration());
                txtExamDegree.setText("" + exam.getTotalGrade());
                // The countdown starts only when a "Duration" value in minutes is present. The
                // question count is also shown only then.
                if (getArguments().getString("Duration") != null) {
                    duration = getArguments().getString("Duration");
                    txtNumQuestions.setText(String.valueOf(questions.size()));
                    // Minutes become milliseconds with one tick per second: "30" gives 30 * 60 *
                    // 1000 = 1,800,000 ms. Integer.valueOf throws on text that is not a number.
                    countDownTimer = new CountDownTimer(Integer.valueOf(duration) * 60 * 1000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Shows whole minutes and the seconds left within that minute. For
                            // example, 125,000 ms gives 2 min and 125 - 120 = 5 sec.
                            timer.setText("" + String.format("%d min, %d sec",
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

                        }

                        // When time runs out, a success-style dialog is shown, and confirming it
                        // leaves the screen.
                        public void onFinish() {
                            timer.setText("done!");

                            // getActivity() is used without a null check here, so the fragment
                            // must still be attached when the timer ends.
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText("تم")
                                    .setConfirmText(getActivity().getString(R.string.dialog_ok))
                                    .setContentText("تم إنتهاء وقت الإمتحان")
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            // Every branch ends in onBackPressed on the hosting
                                            // activity. The last branch covers any other host and
                                            // skips a detached fragment.
                                            if (getActivity() instanceof ExamActivity) {
                                                ((ExamActivity) getActivity()).onBackPressed();
                                            } else if (getActivity() instanceof AssignmentActivity) {
                                                ((AssignmentActivity) getActivity()).onBackPressed();
                                            } else if (getActivity() != null) {
                                                getActivity().onBackPressed();
                                            }
                                        }
                                    }).show();


                        }
                    }.start();
                }


            } else if (fragmentType == Constants.QuestionsType.HOME_WORK.getValue()) {
                // The homework flow has no countdown, so the timer and duration labels are hidden
                // and only total grade and question count are shown.
                parentExamAssign = (ParentExamAssign) getArguments().getSerializable("EXAM");
                examAndAssigmentRelative.setVisibility(View.VISIBLE);

                // Hiding the labels is only cosmetic; no timer is created for homework.
                timerLabel.setVisibility(View.GONE);
                Assignment assignment = (Assignment) parentExamAssign;
                txtDurationInMinutesLabel.setVisibility(View.GONE);
                txtExamDegree.setText("" + assignment.getTotalGrade());
                txtNumQuestions.setText(String.valueOf(questions.size()));
            }
        }

        // Self-assessment questions are requested asynchronously. The reply arrives in
        // getQuestionsListSuccess, or in failed on error.
        if (fragmentType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
            Utils.ShowProgressDialog(progressDialog, getActivity());
            Services.getInstance().GetQuestionsByLessonId(this, sub_id, isLesson);
        } else if (fragmentType == Constants.QuestionsType.EXAM.getValue()
                || fragmentType == Constants.QuestionsType.HOME_WORK.getValue()
                || fragmentType == Constants.QuestionsType.QUESTION.getValue()
                || fragmentType == Constants.QuestionsType.QUIZ.getValue()) {
            // The other four flows use the serialized list directly, with no network call.
            lmsQuestions = questions; // Exam or homework or question or quiz questions

            // A null or empty list shows the no-questions toast and builds no adapters.
            if (lmsQuestions != null && lmsQuestions.size() > 0) {
                lmsCurrentQuestions = new ArrayList<>();
                lmsQuestionsModel = new QuestionsAnswerModel().new LmsQuestion();
                // The heading follows the first question's type code.
                setTitle(lmsQuestions.get(0).getQuestionTypeCode());

                // One "2" entry per question keeps userAnswersProgressList the same length as
                // lmsQuestions. MoveToNextQuestionAnswer relies on that when it calls
                // set(position, ...).
                for (int i = 0; i < lmsQuestions.size(); i++)
                    userAnswersProgressList.add("2");

                // The progress strip must be built before any question is answered, because
                // MoveToNextQuestionAnswer refreshes its adapter.
                CheckQuestions();


                // Only question 0 is shown at first. Later questions replace it one by one in
                // MoveToNextQuestionAnswer.
                lmsQuestionsModel = lmsQuestions.get(0);
                lmsCurrentQuestions.add(lmsQuestionsModel);
                // Exam-type questions go in the fourth slot with false as the last argument. The
                // self-assessment path fills the first slot with true instead.
                questionViewAdapter = new QuestionViewAdapter(null, context, fragmentType, lmsCurrentQuestions, false);
                // Horizontal layout for the single-question list, rebuilt the same way each time
                // the question changes.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewQuestions.setLayoutManager(layoutManager);
                recyclerViewQuestions.setItemAnimator(new DefaultItemAnimator());
                recyclerViewQuestions.setAdapter(questionViewAdapter);
            } else {
                // Toast shown when the passed list is missing or empty.
                App.Toast("لا يوجد أسئلة لهذا الدرس");
            }
        }

        // In the question flow, the next button's label is changed to the final-result text.
        if (fragmentType == Constants.QuestionsType.QUESTION.getValue()) {
            nextTextView.setText("النتيجة النهائية");
        }

        return v;

    }

    /**
     * The timer is stopped before views are unbound, so its tick and finish callbacks no longer
     * touch the bound timer text.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // countDownTimer is null for every flow except an exam with a duration, hence the check.
        if (countDownTimer != null) countDownTimer.cancel();
        unbinder.unbind();
    }


    /**
     * Builds the progress strip from userAnswersProgressList. It is hidden for exam, homework,
     * quiz and question, so only self-assessment shows it.
     */
    public void CheckQuestions() {
        CenterLayoutManager layoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same list instance that MoveToNextQuestionAnswer changes, so
        // notifyDataSetChanged shows those changes.
        questionCorrectAdapter = new QuestionCorrectAdapter(userAnswersProgressList, context);
        recyclerView.setAdapter(questionCorrectAdapter);
        // The strip is still built for these flows, because MoveToNextQuestionAnswer calls its
        // adapter even when the strip is hidden.
        if (fragmentType == Constants.QuestionsType.EXAM.getValue()
                || fragmentType == Constants.QuestionsType.HOME_WORK.getValue()
                || fragmentType == Constants.QuestionsType.QUIZ.getValue()
                || fragmentType == Constants.QuestionsType.QUESTION.getValue()) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles one step forward. At the end of the list it submits; otherwise it validates the
     * current answer and passes it on for checking.
     */
    public void MoveToNextQuestion() {
        // Does nothing when neither question list has items, for example before the
        // self-assessment reply arrives.
        if (ienQuestions != null && ienQuestions.size() > 0 || lmsQuestions != null && lmsQuestions.size() > 0) {

            // The first call moves from the -1 start to the first question.
            if (position == -1) position = 0;

            // This branch runs when position equals the list size, one past the last index, and
            // submits everything gathered for the current flow.
            if ((ienQuestions != null && position == ienQuestions.size())
                    || (lmsQuestions != null && position == lmsQuestions.size())) {

                // Shown before the role check; the preview branches hide it again right away.
                Utils.ShowProgressDialog(progressDialog, getActivity());
                if (fragmentType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    // Principal, teacher and parent roles only preview, so they get a completion
                    // dialog instead of a submission. Integer.parseInt needs the stored role id to
                    // be numeric.
                    if (MyInfoModel.eRoles.Principal.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Teacher.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Parent.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId())) {
                        Utils.HideProgressDialog(progressDialog, getContext());
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("تم")
                                .setConfirmText(getActivity().getString(R.string.dialog_ok))
                                .setContentText("تم الانتهاء من استعراض الأسئلة")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        if (getActivity() instanceof ExamActivity) {
                                            ((ExamActivity) getActivity()).onBackPressed();
                                        } else if (getActivity() instanceof AssignmentActivity) {
                                            ((AssignmentActivity) getActivity()).onBackPressed();
                                        } else if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                }).show();
                    } else {
                        // Any other role sends all collected self-assessment answers. The score
                        // comes back in verifyExamSuccess.
                        Services.getInstance().verifyExam(this, userAnswersList);
                    }
                } else if (fragmentType == Constants.QuestionsType.EXAM.getValue()) {
                    // The request carries the exam id, the answers and the exam item type as text.
                    // The reply goes to solveExamSuccess.
                    Exam exam = (Exam) parentExamAssign;
                    SolveExamReq solveExamReq = new SolveExamReq();
                    solveExamReq.setItemId(exam.getId());
                    solveExamReq.setStudentAnswer(examAnswersList);
                    solveExamReq.setStudentExamItemType("" + exam.getStudentExamTypes());
                    // Same preview rule as above: listed roles see a dialog and nothing is sent.
                    if (MyInfoModel.eRoles.Principal.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Teacher.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Parent.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId())) {

                        Utils.HideProgressDialog(progressDialog, getContext());
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("تم")
                                .setConfirmText(getActivity().getString(R.string.dialog_ok))
                                .setContentText("تم الانتهاء من استعراض الإمتحان")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        if (getActivity() instanceof ExamActivity) {
                                            ((ExamActivity) getActivity()).onBackPressed();
                                        } else if (getActivity() instanceof AssignmentActivity) {
                                            ((AssignmentActivity) getActivity()).onBackPressed();
                                        } else if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                }).show();
                    } else {
                        // Only roles outside the preview list submit the exam.
                        Services.getInstance().solveExam(this, solveExamReq);
                    }
                } else if (fragmentType == Constants.QuestionsType.HOME_WORK.getValue()) {
                    // The homework submission carries the id, the answers and the published flag.
                    // This branch has no role check before sending.
                    Assignment assignmentt = (Assignment) parentExamAssign;
                    SolveAssignmentReq solveAssignmentReq = new SolveAssignmentReq();
                    solveAssignmentReq.setItemId(assignmentt.getId());
                    solveAssignmentReq.setStudentAnswer(examAnswersList);
                    solveAssignmentReq.setPublished(assignmentt.getPublished());
                    // The reply arrives in solveAssignmentSuccess.
                    Services.getInstance().solveAssignment(this, solveAssignmentReq);
                } else if (fragmentType == Constants.QuestionsType.QUESTION.getValue()
                        || fragmentType == Constants.QuestionsType.QUIZ.getValue()) {

                    // Quiz and question share one request type and differ only in the type field.
                    SolveQuizResultReq solveQuizResultReq = new SolveQuizResultReq();
                    solveQuizResultReq.setItemId("" + ItemId);
                    solveQuizResultReq.setStudentAnswer(examAnswersList);
                    // The question flow sends "2" and the quiz flow sends "1".
                    solveQuizResultReq.setType(fragmentType == Constants.QuestionsType.QUESTION.getValue() ? "2" : "1");
                    // "" + turns each id into text, so a null id is sent as the text "null".
                    solveQuizResultReq.setLessonContentId("" + lessonContentId);
                    solveQuizResultReq.setLessonContentItemId("" + lessonContentItemId);
                    solveQuizResultReq.setSchoolId("" + schoolId);
                    solveQuizResultReq.setTrackId("" + trackId);

                    Services.getInstance().solveQuiz(this, solveQuizResultReq);
                }
                // After a submission, the step ends without validating any question.
                return;
            }

            // Self-assessment with a valid answer goes to server verification. Thanks to the &&
            // order, ienQuestions.get is reached only in the self-assessment flow.
            if (fragmentType == Constants.QuestionsType.SELF_ASSEMENT.getValue() && validateAnswer(ienQuestions.get(position)))
                CheckCorrectAnswer(ienQuestions.get(position).getAnswer());
            else {
                // A self-assessment answer that fails validation also lands here. It matches none
                // of these types and gets the validation message.
                if (fragmentType == Constants.QuestionsType.HOME_WORK.getValue()
                        || fragmentType == Constants.QuestionsType.EXAM.getValue()
                        || fragmentType == Constants.QuestionsType.QUIZ.getValue()
                        || fragmentType == Constants.QuestionsType.QUESTION.getValue()) {
                    // These flows check answers only on the device. A valid answer is stored and
                    // the step proceeds as if the answer were correct.
                    boolean validated = validateExamAnswer(lmsQuestions.get(position));
                    if (validated) {
                        // A repeated attempt on the same question replaces its earlier entry.
                        if (examAnswersList.size() > position)
                            examAnswersList.set(position, lmsQuestions.get(position).getExamAnswer());
                        else
                            examAnswersList.add(lmsQuestions.get(position).getExamAnswer());
                        // Called directly with true, so no per-question server check happens for
                        // these flows.
                        verifyAnswerSuccess(true);
                    } else
                        Common.validate(R.string.question_error_message, getActivity());
                } else
                    Common.validate(R.string.question_error_message, getActivity());
            }
        }
    }

    /**
     * Starts server verification of one self-assessment answer; verifyAnswerSuccess receives the
     * verdict.
     */
    public void CheckCorrectAnswer(SelfAssesmentAnswer answerr) {
        Utils.ShowProgressDialog(progressDialog, getActivity());
        // The request is sent before the answer is appended, but both happen in the same call.
        Services.getInstance().VerifyAnswer(this, answerr);
        // Every call appends, so a question that is retried after a wrong answer adds another
        // entry.
        userAnswersList.add(answerr);
    }

    /**
     * Handles the verdict for self-assessment. For the other flows it receives the true passed
     * from MoveToNextQuestion and only advances.
     */
    @Override
    public void verifyAnswerSuccess(boolean isCorrectAnswer) {
        Utils.HideProgressDialog(progressDialog, getContext());

        // Self-assessment branch: a wrong answer keeps the same question on screen, and a right
        // one moves on.
        if (fragmentType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
            // On a wrong answer, position is not changed, so the next MoveToNextQuestion call
            // checks the same question again.
            if (!isCorrectAnswer) {
                QuestionHintDialog dialog = null;
                if (fragmentType == Constants.QuestionsType.SELF_ASSEMENT.getValue())
                    dialog = new QuestionHintDialog(
                            QuestionsAnswerFragment.this, ienQuestions.get(position).getHint(),
                            null);
                else
                    dialog = new QuestionHintDialog(QuestionsAnswerFragment.this, lmsQuestions.get(position).getHint(),
                            null);

                // The hint dialog receives this fragment and the current question's hint.
                dialog.show();
            } else {
                // The success message comes before the advance, and MoveToNextQuestionAnswer may
                // itself submit when this was the last question.
                Common.successMessage(R.string.question_success, getActivity());
                // Marks the current entry "1" and advances to the next question, or submits when
                // this was the last index.
                MoveToNextQuestionAnswer("1");
                // A second submission point, reached only if position already equals the list size
                // after the advance.
                if (ienQuestions != null && position == ienQuestions.size()
                        || lmsQuestions != null && position == lmsQuestions.size()) {
                    Utils.ShowProgressDialog(progressDialog, getActivity());
                    // Listed roles get the preview dialog here; any other role sends the collected
                    // answers to verifyExam.
                    if (MyInfoModel.eRoles.Principal.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Teacher.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Parent.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId())) {
                        Utils.HideProgressDialog(progressDialog, getContext());
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("تم")
                                .setConfirmText(getActivity().getString(R.string.dialog_ok))
                                .setContentText("تم الانتهاء من استعراض الأسئلة")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                }).show();
                    } else
                        Services.getInstance().verifyExam(QuestionsAnswerFragment.this, userAnswersList);
                }
                return;
            }

        } else {
            // Exam-type flows skip any verdict and advance or submit through
            // MoveToNextQuestionAnswer.
            MoveToNextQuestionAnswer("1");
            // Submits here only if position equals lmsQuestions.size() after the advance.
            if (position == lmsQuestions.size()) {
                Utils.ShowProgressDialog(progressDialog, getActivity());
                // Each flow repeats the preview rule before building the same request as
                // MoveToNextQuestion.
                if (fragmentType == Constants.QuestionsType.EXAM.getValue()) {
                    if (MyInfoModel.eRoles.Principal.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Teacher.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Parent.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId())) {

                        Utils.HideProgressDialog(progressDialog, getContext());
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("تم")
                                .setConfirmText(getActivity().getString(R.string.dialog_ok))
                                .setContentText("تم الانتهاء من استعراض الإمتحان")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                }).show();
                    } else {

                        Exam exam = (Exam) parentExamAssign;
                        SolveExamReq solveExamReq = new SolveExamReq();
                        solveExamReq.setItemId(exam.getId());
                        solveExamReq.setStudentAnswer(examAnswersList);
                        solveExamReq.setStudentExamItemType("" + exam.getStudentExamTypes());
                        Services.getInstance().solveExam(this, solveExamReq);
                    }
                } else if (fragmentType == Constants.QuestionsType.QUESTION.getValue()
                        || fragmentType == Constants.QuestionsType.QUIZ.getValue()) {

                    SolveQuizResultReq solveQuizResultReq = new SolveQuizResultReq();
                    solveQuizResultReq.setItemId("" + ItemId);
                    solveQuizResultReq.setStudentAnswer(examAnswersList);
                    solveQuizResultReq.setType(fragmentType == Constants.QuestionsType.QUESTION.getValue() ? "2" : "1");
                    solveQuizResultReq.setLessonContentId("" + lessonContentId);
                    solveQuizResultReq.setLessonContentItemId("" + lessonContentItemId);
                    solveQuizResultReq.setSchoolId("" + schoolId);
                    solveQuizResultReq.setTrackId("" + trackId);

                    Services.getInstance().solveQuiz(this, solveQuizResultReq);
                } else if (fragmentType == Constants.QuestionsType.HOME_WORK.getValue()) {
                    // Homework here applies the role check, unlike the end branch in
                    // MoveToNextQuestion.
                    if (MyInfoModel.eRoles.Principal.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Teacher.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                            MyInfoModel.eRoles.Parent.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId())) {
                        Utils.HideProgressDialog(progressDialog, getContext());
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText("تم")
                                .setConfirmText(getActivity().getString(R.string.dialog_ok))
                                .setContentText("تم الانتهاء من استعراض الواجب")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismissWithAnimation();
                                        if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    }
                                }).show();
                    } else {

                        Assignment assignmentt = (Assignment) parentExamAssign;
                        SolveAssignmentReq solveAssignmentReq = new SolveAssignmentReq();
                        solveAssignmentReq.setItemId(assignmentt.getId());
                        solveAssignmentReq.setStudentAnswer(examAnswersList);
                        solveAssignmentReq.setPublished(assignmentt.getPublished());
                        Services.getInstance().solveAssignment(this, solveAssignmentReq);
                    }
                }
            }
        }
    }

    /**
     * Marks the current question with isAnswered, then either submits (current index is the last)
     * or advances and shows the next question. For example, with 3 questions at position 1 it
     * marks index 1, moves to 2 and shows the third question; the next call at position 2 submits.
     */
    public void MoveToNextQuestionAnswer(String isAnswered) {

        // Whichever list is non-null decides the end; only one of the two is filled in a given
        // flow.
        if (ienQuestions != null && position == ienQuestions.size() - 1
                || lmsQuestions != null && position == lmsQuestions.size() - 1) {
            // The last entry is marked before submitting, so the strip shows the final answer.
            userAnswersProgressList.set(position, isAnswered);
            questionCorrectAdapter.notifyDataSetChanged();
            // The dialog stays up until the submission callback hides it, except for preview
            // roles.
            Utils.ShowProgressDialog(progressDialog, getActivity());
            // Self-assessment submits all stored answers with no role check on this path.
            if (fragmentType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                Services.getInstance().verifyExam(this, userAnswersList);
            } else if (fragmentType == Constants.QuestionsType.EXAM.getValue()) {
                if (MyInfoModel.eRoles.Principal.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                        MyInfoModel.eRoles.Teacher.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                        MyInfoModel.eRoles.Parent.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId())) {

                    Utils.HideProgressDialog(progressDialog, getContext());
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("تم")
                            .setConfirmText(getActivity().getString(R.string.dialog_ok))
                            .setContentText("تم الانتهاء من استعراض الإمتحان")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    if (getActivity() != null) {
                                        getActivity().onBackPressed();
                                    }
                                }
                            }).show();
                } else {

                    Exam exam = (Exam) parentExamAssign;
                    SolveExamReq solveExamReq = new SolveExamReq();
                    solveExamReq.setItemId(exam.getId());
                    solveExamReq.setStudentAnswer(examAnswersList);
                    solveExamReq.setStudentExamItemType("" + exam.getStudentExamTypes());
                    Services.getInstance().solveExam(this, solveExamReq);
                }

            } else if (fragmentType == Constants.QuestionsType.QUESTION.getValue()
                    || fragmentType == Constants.QuestionsType.QUIZ.getValue()) {

                SolveQuizResultReq solveQuizResultReq = new SolveQuizResultReq();
                solveQuizResultReq.setItemId("" + ItemId);
                solveQuizResultReq.setStudentAnswer(examAnswersList);
                solveQuizResultReq.setType(fragmentType == Constants.QuestionsType.QUESTION.getValue() ? "2" : "1");
                solveQuizResultReq.setLessonContentId("" + lessonContentId);
                solveQuizResultReq.setLessonContentItemId("" + lessonContentItemId);
                solveQuizResultReq.setSchoolId("" + schoolId);
                solveQuizResultReq.setTrackId("" + trackId);

                Services.getInstance().solveQuiz(this, solveQuizResultReq);
            } else if (fragmentType == Constants.QuestionsType.HOME_WORK.getValue()) {
                // Only this homework branch checks for an empty role id first. An empty id skips
                // the preview check and submits.
                if (!TextUtils.isEmpty(new UserData(getActivity()).getRoleId()) &&
                        (MyInfoModel.eRoles.Principal.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                                MyInfoModel.eRoles.Teacher.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()) ||
                                MyInfoModel.eRoles.Parent.getValue() == Integer.parseInt(new UserData(getActivity()).getRoleId()))) {

                    Utils.HideProgressDialog(progressDialog, getContext());
                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("تم")
                            .setConfirmText(getActivity().getString(R.string.dialog_ok))
                            .setContentText("تم الانتهاء من استعراض الواجب")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismissWithAnimation();
                                    if (getActivity() != null) {
                                        getActivity().onBackPressed();
                                    }
                                }
                            }).show();
                } else {

                    Assignment assignmentt = (Assignment) parentExamAssign;
                    SolveAssignmentReq solveAssignmentReq = new SolveAssignmentReq();
                    solveAssignmentReq.setItemId(assignmentt.getId());
                    solveAssignmentReq.setStudentAnswer(examAnswersList);
                    solveAssignmentReq.setPublished(assignmentt.getPublished());
                    Services.getInstance().solveAssignment(this, solveAssignmentReq);
                }
            }
        } else {
            // Marks the entry at the old position before advancing; the entry must exist, as
            // filled when loading.
            userAnswersProgressList.set(position, isAnswered);
            questionCorrectAdapter.notifyDataSetChanged();
            // Moves to the next index; the new value is used for the scroll and the question
            // shown.
            position = position + 1;

            // Scrolls the progress strip to the question now being shown.
            recyclerView.smoothScrollToPosition(position);


            // The bound check keeps get(position) within range for whichever list is in use.
            if (ienQuestions != null && position < ienQuestions.size()
                    || lmsQuestions != null && position < lmsQuestions.size()) {
                // Self-assessment rebuilds a one-item adapter from ienQuestions; the other flows
                // use lmsQuestions.
                if (fragmentType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    setTitle(ienQuestions.get(position).getQuestionTypeCode());
                    ienCurrentQuestions = new ArrayList<>();
                    ienQuestionsModel = new QuestionsAnswerModel().new IenQuestion();
                    ienQuestionsModel = ienQuestions.get(position);
                    ienCurrentQuestions.add(ienQuestionsModel);
                    // The new adapter replaces the old one, so the view shows only the question at
                    // the new position.
                    questionViewAdapter = new QuestionViewAdapter(ienCurrentQuestions, context, fragmentType, null, true);
                } else {
                    setTitle(lmsQuestions.get(position).getQuestionTypeCode());
                    lmsCurrentQuestions = new ArrayList<>();
                    lmsQuestionsModel = new QuestionsAnswerModel().new LmsQuestion();
                    lmsQuestionsModel = lmsQuestions.get(position);
                    lmsCurrentQuestions.add(lmsQuestionsModel);
                    // Same construction as the initial setup in onCreateView, with the question at
                    // the new position.
                    questionViewAdapter = new QuestionViewAdapter(null, context, fragmentType, lmsCurrentQuestions, false);
                }
                // A new layout manager is set together with the new adapter, matching the initial
                // setup.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewQuestions.setLayoutManager(layoutManager);
                recyclerViewQuestions.setItemAnimator(new DefaultItemAnimator());
                recyclerViewQuestions.setAdapter(questionViewAdapter);
            }


        }
    }

    /**
     * Sets the instruction heading from a question type code. Codes 0 to 2 share one text, and 3,
     * 4 and 6 each have their own. Code 5, code 7 and any other code get the final-result heading,
     * which verifyExamSuccess asks for with 7.
     */
    public void setTitle(int type) {
        // Returns when the views are unbound, so a late call does nothing.
        if (txtLessonTitle == null)
            return;
        // Codes 0, 1 and 2 share one heading.
        if (type == 0 || type == 1 || type == 2)
            txtLessonTitle.setText("اختر الإجابة الصحيحة");
        else if (type == 3)
            txtLessonTitle.setText("اختار لون الإجابة المناسبة في القائمة (ب) للأسئلة في القائمة (أ)");
        else if (type == 4)
            txtLessonTitle.setText("اكمل مكان الفراغ");
        else if (type == 6)
            txtLessonTitle.setText("رتب ما يلي");
        else
            txtLessonTitle.setText("النتيجه النهائية");
    }

    /**
     * Shows the self-assessment score panel with a colour band and message chosen from the
     * returned percent.
     */
    @Override
    public void verifyExamSuccess(VerifyExamResponse.Results results) {
        Utils.HideProgressDialog(progressDialog, getContext());
        // Services reports a reply without a score as null: shown as a server error.
        if (results == null) {
            failed(null);
            return;
        }
        // A reply arriving after the views are unbound is dropped.
        if (circularProgressBar1 == null)
            return;
        // The percent picks the band below; the progress ring shows its whole-number part.
        double percent = results.getPercent();
        // The cast truncates: 87.6 shows as 87.
        circularProgressBar1.setProgress((int) percent);
        recyclerViewQuestions.setVisibility(View.GONE);
        resultRelative.setVisibility(View.VISIBLE);
        nextQuestion.setVisibility(View.GONE);
        // 7 matches no question code in setTitle, so the final-result heading is shown.
        setTitle(7);
        // The button row is hidden for every band, not only for the two lowest.
        buttonView.setVisibility(View.GONE);


        // Bands are checked in order: up to 25, up to 50, up to 75, up to 100. For example, 60
        // fails the first two checks and lands in the third. Above 100, no band applies and only
        // the shared changes above take effect.
        if (percent <= 25.0) {
            resultRelative.setBackgroundResource(R.color.status3_color1);
            text_layout.setBackgroundResource(R.color.status3_color2);
            emotions.setBackgroundResource(R.drawable.ic_status_3_icon);
            circularProgressBar1.setFinishedStrokeColor(this.getResources().getColor(R.color.status3_color2));
            appreciate.setText("لم تتمكن من الإجابة على هذا الاختبار نأمل مراجعة الدرس وإعادة الاختبار من جديد");
            buttonView.setVisibility(View.GONE);
            lesson_link.setBackgroundColor(getResources().getColor(R.color.button3_color));
            lesson_link.setTextColor(getResources().getColor(R.color.button3_text));
            lesson_next.setBackgroundColor(getResources().getColor(R.color.button3_color));
            lesson_next.setTextColor(getResources().getColor(R.color.button3_text));
            lesson_next.setVisibility(View.GONE);
        } else if (percent <= 50.0) {
            // Band for more than 25 and up to 50: the same layout changes as the lowest band, with
            // its own colours and message.
            resultRelative.setBackgroundResource(R.color.status2_color1);
            text_layout.setBackgroundResource(R.color.status2_color2);
            emotions.setBackgroundResource(R.drawable.ic_status_2_icon);

            appreciate.setText("نأمل مراجعة الدرس وإعادة الاختبار من جديد");
            buttonView.setVisibility(View.GONE);
            lesson_link.setBackgroundColor(getResources().getColor(R.color.button2_color));
            lesson_link.setTextColor(getResources().getColor(R.color.button2_text));
            lesson_next.setBackgroundColor(getResources().getColor(R.color.button2_color));
            lesson_next.setTextColor(getResources().getColor(R.color.button2_text));
            lesson_next.setVisibility(View.GONE);
        } else if (percent <= 75.0) {
            resultRelative.setBackgroundResource(R.color.status1_color1);
            text_layout.setBackgroundResource(R.color.status1_color2);
            emotions.setBackgroundResource(R.drawable.ic_status_1_icon);
            appreciate.setText("رائع ... اقتربت من النسبة النهائية نرجو مراجعة إجاباتك الخطأ");
        } else if (percent <= 100.0) {
            // Top band for more than 75 and up to 100.
            resultRelative.setBackgroundResource(R.color.status0_color1);
            text_layout.setBackgroundResource(R.color.status0_color2);
            emotions.setBackgroundResource(R.drawable.ic_status_0_icon);
            appreciate.setText("ممتاز ... نتمنى لك المزيد من التوفيق والنجاح في كل المقررات");
        }
    }

    /**
     * Receives the self-assessment questions and shows the first one, the same way onCreateView
     * does for passed questions.
     */
    @Override
    public void getQuestionsListSuccess(List<QuestionsAnswerModel.IenQuestion> list) {
        Utils.HideProgressDialog(progressDialog, getContext());
        // recyclerView is null once the views are unbound, so a reply arriving after that is
        // ignored.
        if (recyclerView == null)
            return;
        // Stored before the check, so a null or empty reply leaves ienQuestions without items and
        // MoveToNextQuestion does nothing.
        ienQuestions = list;
        // An empty or missing list gets the same no-questions toast as the other flows.
        if (ienQuestions != null && ienQuestions.size() > 0) {
            if (ienQuestions != null) {
                ienCurrentQuestions = new ArrayList<>();
                ienQuestionsModel = new QuestionsAnswerModel().new IenQuestion();
                setTitle(ienQuestions.get(0).getQuestionTypeCode());

                // One "2" entry per question, appended after any entries already in the list.
                for (int i = 0; i < ienQuestions.size(); i++)
                    userAnswersProgressList.add("2");

                // Builds the progress strip now that the list is filled; for self-assessment it
                // stays visible.
                CheckQuestions();


                ienQuestionsModel = ienQuestions.get(0);
                ienCurrentQuestions.add(ienQuestionsModel);
                questionViewAdapter = new QuestionViewAdapter(ienCurrentQuestions, context, fragmentType, null, true);

                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewQuestions.setLayoutManager(layoutManager);
                recyclerViewQuestions.setItemAnimator(new DefaultItemAnimator());
                recyclerViewQuestions.setAdapter(questionViewAdapter);

            }
        } else {
            App.Toast("لا يوجد أسئلة لهذا الدرس");
        }
    }

    /**
     * Shared failure path for every Services request: hides the dialog and shows a generic
     * server-error toast. verifyExamSuccess also uses it for a reply without a score.
     */
    @Override
    public void failed(Throwable throwable) {
        Utils.HideProgressDialog(progressDialog, getContext());
        App.Toast("يوجد خطأ بالخادم");
    }

    /**
     * Checks that a self-assessment question has an answer in the form its type code needs. Code 5
     * and any unlisted code pass without checks.
     */
    public boolean validateAnswer(QuestionsAnswerModel.IenQuestion ienQuestion) {
        boolean validate = true;
        // Codes 0 to 2 need at least one chosen answer; code 4 needs at least one answer title.
        switch (ienQuestion.getQuestionTypeCode()) {
            case 0:
            case 1:
            case 2:
                if (ienQuestion.getAnswer() == null)
                    validate = false;
                else if (ienQuestion.getAnswer().getAnswers() == null
                        || ienQuestion.getAnswer().getAnswers().size() <= 0)
                    validate = false;
                break;
            case 3:
                // Code 3 needs an answer, the question's answer list and the chosen list, and no
                // chosen value may be 0. A 0 counts as an unmatched slot, so [2, 0, 1] fails.
                if (ienQuestion.getAnswer() != null) {
                    if (ienQuestion.getQuestionAnswers() != null) {
                        if (ienQuestion.getAnswer().getAnswers() != null) {
                            // Stops at the first 0 found; one empty slot is enough to reject the
                            // answer.
                            for (int i = 0; i < ienQuestion.getAnswer().getAnswers().size(); i++)
                                if (ienQuestion.getAnswer().getAnswers().get(i) == 0) {
                                    validate = false;
                                    break;
                                }
                        } else
                            validate = false;
                    } else
                        validate = false;
                } else
                    validate = false;

                break;
            case 4:
                if (ienQuestion.getAnswer() == null)
                    validate = false;
                else if (ienQuestion.getAnswer().getAnswersTitles() == null
                        || ienQuestion.getAnswer().getAnswersTitles().size() <= 0)
                    validate = false;
                break;
            // Code 5 is accepted with no checks.
            case 5:
                break;

            // Code 6 needs a chosen list with no 0 in it, but unlike code 3 it does not look at
            // the question's answer list.
            case 6:
                if (ienQuestion.getAnswer() == null)
                    validate = false;
                else {
                    if (ienQuestion.getAnswer().getAnswers() != null) {
                        // For example, [3, 1, 2] passes and [3, 0, 2] fails.
                        for (int i = 0; i < ienQuestion.getAnswer().getAnswers().size(); i++)
                            if (ienQuestion.getAnswer().getAnswers().get(i) == 0) {
                                validate = false;
                                break;
                            }
                    } else
                        validate = false;
                }

                break;
        }
        // True unless one of the type checks above rejected the answer.
        return validate;
    }

    /**
     * Header row for exam and homework details, made visible in onCreateView for those two flows.
     */
    @BindView(R.id.exam_and_assigment_relative)
    public LinearLayout examAndAssigmentRelative;
    /**
     * Raw "Duration" argument, in minutes, read only for exams.
     */
    public String duration;

    /**
     * Handles the exam submission reply. An explicit failure shows its message and leaves the
     * screen; a missing reply or status only shows a message; success confirms and leaves.
     */
    @Override
    public void solveExamSuccess(VerifyAssignmentResponse response) {
        Utils.HideProgressDialog(progressDialog, getContext());

        // A status that reports failure gets an error dialog whose confirmation still leaves the
        // screen.
        if (response != null && response.getStatus() != null && !response.getStatus().isSuccess()) {
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("خطأ")
                    .setConfirmText(getActivity().getString(R.string.dialog_ok))
                    .setContentText(response.getStatus().getMessage())
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            if (getActivity() instanceof ExamActivity) {
                                ((ExamActivity) getActivity()).onBackPressed();
                            } else if (getActivity() instanceof AssignmentActivity) {
                                ((AssignmentActivity) getActivity()).onBackPressed();
                            } else if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    }).show();
            return;
        }

        // After the return above, this is reached only when the response or its status is missing,
        // and the screen stays open.
        if (response == null || response.getStatus() == null || !response.getStatus().isSuccess()) {
            if (response != null && response.getStatus() != null)
                Common.showOkDialog(getActivity(), "خطأ", response.getStatus().getMessage(), 1);
            else
                Common.showOkDialog(getActivity(), "خطأ", "حدث خطأ حاول في وقت لاحق", 1);
            return;
        }

        // Successful submission: a confirmation dialog, then leaving the screen on confirm.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("تم")
                .setConfirmText(getActivity().getString(R.string.dialog_ok))
                .setContentText("تم حل الإمتحان")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (getActivity() instanceof ExamActivity) {
                            ((ExamActivity) getActivity()).onBackPressed();
                        } else if (getActivity() instanceof AssignmentActivity) {
                            ((AssignmentActivity) getActivity()).onBackPressed();
                        } else if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }).show();
    }

    /**
     * Handles the homework submission reply. Any failure shows a message and keeps the screen;
     * success confirms and leaves.
     */
    @Override
    public void solveAssignmentSuccess(VerifyAssignmentResponse response) {
        Utils.HideProgressDialog(progressDialog, getContext());

        // Both halves together match everything except a non-null status reporting success.
        if (response != null && response.getStatus() != null && !response.getStatus().isSuccess() ||
                response == null || response.getStatus() == null || !response.getStatus().isSuccess()
        ) {
            if (response != null && response.getStatus() != null)
                Common.showOkDialog(getActivity(), "خطأ", response.getStatus().getMessage(), 1);
            else
                Common.showOkDialog(getActivity(), "خطأ", "حدث خطأ حاول في وقت لاحق", 1);
            return;
        }

        // Success dialog; its confirmation leaves through the hosting activity.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("تم")
                .setConfirmText(getActivity().getString(R.string.dialog_ok))
                .setContentText("تم حل الواجب")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        if (getActivity() instanceof ExamActivity) {
                            ((ExamActivity) getActivity()).onBackPressed();
                        } else if (getActivity() instanceof AssignmentActivity) {
                            ((AssignmentActivity) getActivity()).onBackPressed();
                        } else if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }).show();

    }

    /**
     * Checks that an exam-type question has a usable answer for its type code. Code 5 and unlisted
     * codes pass.
     */
    public boolean validateExamAnswer(QuestionsAnswerModel.LmsQuestion lmsQuestion) {
        boolean validate = true;
        // Cases 0, 4 and 6 call getExamAnswer() without a null check, so the question must already
        // carry an answer object.
        switch (lmsQuestion.getQuestionTypeCode()) {
            // Code 0 also needs a non-null user-answer list, because size() is called on it
            // directly.
            case 0:
                // Passes when at least one answer is chosen.
                validate = lmsQuestion.getExamAnswer().getUserAnswers().size() > 0;
                break;
            case 1:
                if (lmsQuestion.getExamAnswer().getUserAnswers() != null
                        && lmsQuestion.getExamAnswer().getUserAnswers().size() > 0)
                    validate = true;
                else
                    validate = false;
                break;
            case 2:
                if (lmsQuestion.getExamAnswer().getUserAnswers() != null
                        && lmsQuestion.getExamAnswer().getUserAnswers().size() > 0)
                    validate = true;
                else
                    validate = false;
                break;
            // Code 3 checks the matching entries; any entry equal to a placeholder built from "0"
            // counts as unmatched.
            case 3:
                if (lmsQuestion.getExamAnswer() != null) {
                    if (lmsQuestion.getExamAnswer().getUserAnswers() != null) {
                        // The loop walks getMatchingQuestion(), while the null check above is on
                        // getUserAnswers(). The result depends on equals in ExamMatchingQestion.
                        for (int i = 0; i < lmsQuestion.getExamAnswer().getMatchingQuestion().size(); i++)
                            if (lmsQuestion.getExamAnswer().getMatchingQuestion().get(i).equals(new ExamMatchingQestion("0"))) {
                                validate = false;
                                break;
                            }
                    } else
                        validate = false;
                } else
                    validate = false;

                break;
            // Same rule as code 0: at least one user answer.
            case 4:
                validate = lmsQuestion.getExamAnswer().getUserAnswers().size() > 0;
                break;
            // Code 5 is accepted with no checks.
            case 5:
                break;

            // Code 6 rejects the answer if any user answer equals a placeholder built from "0",
            // using equals in ExamUserAnswer.
            case 6:
                // A missing user-answer list fails the check.
                if (lmsQuestion.getExamAnswer().getUserAnswers() != null) {
                    for (int i = 0; i < lmsQuestion.getExamAnswer().getUserAnswers().size(); i++)
                        if (lmsQuestion.getExamAnswer().getUserAnswers().get(i).
                                equals(new ExamUserAnswer("0"))) {
                            validate = false;
                            break;
                        }
                } else
                    validate = false;
                break;
        }

        return validate;
    }

    /**
     * Handles the quiz or question submission reply. On success it reports the grade through
     * trackLessonContent and shows the outcome; otherwise it shows the status message or a generic
     * one.
     */
    @Override
    public void solveQuizSuccess(SolveQuestionResponse response) {
        Utils.HideProgressDialog(progressDialog, getContext());
        // UserData supplies the student and school ids for the tracking call.
        UserData userData = new UserData(context);
        // The Retrofit interface is created on each reply and used only for the tracking call.
        PreviewLessonInterface previewLessonInterface =
                RetrofitHelper.getRetrofitGson().create(PreviewLessonInterface.class);
        // Tracking and result display happen only for a non-null status reporting success.
        if (response != null && response.getStatus() != null && response.getStatus().isSuccess()) {
            // The quiz flow shows the percentage in a dialog, then reports tracking; it does not
            // leave the screen.
            if (fragmentType == Constants.QuestionsType.QUIZ.getValue()) {
                // The percentage is joined to the text as is, with no rounding.
                Common.showOkDialog(getActivity(), "النتيجة", " ٪ " + response.getPercentage(),
                        2);
                // Tracking fields come from the reply, not from the ids the fragment received in
                // its arguments.
                Map<String, String> map = new HashMap<>();
                map.put("studentId", "" + userData.getUserId());
                // Integer.valueOf normalises the stored school id: "012" is sent as "12". Text
                // that is not a number throws.
                map.put("schoolId", "" + Integer.valueOf(userData.getSchoolId()));
                // The grade is truncated: 66.7 is sent as 66.
                map.put("grade", "" + (int) response.getPercentage());
                // "" + sends a null value as the text "null".
                map.put("lessonContentItemId", "" + response.getLessonItemContentId());
                map.put("lessonContentId", "" + response.getLessonContentId());
                map.put("trackId", "" + response.getTrackId());
                // The call is asynchronous. Its failure only logs and toasts, and its success
                // needs no handling beyond the base callback.
                previewLessonInterface.trackLessonContent(map).enqueue(new CallbackRetrofit2<TrackLessonContentBaseResponse>() {
                    @Override
                    public void onFailure(Call<TrackLessonContentBaseResponse> call, Throwable t) {
                        // The base callback runs first, then this failure is logged and announced.
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        App.Toast("حدث خطأ");
                    }

                    @Override
                    public void onResponse(Call<TrackLessonContentBaseResponse> call, Response<TrackLessonContentBaseResponse> response) {
                        super.onResponse(call, response);
                    }
                });
            } else {
                // The question flow reports the same tracking fields as the quiz flow and then
                // shows a verdict.
                Map<String, String> map = new HashMap<>();
                map.put("studentId", "" + userData.getUserId());
                map.put("schoolId", "" + Integer.valueOf(userData.getSchoolId()));
                map.put("grade", "" + (int) response.getPercentage());
                map.put("lessonContentItemId", "" + response.getLessonItemContentId());
                map.put("lessonContentId", "" + response.getLessonContentId());
                map.put("trackId", "" + response.getTrackId());
                previewLessonInterface.trackLessonContent(map).enqueue(new CallbackRetrofit2<TrackLessonContentBaseResponse>() {
                    @Override
                    public void onFailure(Call<TrackLessonContentBaseResponse> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());
                        App.Toast("حدث خطأ");
                    }

                    @Override
                    public void onResponse(Call<TrackLessonContentBaseResponse> call, Response<TrackLessonContentBaseResponse> response) {
                        super.onResponse(call, response);
                    }
                });

                // A student degree of 1 counts as correct; any other value counts as wrong.
                if (response.getStudentDegree() == 1) {
                    // The toast is followed by leaving the screen if the fragment is still
                    // attached.
                    App.Toast("إجابتك صحيحة.", new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    }, 2);
                } else {
                    // Wrong-answer toast; it also ends by leaving the screen.
                    App.Toast("إجابتك خاطئة.", new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    }, 1);
                }
            }
        } else if (response != null && response.getStatus() != null)
            Common.showOkDialog(getActivity(), "خطأ", response.getStatus().getMessage(), 1);
        else
            Common.showOkDialog(getActivity(), "خطأ", "حدث خطأ حاول في وقت لاحق", 1);
    }
}
