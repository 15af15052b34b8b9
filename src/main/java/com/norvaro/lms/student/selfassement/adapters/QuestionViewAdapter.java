/*
 * Shows a list of assessment questions, one per row, and picks which of three sections of one
 * shared row layout to show from each question's type code. Single choice, multiple choice,
 * true/false and short answer use a title with an answer list. Arrange uses a strip of numbered
 * colored circles with a list, and match uses two lists. Questions come from one of two model
 * lists, chosen for the whole adapter by isIen. onBindViewHolder renders the title, loads any
 * image with Picasso, attaches new answer objects to the question and hands the question to a
 * per-type child adapter. Fields such as QuestionTypeCode, imgPath and viewHolder are overwritten
 * on every bind, so they describe only the most recently bound row.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.common.custom.RtlGridLayoutManager;
import com.norvaro.lms.student.exam_assignment.model.ExamAnswer;
import com.norvaro.lms.student.exam_assignment.model.ExamMatchingQestion;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.selfassement.model.DragAnswerModel;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.student.selfassement.model.SelfAssesmentAnswer;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only the list selected by isIen is ever read, here and in onBindViewHolder, so the other list
 * may be null.
 */
public class QuestionViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Questions used when isIen is true. Rows index straight into it, so its size must match what
     * the adapter was last told.
     */
    public List<QuestionsAnswerModel.IenQuestion> ienQuestions;
    public List<QuestionsAnswerModel.LmsQuestion> lmsQuestions;
    /**
     * Type code of the row being bound. It is read from the question at the start of each bind and
     * compared with Constants.QuestionCodeType values to choose the section.
     */
    public int QuestionTypeCode;
    /**
     * Assessment kind given to the constructor. It decides how the exam answer's type code is
     * written, and whether arrange and match rows attach a self-assessment answer or an exam
     * answer.
     */
    public int questionType;
    public boolean isIen;

    /**
     * Answers of the most recently bound ien question. The match branch splits them into two
     * columns, and the multiple choice branch passes them to its child adapter.
     */
    public List<QuestionsAnswerModel.IenQuestion.IenQuestionAnswer> ienQuestionAnswers;
    public List<QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer> lmsQuestionAnswers;
    /**
     * Child adapter of the most recently bound arrange row; each arrange bind replaces it.
     */
    public ArrangeRecyclerAdapter dragRecyclerAdapter;

    /**
     * Used to inflate choice circles, load images and start the full-screen image screen.
     */
    public Context context;
    /**
     * Full URL of the image of the last bound row that had an image path. Rows without one do not
     * clear it.
     */
    public String imgPath;

    /**
     * Last holder passed to onBindViewHolder; every branch of the bind writes through it.
     */
    public QuestionHolder viewHolder;

    /**
     * Stores the lists as given, without copying them, so later changes to them show up once the
     * adapter is notified.
     */
    public QuestionViewAdapter(List<QuestionsAnswerModel.IenQuestion> questionsDetailObj, Context context,
                               int questionType, List<QuestionsAnswerModel.LmsQuestion> lmsQuestions, boolean isIenQuestion) {
        this.questionType = questionType;
        this.ienQuestions = questionsDetailObj;
        this.lmsQuestions = lmsQuestions;
        this.context = context;
        isIen = isIenQuestion;
    }

    /**
     * An inner class, so its listeners can reach the adapter's context and imgPath. It holds the
     * views of all three sections, and each bind shows one section and hides the other two.
     */
    public class QuestionHolder extends RecyclerView.ViewHolder {

        /**
         * Choice list of the question section. Each bind of a single choice, multiple choice,
         * true/false or short answer row gives it a new child adapter.
         */
        @BindView(R.id.recyclerAnswers)
        public RecyclerView answersList;

        @BindView(R.id.question_title)
        public TextView questionTitle;

        /**
         * Shown in place of questionTitle when the title holds math, superscripts or a table.
         */
        @BindView(R.id.question_title_math)
        public MathView questionTitle_math;

        @BindView(R.id.imgzoom)
        public ImageView imgZoom;

        @BindView(R.id.linimg)
        public LinearLayout linImg;

        @BindView(R.id.question_image)
        public ImageView questionImage;

        /**
         * Choice list of the arrange section.
         */
        @BindView(R.id.recyclerAnswers1)
        public RecyclerView draganswersList;

        @BindView(R.id.question_title1)
        public TextView dragquestionTitle1;

        @BindView(R.id.question_title1_math)
        public MathView dragquestionTitle1_math;

        @BindView(R.id.question_layout)
        public RelativeLayout questionLayout;

        /**
         * Section used by arrange rows. It also holds the strip of numbered circles filled by
         * addChoiceCricle.
         */
        @BindView(R.id.drag_layout)
        public RelativeLayout dragLayout;

        /**
         * Section used by match rows, with its own title, image and two lists.
         */
        @BindView(R.id.multiple_drag_layout)
        public RelativeLayout multipleDragLayout;

        @BindView(R.id.question_title_multiple_drag)
        public TextView multipleDragQuestionTxt;

        @BindView(R.id.question_title_multiple_drag_math)
        public MathView multipleDragQuestionTxt1_math;

        /**
         * Shows the right-hand answers of a match question; bottomRecyclerView shows the left-hand
         * ones.
         */
        @BindView(R.id.top_recycler)
        public RecyclerView topRecyclerView;

        @BindView(R.id.bottom_recycler)
        public RecyclerView bottomRecyclerView;

        /**
         * Image of the match section. Unlike questionImage, its click listener does not check
         * visibility.
         */
        @BindView(R.id.question_image_multiple_drag)
        public ImageView questionImageMultiple;

        @BindView(R.id.imgzoom_multiple_drag)
        public ImageView imgZoom_multiple_drag;

        @BindView(R.id.linimg_multiple_drag)
        public LinearLayout linImg_multiple_drag;

        public QuestionHolder(@NonNull View itemView) {

            // The fields stay null until the bind call below, so the listeners must be set after
            // it.
            super(itemView);
            ButterKnife.bind(this, itemView);

            questionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only a visible image opens the full-screen screen.
                    if (questionImage.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(context, FullScreenImage.class);
                        questionImage.buildDrawingCache();
                        questionImage.getDrawingCache();
                        // The screen receives the path under the Imagepath key. imgPath is read at
                        // tap time, so it holds the path from the latest bind that set one,
                        // whichever row that was.
                        intent.putExtra("Imagepath", imgPath);
                        context.startActivity(intent);
                    }
                }
            });

            questionImageMultiple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the full-screen screen with the shared imgPath, read at tap time like
                    // the listener above.
                    Intent intent = new Intent(context, FullScreenImage.class);
                    questionImageMultiple.buildDrawingCache();
                    questionImageMultiple.getDrawingCache();
                    intent.putExtra("Imagepath", imgPath);
                    context.startActivity(intent);

                }
            });
        }

    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // There is only one row layout. getItemViewType is not overridden, so RecyclerView passes
        // 0 and both cases inflate the same file. attachToRoot is false because RecyclerView adds
        // the row itself; passing parent still gives the row matching layout params.
        View itemView;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drag_question_layout, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.drag_question_layout, parent, false);
                break;
        }


        return new QuestionHolder(itemView);
    }


    @Override
    public int getItemCount() {
        // Counts only the list chosen by isIen.
        return (isIen) ? ienQuestions.size() : lmsQuestions.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning nothing but QuestionHolder.
        viewHolder = (QuestionHolder) holder;

        if (isIen) {
            // The scratch fields are refreshed here, before any branch reads them.
            QuestionTypeCode = ienQuestions.get(position).getQuestionTypeCode();
            ienQuestionAnswers = ienQuestions.get(position).getQuestionAnswers();
        } else {
            QuestionTypeCode = lmsQuestions.get(position).getQuestionTypeCode();
            lmsQuestionAnswers = lmsQuestions.get(position).getQuestionAnswers();
        }

        // Title of this row's question, taken from the list chosen by isIen.
        String orignaltitle = (isIen) ? ienQuestions.get(position).getTitle() : lmsQuestions.get(position).getTitle();
        // A null title becomes empty, so the contains checks below cannot throw.
        orignaltitle = (orignaltitle != null) ? orignaltitle : "";

        if (!orignaltitle.contains("<math")) {
            orignaltitle = (!TextUtils.isEmpty(orignaltitle)) ? orignaltitle : "";
        }
        // Title followed by a colored font tag that holds a fixed Arabic label and the grade.
        // Example: title "Solve x" with grade 5 gives "Solve x" + font tag + label + "5" +
        // "</font>". Every branch except arrange passes the plain-text case through removeHtml,
        // which turns the font tags into spaces. So only arrange rows keep the color.
        String LeftTitle = "";

        if (isIen) {
            LeftTitle = orignaltitle + "<font color=\"#fd6b1b\">" + "الدرجة : " + ienQuestions.get(position).getGradeInAssignment() + "</font>";
        } else {
            LeftTitle = orignaltitle + "<font color=\"#fd6b1b\">" + "الدرجة : " + lmsQuestions.get(position).getGradeInAssignment() + "</font>";
        }

        // Built on every bind. A layout manager can belong to only one RecyclerView, so the
        // arrange, short answer and match branches build their own.
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false);
        // New answer objects for this bind. Each branch stores one or both on the question,
        // replacing any answer objects it held before.
        SelfAssesmentAnswer selfAssesmentAnswer = new SelfAssesmentAnswer();
        ExamAnswer examAnswer = new ExamAnswer();

        if (isIen) {
            // The same question id goes into both objects, so whichever one a branch attaches
            // names its question.
            selfAssesmentAnswer.setQuestionId(ienQuestions.get(position).getId());
            examAnswer.setId(ienQuestions.get(position).getId());
        } else {
            selfAssesmentAnswer.setQuestionId(lmsQuestions.get(position).getId());
            examAnswer.setId(lmsQuestions.get(position).getId());
        }
        // Makes web addresses in plain titles clickable; the link movement method is what lets
        // taps on them be handled.
        viewHolder.questionTitle.setAutoLinkMask(Linkify.WEB_URLS);
        viewHolder.questionTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // Type codes are tested in order. A code that matches none of them changes no section or
        // list, so a recycled holder keeps what its previous bind showed.
        if (QuestionTypeCode == Constants.QuestionCodeType.ONE_CHOICE.getValue()) {

            // Question and quiz assessments get the numeric type code as a string; any other kind
            // gets the matching QuestionCodeTypeStr value.
            examAnswer.setQuestionTypeCode(
                    (questionType == Constants.QuestionsType.QUESTION.getValue() || questionType == Constants.QuestionsType.QUIZ.getValue()) ?
                            String.valueOf(Constants.QuestionCodeType.ONE_CHOICE.getValue()) : Constants.QuestionCodeTypeStr.ONE_CHOICE.getValue());

            // Shows only the question section; the other two are hidden because the holder may
            // last have shown them.
            viewHolder.questionLayout.setVisibility(View.VISIBLE);
            viewHolder.dragLayout.setVisibility(View.GONE);
            viewHolder.multipleDragLayout.setVisibility(View.GONE);

            // Math or superscript markup goes to the MathView. This test runs before the table
            // test, so a title with both math and a table takes this path.
            if (LeftTitle.contains("<math") || LeftTitle.contains("<sup>")) {
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setVisibility(View.GONE);
                // The body wrapper sets right-to-left direction, and getMathVal rewrites every
                // opening math tag.
                viewHolder.questionTitle_math.setText("<body dir=\"rtl\">" + getMathVal(LeftTitle) + "</body>");
            }
            else if (LeftTitle.contains("<table")) {
                viewHolder.questionTitle.setVisibility(View.GONE);
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                // Loads the table HTML as given, with a null base URL and no right-to-left
                // wrapper.
                viewHolder.questionTitle_math.loadDataWithBaseURL(null, LeftTitle, "text/html", "UTF-8", null);
            }
            else {
                // Everything else becomes plain text: removeHtml strips the tags, then fromHtml
                // decodes what remains into a Spannable.
                viewHolder.questionTitle_math.setVisibility(View.GONE);
                viewHolder.questionTitle.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setText(fromHtml(removeHtml(LeftTitle)), TextView.BufferType.SPANNABLE);
            }

            RadioButtonAdapter adapter;
            if (isIen) {

                // A null path hides the image; otherwise the path is made absolute.
                if (ienQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    // Paths containing http are used as they are; others get a fixed host prefix.
                    // Example: "/files/q1.png" becomes that prefix followed by "/files/q1.png".
                    imgPath = (ienQuestions.get(position).getImagePath().contains("http")) ? ienQuestions.get(position).getImagePath() : "https://ien.edu.sa" + ienQuestions.get(position).getImagePath();

                    if (!TextUtils.isEmpty(imgPath)) {

                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        // linImg is shown and hidden together with questionImage on every path.
                        viewHolder.linImg.setVisibility(View.VISIBLE);

                        // Picasso shows the default drawable until the download finishes. A later
                        // load into the same recycled view replaces this request.
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }

                    // Copies the path, so this zoom button opens this row's image even after later
                    // binds overwrite imgPath. The zoom listeners in the other branches read
                    // imgPath itself when tapped.
                    final String zoomPath = imgPath;
                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", zoomPath);
                            context.startActivity(intent);
                        }
                    });

                } else {
                    // No image path hides both the image and its row, which an earlier bind may
                    // have shown.
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }


                // Empties the new answer's list before the question takes it.
                selfAssesmentAnswer.getAnswers().clear();
                // The question now holds both new answer objects, and the child adapter created
                // next receives that question.
                ienQuestions.get(position).setAnswer(selfAssesmentAnswer);
                ienQuestions.get(position).setExamAnswer(examAnswer);

                // The ien question goes in the first argument and the lms question in the fourth,
                // with null in the unused slot. TrueFalseAdapter, ShortAnswerAdapter and
                // ArrangeRecyclerAdapter take the same argument layout.
                adapter = new RadioButtonAdapter(ienQuestions.get(position), context, questionType, null, isIen);

            } else {
                if (lmsQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    // Relative lms paths get the Constants.SERVER prefix instead of the fixed host
                    // used for ien questions.
                    imgPath = (lmsQuestions.get(position).getImagePath().contains("http")) ? lmsQuestions.get(position).getImagePath() : Constants.SERVER + lmsQuestions.get(position).getImagePath();

                    if (!TextUtils.isEmpty(imgPath)) {
                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        viewHolder.linImg.setVisibility(View.VISIBLE);
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }
                    // Reads imgPath when tapped, not a copy taken here.
                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", imgPath);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }
                selfAssesmentAnswer.getAnswers().clear();
                lmsQuestions.get(position).setAnswer(selfAssesmentAnswer);
                lmsQuestions.get(position).setExamAnswer(examAnswer);
                adapter = new RadioButtonAdapter(null, context, questionType, lmsQuestions.get(position), isIen);
            }
            // The list is set up again on every bind, because the holder may last have shown
            // another question type.
            viewHolder.answersList.setLayoutManager(layoutManager);
            viewHolder.answersList.setItemAnimator(new DefaultItemAnimator());
            viewHolder.answersList.setAdapter(adapter);

        } else if (QuestionTypeCode == Constants.QuestionCodeType.MULTI_CHOICE.getValue()) {

            // Same rule as for single choice: the numeric code for question and quiz, the string
            // code otherwise.
            examAnswer.setQuestionTypeCode(
                    (questionType == Constants.QuestionsType.QUESTION.getValue() || questionType == Constants.QuestionsType.QUIZ.getValue()) ?
                            String.valueOf(Constants.QuestionCodeType.MULTI_CHOICE.getValue()) : Constants.QuestionCodeTypeStr.MULTI_CHOICE.getValue());

            // Multiple choice uses the same question section as single choice.
            viewHolder.questionLayout.setVisibility(View.VISIBLE);
            viewHolder.dragLayout.setVisibility(View.GONE);
            viewHolder.multipleDragLayout.setVisibility(View.GONE);


            //--question title
            if (LeftTitle.contains("<math") || LeftTitle.contains("<sup>")) {
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setVisibility(View.GONE);
                viewHolder.questionTitle_math.setText("<body dir=\"rtl\">" + getMathVal(LeftTitle) + "</body>");
            }
            else if (LeftTitle.contains("<table")) {
                viewHolder.questionTitle.setVisibility(View.GONE);
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                viewHolder.questionTitle_math.loadDataWithBaseURL(null, LeftTitle, "text/html", "UTF-8", null);
            }
            else {
                viewHolder.questionTitle_math.setVisibility(View.GONE);
                viewHolder.questionTitle.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setText(fromHtml(removeHtml(LeftTitle)), TextView.BufferType.SPANNABLE);
            }

            // Same image handling as single choice, except that both zoom listeners here read
            // imgPath when tapped.
            if (isIen) {
                if (ienQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    imgPath = (ienQuestions.get(position).getImagePath().contains("http")) ? ienQuestions.get(position).getImagePath() : "https://ien.edu.sa" + ienQuestions.get(position).getImagePath();

                    if (!TextUtils.isEmpty(imgPath)) {
                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        viewHolder.linImg.setVisibility(View.VISIBLE);
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }

                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", imgPath);
                            context.startActivity(intent);
                        }
                    });


                } else {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }
            } else {
                if (lmsQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    imgPath = (lmsQuestions.get(position).getImagePath().contains("http")) ? lmsQuestions.get(position).getImagePath() : Constants.SERVER + lmsQuestions.get(position).getImagePath();

                    if (!TextUtils.isEmpty(imgPath)) {
                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        viewHolder.linImg.setVisibility(View.VISIBLE);
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }

                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", imgPath);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }
            }


            // One clear serves both lists, since the same new answer object is attached in either
            // case.
            MultipleChoiceAdapter adapter;
            selfAssesmentAnswer.getAnswers().clear();
            if (isIen) {
                ienQuestions.get(position).setAnswer(selfAssesmentAnswer);
                ienQuestions.get(position).setExamAnswer(examAnswer);
                // Unlike the other types, this adapter also receives the answer list saved at the
                // start of the bind. It goes in the first slot for ien questions and the fifth for
                // lms questions.
                adapter = new MultipleChoiceAdapter(ienQuestionAnswers, ienQuestions.get(position), context, questionType, null, null, isIen);
            } else {
                lmsQuestions.get(position).setAnswer(selfAssesmentAnswer);
                lmsQuestions.get(position).setExamAnswer(examAnswer);
                adapter = new MultipleChoiceAdapter(null, null, context, questionType, lmsQuestionAnswers, lmsQuestions.get(position), isIen);
            }

            // Uses the layout manager built at the top of the bind, which no other list in this
            // branch uses.
            viewHolder.answersList.setLayoutManager(layoutManager);
            viewHolder.answersList.setItemAnimator(new DefaultItemAnimator());
            viewHolder.answersList.setAdapter(adapter);


        } else if (QuestionTypeCode == Constants.QuestionCodeType.TRUE_FALSE.getValue()) {

            examAnswer.setQuestionTypeCode(
                    (questionType == Constants.QuestionsType.QUESTION.getValue() || questionType == Constants.QuestionsType.QUIZ.getValue()) ?
                            String.valueOf(Constants.QuestionCodeType.TRUE_FALSE.getValue()) : Constants.QuestionCodeTypeStr.TRUE_FALSE.getValue());

            // True/false also uses the question section.
            viewHolder.questionLayout.setVisibility(View.VISIBLE);
            viewHolder.dragLayout.setVisibility(View.GONE);
            viewHolder.multipleDragLayout.setVisibility(View.GONE);

            //--question title
            if (LeftTitle.contains("<math") || LeftTitle.contains("<sup>")) {
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setVisibility(View.GONE);
                viewHolder.questionTitle_math.setText("<body dir=\"rtl\">" + getMathVal(LeftTitle) + "</body>");
            }
            else if (LeftTitle.contains("<table")) {
                viewHolder.questionTitle.setVisibility(View.GONE);
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                viewHolder.questionTitle_math.loadDataWithBaseURL(null, LeftTitle, "text/html", "UTF-8", null);
            }
            else {
                viewHolder.questionTitle_math.setVisibility(View.GONE);
                viewHolder.questionTitle.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setText(fromHtml(removeHtml(LeftTitle)), TextView.BufferType.SPANNABLE);
            }

            TrueFalseAdapter adapter;
            selfAssesmentAnswer.getAnswers().clear();
            if (isIen) {
                if (ienQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    imgPath = (ienQuestions.get(position).getImagePath().contains("http")) ? ienQuestions.get(position).getImagePath() : "https://ien.edu.sa" + ienQuestions.get(position).getImagePath();

                    if (!TextUtils.isEmpty(imgPath)) {
                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        viewHolder.linImg.setVisibility(View.VISIBLE);
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }

                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", imgPath);
                            context.startActivity(intent);
                        }
                    });

                } else {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }
                // Attaches the answers only after the image is handled; the answer list was
                // already emptied above.
                ienQuestions.get(position).setAnswer(selfAssesmentAnswer);
                ienQuestions.get(position).setExamAnswer(examAnswer);
                adapter = new TrueFalseAdapter(ienQuestions.get(position), context, questionType, null, isIen);

            } else {
                if (lmsQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    imgPath = (lmsQuestions.get(position).getImagePath().contains("http")) ? lmsQuestions.get(position).getImagePath() : Constants.SERVER + lmsQuestions.get(position).getImagePath();

                    if (!TextUtils.isEmpty(imgPath)) {
                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        viewHolder.linImg.setVisibility(View.VISIBLE);
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }

                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", imgPath);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }

                lmsQuestions.get(position).setAnswer(selfAssesmentAnswer);
                lmsQuestions.get(position).setExamAnswer(examAnswer);
                adapter = new TrueFalseAdapter(null, context, questionType, lmsQuestions.get(position), isIen);
            }

            // Same answer-list setup as the other question-section types.
            viewHolder.answersList.setLayoutManager(layoutManager);
            viewHolder.answersList.setItemAnimator(new DefaultItemAnimator());
            viewHolder.answersList.setAdapter(adapter);

        } else if (QuestionTypeCode == Constants.QuestionCodeType.ARRANGE.getValue()) {

            // Arrange uses the same type-code rule as the other types.
            examAnswer.setQuestionTypeCode(
                    (questionType == Constants.QuestionsType.QUESTION.getValue() || questionType == Constants.QuestionsType.QUIZ.getValue()) ?
                            String.valueOf(Constants.QuestionCodeType.ARRANGE.getValue()) : Constants.QuestionCodeTypeStr.ARRANGE.getValue());

            //--add choices
            LinearLayout contentView = viewHolder.dragLayout.findViewById(R.id.drag_top_colored_choices_view);
            // The strip lives in a recycled view, so its old circles are removed first; otherwise
            // circles would pile up across binds. The loops then pass 0, 1, 2 and so on in order,
            // which addChoiceCricle needs.
            contentView.removeAllViews();
            if (isIen) {
                for (int c = 0; c < ienQuestions.get(position).getQuestionAnswers().size(); c++)
                    addChoiceCricle(contentView, c);
            } else {
                for (int c = 0; c < lmsQuestions.get(position).getQuestionAnswers().size(); c++)
                    addChoiceCricle(contentView, c);
            }

            // Shows only the arrange section.
            viewHolder.questionLayout.setVisibility(View.GONE);
            viewHolder.dragLayout.setVisibility(View.VISIBLE);
            viewHolder.multipleDragLayout.setVisibility(View.GONE);


            if (LeftTitle.contains("<math") || LeftTitle.contains("<sup>")) {
                viewHolder.dragquestionTitle1.setVisibility(View.GONE);
                viewHolder.dragquestionTitle1_math.setVisibility(View.VISIBLE);
                // Same math handling as the other types, but drawn into the arrange section's
                // title views.
                viewHolder.dragquestionTitle1_math.setText("<body dir=\"rtl\">" + getMathVal(LeftTitle) + "</body>");
            }
            else if (LeftTitle.contains("<table")) {
                viewHolder.dragquestionTitle1.setVisibility(View.GONE);
                viewHolder.dragquestionTitle1_math.setVisibility(View.VISIBLE);
                viewHolder.dragquestionTitle1_math.loadDataWithBaseURL(null, LeftTitle, "text/html", "UTF-8", null);
            }
            else {
                viewHolder.dragquestionTitle1.setVisibility(View.VISIBLE);
                viewHolder.dragquestionTitle1_math.setVisibility(View.GONE);
                // Unlike the other types, this title is not run through removeHtml, so fromHtml
                // renders the colored grade tag.
                viewHolder.dragquestionTitle1.setText(fromHtml(LeftTitle), TextView.BufferType.SPANNABLE);
            }

            // The arrange list gets its own layout manager.
            RtlGridLayoutManager mLayoutManager = new RtlGridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false);

            // Self-assessment stores one zero per answer in the self-assessment answer. Any other
            // kind attaches the exam answer and adds one ExamUserAnswer of "0" per answer.
            // Example: four answers give [0, 0, 0, 0], or four "0" entries. Only one of the two
            // answer objects is attached in this branch.
            if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                List<Long> longList = new ArrayList<Long>();
                if (isIen) {
                    if (ienQuestions.get(position) != null) {
                        for (int i = 0; i < ienQuestions.get(position).getQuestionAnswers().size(); i++) {
                            longList.add(Long.valueOf(0));
                        }
                    }

                    // Replaces the answer list outright, so its length equals the answer count.
                    selfAssesmentAnswer.setAnswers(longList);
                    ienQuestions.get(position).setAnswer(selfAssesmentAnswer);

                } else {
                    for (int i = 0; i < lmsQuestions.get(position).getQuestionAnswers().size(); i++) {
                        longList.add(Long.valueOf(0));
                    }
                    selfAssesmentAnswer.setAnswers(longList);
                    lmsQuestions.get(position).setAnswer(selfAssesmentAnswer);
                }

            } else {
                if (isIen) {
                    ienQuestions.get(position).setExamAnswer(examAnswer);
                    for (int k = 0; k < ienQuestions.get(position).getQuestionAnswers().size(); k++) {
                        // Appends to the user-answer list of the exam answer attached just above.
                        ienQuestions.get(position).getExamAnswer().getUserAnswers().add(new ExamUserAnswer("0"));
                    }

                } else {
                    lmsQuestions.get(position).setExamAnswer(examAnswer);
                    for (int k = 0; k < lmsQuestions.get(position).getQuestionAnswers().size(); k++) {
                        lmsQuestions.get(position).getExamAnswer().getUserAnswers().add(new ExamUserAnswer("0"));
                    }
                }
            }


            // The new adapter is also kept in dragRecyclerAdapter, which refers to the most
            // recently bound arrange row.
            dragRecyclerAdapter = (isIen) ? new ArrangeRecyclerAdapter(ienQuestions.get(position), context, questionType, null, isIen) : new ArrangeRecyclerAdapter(null, context, questionType, lmsQuestions.get(position), isIen);
            viewHolder.draganswersList.setLayoutManager(mLayoutManager);
            viewHolder.draganswersList.setItemAnimator(new DefaultItemAnimator());
            viewHolder.draganswersList.setAdapter(dragRecyclerAdapter);

        } else if (QuestionTypeCode == Constants.QuestionCodeType.SHORT_ANSWER.getValue()) {

            // Short answer uses the same type-code rule.
            examAnswer.setQuestionTypeCode(
                    (questionType == Constants.QuestionsType.QUESTION.getValue() || questionType == Constants.QuestionsType.QUIZ.getValue()) ?
                            String.valueOf(Constants.QuestionCodeType.SHORT_ANSWER.getValue()) : Constants.QuestionCodeTypeStr.SHORT_ANSWER.getValue());

            // Short answer uses the question section.
            viewHolder.questionLayout.setVisibility(View.VISIBLE);
            viewHolder.dragLayout.setVisibility(View.GONE);
            viewHolder.multipleDragLayout.setVisibility(View.GONE);

            //--question title
            if (LeftTitle.contains("<math") || LeftTitle.contains("<sup>")) {
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setVisibility(View.GONE);
                viewHolder.questionTitle_math.setText("<body dir=\"rtl\">" + getMathVal(LeftTitle) + "</body>");
            }
            else if (LeftTitle.contains("<table")) {
                viewHolder.questionTitle.setVisibility(View.GONE);
                viewHolder.questionTitle_math.setVisibility(View.VISIBLE);
                viewHolder.questionTitle_math.loadDataWithBaseURL(null, LeftTitle, "text/html", "UTF-8", null);
            }
            else {
                viewHolder.questionTitle_math.setVisibility(View.GONE);
                viewHolder.questionTitle.setVisibility(View.VISIBLE);
                viewHolder.questionTitle.setText(fromHtml(removeHtml(LeftTitle)), TextView.BufferType.SPANNABLE);
            }

            ShortAnswerAdapter adapter;

            if (isIen) {
                if (ienQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    imgPath = (ienQuestions.get(position).getImagePath().contains("http")) ? ienQuestions.get(position).getImagePath() : "https://ien.edu.sa" + ienQuestions.get(position).getImagePath();
                    if (!TextUtils.isEmpty(imgPath)) {
                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        viewHolder.linImg.setVisibility(View.VISIBLE);
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }
                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", imgPath);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }
                // Short answers empty the answer-titles list rather than the answers list.
                selfAssesmentAnswer.getAnswersTitles().clear();
                ienQuestions.get(position).setAnswer(selfAssesmentAnswer);
                ienQuestions.get(position).setExamAnswer(examAnswer);
                adapter = new ShortAnswerAdapter(ienQuestions.get(position), context, questionType, null, isIen);

            } else {
                if (lmsQuestions.get(position).getImagePath() != null) {
                    viewHolder.questionImage.setVisibility(View.VISIBLE);
                    imgPath = (lmsQuestions.get(position).getImagePath().contains("http")) ? lmsQuestions.get(position).getImagePath() : Constants.SERVER + lmsQuestions.get(position).getImagePath();
                    if (!TextUtils.isEmpty(imgPath)) {
                        viewHolder.questionImage.setVisibility(View.VISIBLE);
                        viewHolder.linImg.setVisibility(View.VISIBLE);
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImage);

                    } else {
                        viewHolder.questionImage.setVisibility(View.GONE);
                        viewHolder.linImg.setVisibility(View.GONE);
                    }
                    viewHolder.imgZoom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, FullScreenImage.class);
                            intent.putExtra("Imagepath", imgPath);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.linImg.setVisibility(View.GONE);
                }
                selfAssesmentAnswer.getAnswersTitles().clear();
                lmsQuestions.get(position).setAnswer(selfAssesmentAnswer);
                lmsQuestions.get(position).setExamAnswer(examAnswer);
                adapter = new ShortAnswerAdapter(null, context, questionType, lmsQuestions.get(position), isIen);

            }

            // A new layout manager for the answer list; the one built at the top of the bind is
            // not used here.
            RtlGridLayoutManager layoutManagerTrueFales = new RtlGridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false);
            viewHolder.answersList.setLayoutManager(layoutManagerTrueFales);
            viewHolder.answersList.setItemAnimator(new DefaultItemAnimator());
            viewHolder.answersList.setAdapter(adapter);


        } else if (QuestionTypeCode == Constants.QuestionCodeType.MATCH.getValue()) {

            examAnswer.setQuestionTypeCode(
                    (questionType == Constants.QuestionsType.QUESTION.getValue() || questionType == Constants.QuestionsType.QUIZ.getValue()) ?
                            String.valueOf(Constants.QuestionCodeType.MATCH.getValue()) : Constants.QuestionCodeTypeStr.MATCH.getValue());

            // Match rows show their image in the match section's image view. A null path hides
            // both image views.
            if (isIen) {
                if (ienQuestions.get(position).getImagePath() == null) {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.questionImageMultiple.setVisibility(View.GONE);

                } else {
                    viewHolder.questionImageMultiple.setVisibility(View.VISIBLE);
                    imgPath = (ienQuestions.get(position).getImagePath().contains("http")) ? ienQuestions.get(position).getImagePath() : "https://ien.edu.sa" + ienQuestions.get(position).getImagePath();
                    if (!TextUtils.isEmpty(imgPath)) {
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        // Unlike the other types, a failed load also falls back to the default
                        // drawable.
                        requestCreator.error(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImageMultiple);
                    }
                }

            } else {
                if (lmsQuestions.get(position).getImagePath() == null) {
                    viewHolder.questionImage.setVisibility(View.GONE);
                    viewHolder.questionImageMultiple.setVisibility(View.GONE);

                } else {
                    viewHolder.questionImageMultiple.setVisibility(View.VISIBLE);
                    imgPath = (lmsQuestions.get(position).getImagePath().contains("http")) ? lmsQuestions.get(position).getImagePath() : Constants.SERVER + lmsQuestions.get(position).getImagePath();
                    if (!TextUtils.isEmpty(imgPath)) {
                        RequestCreator requestCreator = Picasso.with(context).load(imgPath);
                        requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.error(context.getResources().getDrawable(R.drawable.home_default_image));
                        requestCreator.into(viewHolder.questionImageMultiple);
                    }
                }
            }

            // Shows only the match section.
            viewHolder.questionLayout.setVisibility(View.GONE);
            viewHolder.dragLayout.setVisibility(View.GONE);
            viewHolder.multipleDragLayout.setVisibility(View.VISIBLE);

            // Answers are split by their left flag: true goes to leftAnswers, and false or null
            // goes to rightAnswers.
            ArrayList<DragAnswerModel> rightAnswers = new ArrayList<DragAnswerModel>();
            ArrayList<DragAnswerModel> leftAnswers = new ArrayList<DragAnswerModel>();

            // Same title handling as the question section, drawn into the match section's title
            // views.
            if (LeftTitle.contains("<math") || LeftTitle.contains("<sup>")) {
                viewHolder.multipleDragQuestionTxt.setVisibility(View.GONE);
                viewHolder.multipleDragQuestionTxt1_math.setVisibility(View.VISIBLE);
                viewHolder.multipleDragQuestionTxt1_math.setText("<body dir=\"rtl\">" + getMathVal(LeftTitle) + "</body>");
            }
            else if (LeftTitle.contains("<table")) {
                viewHolder.multipleDragQuestionTxt.setVisibility(View.GONE);
                viewHolder.multipleDragQuestionTxt1_math.setVisibility(View.VISIBLE);
                viewHolder.multipleDragQuestionTxt1_math.loadDataWithBaseURL(null, LeftTitle, "text/html", "UTF-8", null);
            }
            else {
                viewHolder.multipleDragQuestionTxt1_math.setVisibility(View.GONE);
                viewHolder.multipleDragQuestionTxt.setVisibility(View.VISIBLE);
                viewHolder.multipleDragQuestionTxt.setText(fromHtml(removeHtml(LeftTitle)), TextView.BufferType.SPANNABLE);
            }

            MatchingQuestionsAdapter dragListAdapter, dropListAdapter;

            if (isIen) {
                for (int i = 0; i < ienQuestionAnswers.size(); i++) {
                    DragAnswerModel answerModel = new DragAnswerModel();
                    // The numeric id becomes a decimal string, so an id of 12 becomes "12.0".
                    answerModel.setAnswerId(Double.toString(ienQuestionAnswers.get(i).getId()));
                    answerModel.setAnswerTitle(ienQuestionAnswers.get(i).getTitle());
                    answerModel.setAnswerImage(ienQuestionAnswers.get(i).getPath());

                    if (ienQuestionAnswers.get(i).isleft() != null && ienQuestionAnswers.get(i).isleft())
                        leftAnswers.add(answerModel);
                    else
                        rightAnswers.add(answerModel);
                }

                // Self-assessment gets two zeros per right-hand answer. Exams attach the exam
                // answer and add one ExamMatchingQestion and one ExamUserAnswer of "0" per pair,
                // counting pairs as half of all answers. Example: three left and three right
                // answers give six zeros, or three entries in each exam list. With five answers,
                // integer division gives two.
                if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    List<Long> longList = new ArrayList<Long>();
                    for (int i = 0; i < rightAnswers.size() * 2; i++) {
                        longList.add(Long.valueOf(0));
                    }

                    selfAssesmentAnswer.setAnswers(longList);
                    ienQuestions.get(position).setAnswer(selfAssesmentAnswer);
                } else {
                    ienQuestions.get(position).setExamAnswer(examAnswer);
                    for (int i = 0; i < ienQuestions.get(position).getQuestionAnswers().size() / 2; i++) {
                        ienQuestions.get(position).getExamAnswer().getMatchingQuestion().add(new ExamMatchingQestion("0"));
                        ienQuestions.get(position).getExamAnswer().getUserAnswers().add(new ExamUserAnswer("0"));
                    }
                }

                // Right-hand answers feed the top list and left-hand answers the bottom list. The
                // boolean passed to each adapter matches its side's left flag.
                dropListAdapter = new MatchingQuestionsAdapter(rightAnswers, false, ienQuestions.get(position), context, questionType, null, isIen);
                dragListAdapter = new MatchingQuestionsAdapter(leftAnswers, true, ienQuestions.get(position), context, questionType, null, isIen);


            } else {
                for (int i = 0; i < lmsQuestionAnswers.size(); i++) {
                    DragAnswerModel answerModel = new DragAnswerModel();
                    answerModel.setAnswerId(Double.toString(lmsQuestionAnswers.get(i).getId()));
                    answerModel.setAnswerTitle(lmsQuestionAnswers.get(i).getTitle());
                    answerModel.setAnswerImage(lmsQuestionAnswers.get(i).getImagePath());

                    // Same split as for ien answers, read through getLeft, with the image taken
                    // from getImagePath.
                    if (lmsQuestionAnswers.get(i).getLeft() != null && lmsQuestionAnswers.get(i).getLeft())
                        leftAnswers.add(answerModel);
                    else
                        rightAnswers.add(answerModel);
                }

                // Same answer setup as for ien match questions: zero count from the right-hand
                // answers, exam entries from half of all answers.
                if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    List<Long> longList = new ArrayList<Long>();
                    for (int i = 0; i < rightAnswers.size() * 2; i++) {
                        longList.add(Long.valueOf(0));
                    }
                    selfAssesmentAnswer.setAnswers(longList);
                    lmsQuestions.get(position).setAnswer(selfAssesmentAnswer);
                } else {
                    lmsQuestions.get(position).setExamAnswer(examAnswer);
                    for (int i = 0; i < lmsQuestions.get(position).getQuestionAnswers().size() / 2; i++) {
                        lmsQuestions.get(position).getExamAnswer().getMatchingQuestion().add(new ExamMatchingQestion("0"));
                        lmsQuestions.get(position).getExamAnswer().getUserAnswers().add(new ExamUserAnswer("0"));
                    }
                }
                dropListAdapter = new MatchingQuestionsAdapter(rightAnswers, false, null, context, questionType, lmsQuestions.get(position), isIen);
                dragListAdapter = new MatchingQuestionsAdapter(leftAnswers, true, null, context, questionType, lmsQuestions.get(position), isIen);
            }

            // Each list needs its own layout manager, since one manager cannot serve two
            // RecyclerViews.
            LinearLayoutManager topLayoutManager = new LinearLayoutManager(context);
            topLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(context);
            bottomLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            viewHolder.topRecyclerView.setLayoutManager(topLayoutManager);
            viewHolder.bottomRecyclerView.setLayoutManager(bottomLayoutManager);
            // The drop adapter, with the right-hand answers, goes in the top list and the drag
            // adapter in the bottom list.
            viewHolder.topRecyclerView.setAdapter(dropListAdapter);
            viewHolder.bottomRecyclerView.setAdapter(dragListAdapter);

        }

        // Logs the shared imgPath, which for a row without an image still holds the path set by an
        // earlier bind.
        Log.d("imgPath", "" + imgPath);


    }


    /**
     * Turns markup into plain text. The input must not be null. Each complete tag becomes a space,
     * as does a tag cut off by a line break. Everything up to the first remaining ">" is then
     * dropped, and &nbsp; and &amp; become spaces. Example: "<p>2&amp;3</p>" gives " 2 3 ". "."
     * does not match newlines, so a tag spanning lines is not matched as a whole.
     */
    public static String removeHtml(String s) {
        return s.replaceAll("<(.*?)\\>", " ").replaceAll("<(.*?)\\\n", " ").replaceFirst("(.*?)\\>", " ").replaceAll("&nbsp;", " ").replaceAll("&amp;", " ");
    }

    /**
     * Parses HTML into styled text with the legacy rules on every API level. The flag argument
     * exists only from API 24, so older devices use the one-argument form.
     */
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }


    /**
     * Replaces every opening math tag, whatever its attributes, with one fixed tag that carries
     * right alignment and the MathML namespace; closing tags and content are left alone. Because
     * the h in the pattern is optional and the next part takes any characters up to ">", any tag
     * starting with "<mat" matches, including a bare "<math>". Example: "<math
     * display=\"block\">x</math>" becomes the fixed tag followed by "x</math>".
     */
    public static String getMathVal(String val) {
        Pattern pattern = Pattern.compile("<math?[^>]+>");
        Matcher matcher = pattern.matcher(val);
        val = matcher.replaceAll("<math indentalign=\"right\" xmlns=\"http://www.w3.org/1998/Math/MathML\">");
        return val;
    }

    /**
     * Adds one colored circle to the arrange strip at index position, labelled position + 1. Only
     * positions 0 to 7 have a case, so a question with more than eight answers shows eight
     * circles. addView inserts at the given index, so the strip must already hold exactly position
     * children, as the in-order calls from the bind ensure; otherwise the index is out of range.
     */
    public void addChoiceCricle(LinearLayout contentView, int position) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so each addView below supplies wrap-content layout params.
        View choiceCircleView = inflater.inflate(R.layout.choice_circle_arrange, null);
        final TextView choiceLetter = (TextView) choiceCircleView.findViewById(R.id.arr_choice_txt);
        ImageView coloredCircle = (ImageView) choiceCircleView.findViewById(R.id.choice_img);
        // The cases differ only in drawable, label and insertion index.
        switch (position) {
            case 0: {
                coloredCircle.setBackgroundResource(R.drawable.circle_red_shape);
                choiceLetter.setText("1");
                contentView.addView(choiceCircleView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
            case 1: {
                coloredCircle.setBackgroundResource(R.drawable.circle_orange_shape);
                choiceLetter.setText("2");
                contentView.addView(choiceCircleView, 1, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
            case 2: {
                coloredCircle.setBackgroundResource(R.drawable.circle_yellow_shape);
                choiceLetter.setText("3");
                contentView.addView(choiceCircleView, 2, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
            case 3: {
                coloredCircle.setBackgroundResource(R.drawable.circle_green_shape);
                choiceLetter.setText("4");
                contentView.addView(choiceCircleView, 3, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
            case 4: {
                coloredCircle.setBackgroundResource(R.drawable.circle_blue_shape);
                choiceLetter.setText("5");
                contentView.addView(choiceCircleView, 4, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
            case 5: {
                coloredCircle.setBackgroundResource(R.drawable.circle_mov_shape);
                choiceLetter.setText("6");
                contentView.addView(choiceCircleView, 5, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
            case 6: {
                coloredCircle.setBackgroundResource(R.drawable.circle_trqu_shape);
                choiceLetter.setText("7");
                contentView.addView(choiceCircleView, 6, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
            case 7: {
                coloredCircle.setBackgroundResource(R.drawable.circle_black_shape);
                choiceLetter.setText("8");
                contentView.addView(choiceCircleView, 7, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            }
        }

    }


}
