/*
 * Shows the answer choices of one single-choice question as radio rows, reading them from an IEN
 * or an LMS question depending on isIen. Each bind picks how the title is rendered, loads the
 * answer image with Picasso, and sets the radio state from the adapter-wide checked flag and
 * mCheckedPosition. Checking a radio stores that choice's id as the only answer, either in the
 * self-assessment answers or in the exam user answers. It then redraws every row so only the
 * chosen row looks selected. Until a choice is made, every bind clears the stored answers.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import io.github.kexanie.library.MathView;

public class RadioButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reassigned on every onBindViewHolder call, so it holds the most recently bound holder rather
     * than any particular row.
     */
    AnswerHolder viewHolder;
    private QuestionsAnswerModel.IenQuestion ienQuestion;
    private QuestionsAnswerModel.LmsQuestion lmsQuestion;
    private Context context;
    private int questionType;
    private boolean isIen;
    /**
     * Starts false and is set true by the first check; nothing in this class sets it back. While
     * it is false, binding resets the row and clears the stored answers.
     */
    private boolean checked;
    /**
     * Position of the chosen answer; it is only read once checked is true.
     */
    private int mCheckedPosition;
    private Activity activity;
    /**
     * Image path of the answer last clicked or checked. Both listeners overwrite it.
     */
    private String path;
    /**
     * Only the question model selected by isIen is ever read; the other one is ignored throughout.
     * The context is used for Picasso, for resources and for starting the image activity.
     */
    public RadioButtonAdapter(QuestionsAnswerModel.IenQuestion ienQuestion, Context context, int questionType
            , QuestionsAnswerModel.LmsQuestion lmsQuestion, boolean isIen) {

        this.questionType = questionType;
        this.isIen = isIen;
        this.lmsQuestion = lmsQuestion;
        this.context = context;
        this.ienQuestion = ienQuestion;

    }

    /**
     * One row for each answer of the selected question.
     */
    @Override
    public int getItemCount() {
        if (isIen)
            return ienQuestion.getQuestionAnswers().size();
        return lmsQuestion.getQuestionAnswers().size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always returns an AnswerHolder.
        viewHolder = (AnswerHolder) holder;

        String answerTitle = "";

        viewHolder.answerTitle.setMovementMethod(LinkMovementMethod.getInstance());

        if (isIen)
            answerTitle = ienQuestion.getQuestionAnswers().get(position).getTitle();
        else
            answerTitle = lmsQuestion.getQuestionAnswers().get(position).getTitle();

        // The displayed number is 1-based, so position 0 shows "1".
        viewHolder.answer_number.setText((position + 1) + "");
        // Math and superscript markup is checked before tables, so a title such as "x<sup>2</sup>"
        // goes to the MathView even without a math tag. A title with both math and a table also
        // takes this branch, wrapped in a right-to-left body.
        if (answerTitle.contains("<math") || answerTitle.contains("<sup>")) {
            viewHolder.answerTitle.setVisibility(View.GONE);
            viewHolder.answer_title_math.setVisibility(View.VISIBLE);
            viewHolder.answer_title_math.setText("<body dir=\"rtl\">" + QuestionViewAdapter.getMathVal(answerTitle) + "</body>");

        } else if (answerTitle.contains("<table")) {
            viewHolder.answerTitle.setVisibility(View.GONE);
            viewHolder.answer_title_math.setVisibility(View.VISIBLE);
            // Tables are loaded into the math view as raw HTML, with no base URL.
            viewHolder.answer_title_math.loadDataWithBaseURL(null, answerTitle, "text/html", "UTF-8", null);

        } else {
            viewHolder.answer_title_math.setVisibility(View.GONE);
            // The title is stripped with removeHtml, then parsed with Html.fromHtml. It is stored
            // as a SPANNABLE buffer so Linkify can attach web URL spans to it.
            viewHolder.answerTitle.setText(Html.fromHtml(QuestionViewAdapter.removeHtml(answerTitle)), TextView.BufferType.SPANNABLE);
            Linkify.addLinks(viewHolder.answerTitle, Linkify.WEB_URLS);
            viewHolder.answerTitle.setVisibility(View.VISIBLE);
        }
        // IEN answers use getPath and LMS answers use getImagePath. A null or empty path hides the
        // image view for this row.
        if (isIen) {
            if (TextUtils.isEmpty(ienQuestion.getQuestionAnswers().get(position).getPath()))
                viewHolder.answerImage.setVisibility(View.GONE);
            else {
                viewHolder.answerImage.setVisibility(View.VISIBLE);
                // The same default drawable is shown while the image loads and if the load fails.
                RequestCreator requestCreator = Picasso.with(context).load(ienQuestion.getQuestionAnswers().get(position).getPath());
                requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                requestCreator.error(context.getResources().getDrawable(R.drawable.home_default_image));
                requestCreator.into(viewHolder.answerImage);
            }
        } else {
            if (TextUtils.isEmpty(lmsQuestion.getQuestionAnswers().get(position).getImagePath()))
                viewHolder.answerImage.setVisibility(View.GONE);
            else {
                viewHolder.answerImage.setVisibility(View.VISIBLE);
                RequestCreator requestCreator = Picasso.with(context).load(lmsQuestion.getQuestionAnswers().get(position).getImagePath());
                requestCreator.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                requestCreator.error(context.getResources().getDrawable(R.drawable.home_default_image));
                requestCreator.into(viewHolder.answerImage);
            }
        }
        // The old listener is removed before setChecked runs. Otherwise setting the state during
        // bind would fire it, record an answer and call notifyDataSetChanged while the list is
        // still binding.
        viewHolder.radioButton.setOnCheckedChangeListener(null);
        // Before any choice is made, the row is drawn unselected and the answer list is emptied.
        // For LMS exam questions, clearing is skipped when there is no exam answer object.
        if (!checked) {
            viewHolder.initView(false);
            viewHolder.radioButton.setChecked(false);
            if (isIen) {
                if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue())
                    ienQuestion.getAnswer().getAnswers().clear();
                else
                    ienQuestion.getExamAnswer().getUserAnswers().clear();
            } else {
                if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue())
                    lmsQuestion.getAnswer().getAnswers().clear();
                else if (lmsQuestion.getExamAnswer() != null)
                    lmsQuestion.getExamAnswer().getUserAnswers().clear();
            }

        } else {
            // After a choice, only the row whose position equals mCheckedPosition is drawn
            // selected and checked. For example, after choosing row 2, rebinding row 0 shows it
            // unchecked.
            viewHolder.initView(position == mCheckedPosition);
            viewHolder.radioButton.setChecked(position == mCheckedPosition);
        }
        // Tapping a row's image opens FullScreenImage.
        viewHolder.answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is looked up for this row's position at click time. It is passed to
                // FullScreenImage under the "Imagepath" extra, as the same address Picasso loads.
                Intent intent=new Intent(context,  FullScreenImage.class);
                viewHolder.answerImage.buildDrawingCache();
                if (isIen)
                    path =  ienQuestion.getQuestionAnswers().get(position).getPath();
               else
                    path= lmsQuestion.getQuestionAnswers().get(position).getImagePath();
                intent.putExtra("Imagepath", path);
                context.startActivity(intent);
            }
        });
        // The isChecked argument is ignored. Any state change on this radio is treated as choosing
        // this position.
        viewHolder.radioButton
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        // Setting checked switches every later bind into the branch that shows the
                        // selection.
                        checked = true;
                        mCheckedPosition = position;
                        if (isIen) {
                            path =  ienQuestion.getQuestionAnswers().get(position).getPath();
                            // Clearing before adding keeps exactly one answer. Self-assessment
                            // stores the raw answer id; other question types wrap the id, as a
                            // string, in an ExamUserAnswer.
                            if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                                ienQuestion.getAnswer().getAnswers().clear();
                                ienQuestion.getAnswer().getAnswers().add(ienQuestion.getQuestionAnswers().get(position).getId());
                            } else {
                                ienQuestion.getExamAnswer().getUserAnswers().clear();
                                ienQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer(ienQuestion.getQuestionAnswers().get(position).getId() + ""));
                            }
                        } else {
                            path= lmsQuestion.getQuestionAnswers().get(position).getImagePath();
                            if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                                lmsQuestion.getAnswer().getAnswers().clear();
                                lmsQuestion.getAnswer().getAnswers().add(lmsQuestion.getQuestionAnswers().get(position).getId());
                            } else if (lmsQuestion.getExamAnswer() != null) {
                                lmsQuestion.getExamAnswer().getUserAnswers().clear();
                                lmsQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer(lmsQuestion.getQuestionAnswers().get(position).getId() + ""));
                            }
                        }
                        // Rebinds every row, so the previously chosen row is redrawn unchecked
                        // through the mCheckedPosition comparison.
                        notifyDataSetChanged();

                    }
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself. The adapter has a
        // single view type.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.radio_button_layout, parent, false);
        return new AnswerHolder(view);
    }

    /**
     * A non-static inner class, so initView can reach the adapter's context.
     */
    public class AnswerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.answer_title)
        TextView answerTitle;
        @BindView(R.id.answer_number)
        TextView answer_number;
        @BindView(R.id.answer_title_math)
        MathView answer_title_math;
        @BindView(R.id.answer_cheked_icon)
        ImageView answer_cheked_icon;
        @BindView(R.id.answer_image)
        ImageView answerImage;
        @BindView(R.id.radio)
        RadioButton radioButton;
        @BindView(R.id.root_view)
        RelativeLayout root_view;

        public AnswerHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Selected rows show the check icon, a white title and the selected background. Other rows
         * hide the icon and get a black title on a transparent background. Only the plain
         * TextView's color changes, not the math view's.
         */
        public void initView(boolean isChecked) {
            if (isChecked) {
                answer_cheked_icon.setVisibility(View.VISIBLE);
                answerTitle.setTextColor(context.getResources().getColor(R.color.white));
                root_view.setBackgroundResource(R.drawable.radiobutton_selected_bg);
            } else {
                answer_cheked_icon.setVisibility(View.GONE);
                answerTitle.setTextColor(context.getResources().getColor(R.color.black));
                root_view.setBackgroundResource(R.color.transparent);
            }
        }
    }

}
