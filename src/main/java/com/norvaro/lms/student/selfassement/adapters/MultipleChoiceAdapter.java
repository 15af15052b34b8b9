/*
 * Shows the answer choices of one question as a checkable list and writes each tick or untick
 * straight into the question object's stored answers. The isIen flag picks which pair of answer
 * list and question is read, and questionType picks where a selection is stored. For
 * self-assessment it is a list of Long ids; otherwise it is a list of ExamUserAnswer objects built
 * from the id's string form. Each bind reads that stored selection to set the checkbox and the row
 * styling. A change in the checkbox updates the selection and rebinds every row, so the styling
 * follows the stored state.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel.IenQuestion;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel.IenQuestion.IenQuestionAnswer;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel.LmsQuestion;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer;

import io.github.kexanie.library.MathView;

import java.util.List;

import static com.norvaro.lms.common.Constants.QuestionsType.SELF_ASSEMENT;

public class MultipleChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The holder bound most recently; it is overwritten on every bind, so it does not refer to any
     * one row.
     */
    public AnswerHolder viewHolder;
    /**
     * Compared with SELF_ASSEMENT's value to choose between the self-assessment answer list and
     * the exam answer list.
     */
    public int questionType = 0;
    public List<IenQuestionAnswer> ienAnswers;
    public IenQuestion ienQuestion;
    public List<LmsQuestionAnswer> lmsAnswers;
    public LmsQuestion lmsQuestion;
    public Context context;
    /**
     * True reads ienAnswers and ienQuestion, false reads lmsAnswers and lmsQuestion. Every read
     * here is guarded by this flag, so only the chosen pair is ever used.
     */
    public boolean isIen;

    public MultipleChoiceAdapter(List<IenQuestionAnswer> ienAnswers, IenQuestion ienQuestion,
                                 Context context, int questionType,
                                 List<LmsQuestionAnswer> lmsAnswers, LmsQuestion lmsQuestion, boolean isIen) {
        this.isIen = isIen;
        this.questionType = questionType;
        this.ienAnswers = ienAnswers;
        this.ienQuestion = ienQuestion;
        this.lmsAnswers = lmsAnswers;
        this.lmsQuestion = lmsQuestion;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_choice_holder, parent, false);
        return new AnswerHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes from whichever answer list isIen selects; the other list is not
        // consulted.
        return (isIen ? ienAnswers.size() : lmsAnswers.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        viewHolder = (AnswerHolder) holder;

        // Lets the URL spans added by Linkify below respond to taps.
        viewHolder.answerTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // Evaluated left to right, so position 0 shows "1", not "01".
        viewHolder.answer_number.setText(position + 1 + "");
        String title = null;
        if (isIen)
            title = ienAnswers.get(position).getTitle();
        else
            title = lmsAnswers.get(position).getTitle();

        // Math and table content is rendered by the MathView, plain content by the TextView
        if (title.contains("<math") || title.contains("<sup>")) {
            viewHolder.answerTitle.setVisibility(View.GONE);
            viewHolder.answer_title_math.setVisibility(View.VISIBLE);
            String value = QuestionViewAdapter.getMathVal(title);

            // The value is wrapped in a right-to-left body so the math lays out in that direction.
            viewHolder.answer_title_math.setText("<body dir=\"rtl\">" + value + "</body>");

        } else if (title.contains("<table")) {
            viewHolder.answerTitle.setVisibility(View.GONE);
            viewHolder.answer_title_math.setVisibility(View.VISIBLE);
            // A null base URL and history URL load the table markup as a standalone HTML page in
            // the MathView.
            viewHolder.answer_title_math.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);

        } else {
            // Markup is stripped first, and the result is parsed again as HTML. Linkify then turns
            // plain web addresses into clickable spans.
            viewHolder.answerTitle.setText(Html.fromHtml(QuestionViewAdapter.removeHtml(title)), TextView.BufferType.SPANNABLE);
            Linkify.addLinks(viewHolder.answerTitle, Linkify.WEB_URLS);
            viewHolder.answerTitle.setVisibility(View.VISIBLE);
            viewHolder.answer_title_math.setVisibility(View.GONE);
        }

        if (isIen) {
            // TextUtils.isEmpty treats null and "" alike, so an answer without a path hides the
            // image view. Recycled rows therefore never keep a previous row's image visible.
            if (TextUtils.isEmpty(ienAnswers.get(position).getPath())) {
                viewHolder.answerImage.setVisibility(View.GONE);
            } else {
                viewHolder.answerImage.setVisibility(View.VISIBLE);
                Picasso.with(context).load(ienAnswers.get(position).getPath())
                        .placeholder(context.getResources().getDrawable(R.drawable.home_default_image))
                        .error(context.getResources().getDrawable(R.drawable.home_default_image))
                        .into(viewHolder.answerImage);
            }
        } else {
            if (TextUtils.isEmpty(lmsAnswers.get(position).getImagePath())) {
                viewHolder.answerImage.setVisibility(View.GONE);
            } else {
                viewHolder.answerImage.setVisibility(View.VISIBLE);
                Picasso.with(context).load(lmsAnswers.get(position).getImagePath())
                        .placeholder(context.getResources().getDrawable(R.drawable.home_default_image))
                        .error(context.getResources().getDrawable(R.drawable.home_default_image))
                        .into(viewHolder.answerImage);
            }

        }




        // The old listener belongs to the position this recycled holder last showed. Removing it
        // before setChecked stops the programmatic change from adding or removing an answer for
        // the wrong row.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        long id = 0;
        if (isIen)
            id = ienAnswers.get(position).getId();
        else
            id = lmsAnswers.get(position).getId();
        boolean isCheked = false;
        // contains(id) autoboxes the long to Long, matching the Long values the listener adds. For
        // example, with id 42 in self-assessment mode the box is ticked when getAnswers() holds
        // 42L. In exam mode the lookup uses a new ExamUserAnswer("42"), so it only matches if that
        // class compares equal by the id string.
        if (isIen)
            isCheked = (questionType == SELF_ASSEMENT.getValue()) ? ienQuestion.getAnswer().getAnswers().contains(id) :
                    ienQuestion.getExamAnswer().getUserAnswers().contains(new ExamUserAnswer(id + ""));
        else
            isCheked = (questionType == SELF_ASSEMENT.getValue()) ? lmsQuestion.getAnswer().getAnswers().contains(id) :
                    lmsQuestion.getExamAnswer().getUserAnswers().contains(new ExamUserAnswer(id + ""));
        viewHolder.checkBox.setChecked(isCheked);
        // Applies the ticked or unticked styling to match the restored state.
        if (isCheked)
            viewHolder.initView(true);
        else
            viewHolder.initView(false);


        // The listener uses the position from this bind call. It stays correct because
        // notifyDataSetChanged rebinds every row after each change.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String answerId = Long.toString((isIen ? ienAnswers.get(position).getId() : lmsAnswers.get(position).getId()));

                // Fires only on a real state change, so an id is added once per tick and removed
                // once per untick.
                if (isChecked) {
                    if (isIen)
                        if (questionType != SELF_ASSEMENT.getValue())
                            ienQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer(answerId));
                        else
                            ienQuestion.getAnswer().getAnswers().add(new Long(answerId));
                    else
                    if (questionType != SELF_ASSEMENT.getValue())
                        lmsQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer(answerId));
                    else
                        lmsQuestion.getAnswer().getAnswers().add(new Long(answerId));

                } else {
                    if (isIen)
                        if (questionType != SELF_ASSEMENT.getValue())
                            ienQuestion.getExamAnswer().getUserAnswers().remove(new ExamUserAnswer(answerId));
                        else {
                            answerId = Long.toString(ienAnswers.get(position).getId());
                            // A boxed Long argument selects List.remove(Object), so the answer is
                            // removed by value. A primitive long would not reach the index-based
                            // remove(int).
                            ienQuestion.getAnswer().getAnswers().remove(new Long(answerId));

                        }
                    else
                    if (questionType != SELF_ASSEMENT.getValue())
                        lmsQuestion.getExamAnswer().getUserAnswers().remove(new ExamUserAnswer(answerId));
                    else {
                        answerId = Long.toString(lmsAnswers.get(position).getId());
                        lmsQuestion.getAnswer().getAnswers().remove(new Long(answerId));
                    }

                }
                // Rebinds all rows so each row's styling and listener reflect the updated answer
                // lists.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Inner, non-static holder, so its click handler can read the adapter's context, flag and
     * answer lists.
     */
    public class AnswerHolder extends RecyclerView.ViewHolder {

        public TextView answerTitle;
        public TextView answer_number;
        public MathView answer_title_math;
        public RelativeLayout root_view;
        public ImageView answerImage;
        public CheckBox checkBox;
        public ImageView answer_cheked_icon;

        public AnswerHolder(View v) {
            super(v);
            // Fills the seven view fields through the matching ViewBinding class; the click
            // listener below needs answerImage set first.
            ButterKnife.bind(this, v);

            answerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FullScreenImage.class);
                    // Sends this row's image address under "Imagepath", as the other answer
                    // adapters do; a bitmap of the image can be too large for an intent.
                    answerImage.buildDrawingCache();
                    // Read at click time rather than bind time, so the path is taken from the row
                    // the holder currently shows.
                    int position = getAdapterPosition();
                    intent.putExtra("Imagepath", isIen ? ienAnswers.get(position).getPath() : lmsAnswers.get(position).getImagePath());
                    context.startActivity(intent);
                }
            });

        }

        /**
         * Ticked rows show the check icon, white title text and the selected background. Unticked
         * rows hide the icon and use black text on a transparent background. Both branches set all
         * three, so a recycled row keeps no leftover styling.
         */
        public void initView(boolean isCheked) {
            if (isCheked) {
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
