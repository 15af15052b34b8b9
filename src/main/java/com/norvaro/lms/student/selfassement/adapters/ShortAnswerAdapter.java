/*
 * Shows a single free-text answer row for one question and stores what is typed into the IEN or
 * LMS question chosen by isIen. Each holder gets its own TextWatcher when it is created. After
 * every edit, the watcher replaces the stored answer with the field's full current text.
 * Self-assessment keeps it in the answer titles; other question types keep it as a single exam
 * user answer. Binding fills neither view, so the field shows only what the user has typed.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvaro.lms.R;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

public class ShortAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    AnswerHolder viewHolder;
    private QuestionsAnswerModel.IenQuestion ienQuestion;
    private QuestionsAnswerModel.LmsQuestion lmsQuestion;
    private Context context;
    private int questionType;
    private boolean isIen;

    public ShortAnswerAdapter(QuestionsAnswerModel.IenQuestion ienQuestion, Context context, int questionType
            , QuestionsAnswerModel.LmsQuestion lmsQuestion, boolean isIen) {

        this.questionType = questionType;
        this.ienQuestion = ienQuestion;
        this.lmsQuestion = lmsQuestion;
        this.isIen = isIen;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Always one row, whatever the question holds.
        return 1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only the holder reference is kept; no text is pushed into the views here.
        viewHolder = (AnswerHolder) holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.short_answer, parent, false);
        // A fresh watcher is created per holder and attached once in the holder's constructor. A
        // recycled holder therefore keeps one watcher instead of gaining another on each bind.
        return new AnswerHolder(view, new MyCustomEditTextListener());
    }

    public class AnswerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.answer_title)
        TextView answerTitle;
        @BindView(R.id.edit_answer)
        EditText answerEdit;

        private MyCustomEditTextListener myCustomEditTextListener;

        public AnswerHolder(View itemView, MyCustomEditTextListener myCustomEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.myCustomEditTextListener = myCustomEditTextListener;
            // Attached only here, so the listener count per EditText stays at one.
            answerEdit.addTextChangedListener(myCustomEditTextListener);
        }


    }

    /*
     * Stores the typed text as the question's answer.
     */
    private class MyCustomEditTextListener implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // no op
        }

        /**
         * Left empty; the answer is stored once the edit is complete, in afterTextChanged.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (isIen) {
                if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    ienQuestion.getAnswer().getAnswersTitles().clear();
                    ienQuestion.getAnswer().getAnswersTitles().add(text);

                } else {
                    ienQuestion.getExamAnswer().getUserAnswers().clear();
                    ienQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer(text, "true"));

                }
            } else {
                if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                    lmsQuestion.getAnswer().getAnswersTitles().clear();
                    lmsQuestion.getAnswer().getAnswersTitles().add(text);

                } else {
                    lmsQuestion.getExamAnswer().getUserAnswers().clear();
                    lmsQuestion.getExamAnswer().getUserAnswers().add(new ExamUserAnswer(text, "true"));

                }
            }
        }
    }
}
