/*
 * Shows the questions of one survey category as RecyclerView rows and writes the user's answers
 * back into that category's SurveyQuestion objects. The category's question type picks the input
 * for every row: type 1 shows the category's answers as selectable tags, type 2 shows a free-text
 * field, and any other value hides both. A tag tap comes back through OnTagClick, which stores the
 * chosen answer id on the row's question and redraws the tags. Typed text reaches the question
 * through a TextWatcher kept per row. Other code later reads the stored answers from the same
 * SurveyQuestion objects.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.supervisor.teacherEvaluation.model.SurveyAnswer;
import com.norvaro.lms.supervisor.teacherEvaluation.model.SurveyCategory;
import com.norvaro.lms.supervisor.teacherEvaluation.model.SurveyQuestion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mabbas007.tagsedittext.TagsEditText;

import app.tags.listener.TagClickListener;

public class AddEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TagClickListener {
    public final int VIEW_TYPE_ITEM = 0;
    /**
     * Answer names and ids of the category, rebuilt in reversed order on every bind of a type 1
     * row. Both come from the category's answer list, which is the same for every row, so
     * OnTagClick can reuse whatever the last bind built.
     */
    public String[] stringArray;
    public String[] IdsArray;
    public List<SurveyAnswer> surveyAnswer;
    public List<SurveyAnswer> surveyAnswers = null;
    public List<SurveyQuestion> surveyQuestions = null;
    public SurveyCategory surveyCategories;
    public Context context;
    public SurveyQuestion surveyQuestion;

    public AddEvaluationAdapter(SurveyCategory surveyCategories, Context context, RecyclerView recyclerView) {
        this.surveyCategories = surveyCategories;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddEvaluationAdapter.MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.txtAnswer.setVisibility(surveyCategories.getQuestionType() == 2 ? View.VISIBLE : View.GONE);
            myViewHolder.edtOption.setVisibility(surveyCategories.getQuestionType() == 1 ? View.VISIBLE : View.GONE);
            // The question is looked up by the holder's adapter position. surveyQuestion is a
            // shared field that each bind overwrites, so it only holds the row being bound.
            surveyQuestion = surveyCategories.getSurveyQuestions().get(myViewHolder.getAdapterPosition());
            surveyAnswer = surveyCategories.getSurveyAnswers();
            myViewHolder.questionTitle.setText(surveyQuestion.getQuestionName());

            if (surveyCategories.getQuestionType() == 1) {
                // getting all question options and its ids
                List<String> OptionsNames = new ArrayList<>();
                List<String> OptionsIds = new ArrayList<>();
                // Names and ids are collected side by side, so index i of one list belongs to
                // index i of the other.
                for (SurveyAnswer current : surveyAnswer) {
                    OptionsNames.add(current.getAnswerName());
                    OptionsIds.add(current.getId() + "");
                }

                stringArray = OptionsNames.toArray(new String[OptionsNames.size()]);
                IdsArray = OptionsIds.toArray(new String[OptionsIds.size()]);

                // reverse elements and its ids arrays
                ArrayList<String> newstringList = new ArrayList<String>(Arrays.asList(stringArray));
                ArrayList<String> newstringListIds = new ArrayList<String>(Arrays.asList(IdsArray));

                // reverse question options list & it ids
                Collections.reverse(newstringList);
                // Both lists are reversed together to keep that pairing. For example, answers A
                // (id 1), B (id 2) and C (id 3) become names [C, B, A] and ids ["3", "2", "1"].
                Collections.reverse(newstringListIds);

                stringArray = new String[newstringList.size()];
                for (int i = 0; i < newstringList.size(); i++) {
                    // Assign each value to String array
                    stringArray[i] = newstringList.get(i);
                }
                IdsArray = new String[newstringListIds.size()];
                for (int i = 0; i < newstringListIds.size(); i++) {
                    // Assign each value to String array
                    IdsArray[i] = newstringListIds.get(i);
                }
                // set evaluation attr
                myViewHolder.edtOption.setSelectedTag(surveyQuestion.getQuestionOptionsSelect() + "");
                // This adapter is passed as the listener and the holder is passed along, which
                // matches the holder parameter OnTagClick receives.
                myViewHolder.edtOption.setTags(stringArray, IdsArray, this, true, holder);
            } else if (surveyCategories.getQuestionType() == 2) {
                // The row's watcher writes into this row's question; a recycled row drops the
                // watcher of the question it showed before and shows this question's text.
                final SurveyQuestion rowQuestion = surveyQuestion;
                if (myViewHolder.answerWatcher != null)
                    myViewHolder.txtAnswer.removeTextChangedListener(myViewHolder.answerWatcher);
                // The stored text is set before the new watcher is attached, so filling the field
                // does not write it back through afterTextChanged.
                myViewHolder.txtAnswer.setText(rowQuestion.getQuestionAnswerText());
                myViewHolder.answerWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(final Editable s) {
                        if (s.toString() != null) {
                            // Each edit copies the field's full current text into the question of
                            // this row.
                            rowQuestion.setQuestionAnswerText(s.toString());
                        }
                    }
                };
                myViewHolder.txtAnswer.addTextChangedListener(myViewHolder.answerWatcher);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so the null branch of onCreateViewHolder is not reached by
        // this adapter.
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One row per question of the category.
        return surveyCategories.getSurveyQuestions().size();
    }


    @Override
    public void OnTagClick(String title, RecyclerView.ViewHolder holder) {
        try {
            // title is parsed as an integer and stored as the question's selected option, the same
            // value a later bind passes to setSelectedTag as a string. A non-numeric title throws
            // before the store, and the catch leaves the question unchanged.
            surveyCategories.getSurveyQuestions().get(((MyViewHolder) holder).getAdapterPosition()).setQuestionOptionsSelect(Integer.parseInt(title));
            ((MyViewHolder) holder).edtOption.setTags(stringArray, IdsArray, this, true, holder);
            ((MyViewHolder) holder).edtOption.setFocusable(false);
        } catch (Exception ex) {
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView questionTitle;
        public TagsEditText edtOption;
        public EditText txtAnswer;
        /**
         * The watcher currently attached to txtAnswer, kept so the next bind of this holder can
         * remove it.
         */
        public TextWatcher answerWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            questionTitle = (TextView) itemView.findViewById(R.id.question_title);
            edtOption = (TagsEditText) itemView.findViewById(R.id.edt_option);
            txtAnswer = (EditText) itemView.findViewById(R.id.txtAnswer);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        if (viewType == VIEW_TYPE_ITEM) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_evalution, parent, false);
            AddEvaluationAdapter.MyViewHolder vh = new AddEvaluationAdapter.MyViewHolder(v);
            return vh;
        }
        return null;
    }

}
