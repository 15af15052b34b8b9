/*
 * Shows the answers of one true/false question as a list of radio-button rows and records which
 * row the student picks. isIen chooses whether an IEN or an LMS question feeds the list.
 * questionType decides whether the pick goes into the question's exam answer list or its
 * self-assessment answer list. Binding reads the shared checked and mCheckedPosition fields. The
 * row listener writes them and then rebinds every row, so the list redraws with a single
 * highlighted row.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.app.Activity;
import android.content.Context;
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

import com.norvaro.lms.R;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

public class TrueFalseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position of the last picked row; it only matters once checked is true.
     */
    public int mCheckedPosition;
    /**
     * Set to true on the first pick and never reset here, which moves binding from the reset path
     * to the highlight path.
     */
    public boolean checked;
    public Context context;
    public Activity activity;
    public AnswerHolder viewHolder;
    public int questionType;
    public QuestionsAnswerModel.IenQuestion ienQuestion;
    public QuestionsAnswerModel.LmsQuestion lmsQuestion;
    public boolean isIen;

    public TrueFalseAdapter(QuestionsAnswerModel.IenQuestion ienQuestion, Context context, int questionType,QuestionsAnswerModel.LmsQuestion lmsQuestion, boolean isIen) {
        this.questionType = questionType;
        this.context = context;
        this.ienQuestion = ienQuestion;
        this.lmsQuestion = lmsQuestion;
        this.isIen = isIen;
    }




    @Override
    public int getItemCount() {
        // Only the question chosen by isIen is ever read, so the other constructor argument is not
        // used.
        if (isIen){
            return ienQuestion.getQuestionAnswers().size();
        }
        return lmsQuestion.getQuestionAnswers().size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (AnswerHolder) holder;

        // The old listener is detached first; otherwise the setChecked calls below would fire it
        // and record this row as the answer.
        viewHolder.radioButton.setOnCheckedChangeListener(null);
        // Until a pick is made, every bind shows the row unchecked and empties the stored answer
        // list for the current mode, so no answer is held before the student taps.
        if (!checked) {
            viewHolder.initView(false);
            viewHolder.radioButton.setChecked(false);

            viewHolder.answer_number.setText("" + (position + 1));
            if (isIen) {
                if (questionType != Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    ienQuestion.getExamAnswer().getUserAnswers().clear();
                } else {
                    ienQuestion.getAnswer().getAnswers().clear();
                }
            } else {
                if (questionType != Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    lmsQuestion.getExamAnswer().getUserAnswers().clear();
                } else {
                    lmsQuestion.getAnswer().getAnswers().clear();
                }
            }
        } else {
            // After a pick, only the row at mCheckedPosition is drawn checked. For example, with
            // mCheckedPosition 1, row 0 is cleared and row 1 is highlighted.
            viewHolder.initView(position == mCheckedPosition);
            viewHolder.radioButton.setChecked(position == mCheckedPosition);
        }
        if (isIen){
            // The row label and icon come from the answer title. A title equal to this string,
            // ignoring case, gets the false icon; any other title shows the other label with the
            // true icon.
            if (ienQuestion.getQuestionAnswers().get(position).getTitle().equalsIgnoreCase("خطأ")) {
                viewHolder.textView.setText("خطأ");
                viewHolder.answer_type.setImageResource(R.drawable.ic_new_false_icon);
            } else {
                viewHolder.textView.setText("صواب");
                viewHolder.answer_type.setImageResource(R.drawable.ic_new_true_icon);
            }
        }else {

            if (lmsQuestion.getQuestionAnswers().get(position).getTitle().equalsIgnoreCase("خطأ")) {
                viewHolder.textView.setText("خطأ");
                viewHolder.answer_type.setImageResource(R.drawable.ic_new_false_icon);
            } else {
                viewHolder.textView.setText("صواب");
                viewHolder.answer_type.setImageResource(R.drawable.ic_new_true_icon);
            }
        }



        viewHolder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Tapping a row stores it as the single answer: the list is cleared before the
                // answer id is added, so it holds at most one entry. Exam modes wrap the id as a
                // string in ExamUserAnswer, while self-assessment stores the Long id itself.
                checked = true;
                mCheckedPosition = position;

                if (isIen) {
                    Long id = ienQuestion.getQuestionAnswers().get(position).getId();
                    if (questionType != Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ienQuestion.getExamAnswer().getUserAnswers().clear();
                        ienQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer("" + id));
                    } else {
                        ienQuestion.getAnswer().getAnswers().clear();
                        ienQuestion.getAnswer().getAnswers().add(id);
                    }
                }else {

                    Long id = lmsQuestion.getQuestionAnswers().get(position).getId();

                    if (questionType != Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        lmsQuestion.getExamAnswer().getUserAnswers().clear();
                        lmsQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer("" + id));
                    } else {
                        lmsQuestion.getAnswer().getAnswers().clear();
                        lmsQuestion.getAnswer().getAnswers().add(id);
                    }
                }

                // Rebinding every row redraws the previously picked row as unchecked and this row
                // as checked.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ture_false, parent, false);
        return new AnswerHolder(v);
    }


    public class AnswerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio)
        public RadioButton radioButton;
        @BindView(R.id.statetext)
        public TextView textView;
        @BindView(R.id.answer_number)
        public TextView answer_number;
        @BindView(R.id.answer_cheked_icon)
        public ImageView answer_cheked_icon;
        @BindView(R.id.answer_type)
        public ImageView answer_type;
        @BindView(R.id.root_view)
        public RelativeLayout root_view;


        public AnswerHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields below through the row's view binding; the fields stay
            // null until this call runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A checked row shows the tick icon, white text and the selected background. An unchecked
         * row hides the icon with GONE and uses black text on a transparent background.
         */
        public void initView(boolean isChecked) {
            if (isChecked) {
                answer_cheked_icon.setVisibility(View.VISIBLE);
                textView.setTextColor(context.getResources().getColor(R.color.white));
                root_view.setBackgroundResource(R.drawable.radiobutton_selected_bg);
            } else {
                answer_cheked_icon.setVisibility(View.GONE);
                textView.setTextColor(context.getResources().getColor(R.color.black));
                root_view.setBackgroundResource(R.color.transparent);
            }
        }
    }
}
