/*
 * Shows each answer of an ordering question as a row and lets the student give every row a colored
 * rank, writing that rank into the question's answer list. The isIen flag picks one of two
 * question models, and questionType picks one of two answer stores. onBindViewHolder renders the
 * title as math or HTML plus an optional image, and wires the row's circle so that a tap builds a
 * color palette through addChoiceCricle. Tapping a color recolors the circle, hides the palette
 * and calls prepareAnswers, which stores the row's answer id at the color's index.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.student.selfassement.model.SelfAssesmentAnswer;

import com.squareup.picasso.RequestCreator;

import io.github.kexanie.library.MathView;

import java.util.List;

public class ArrangeRecyclerAdapter extends RecyclerView.Adapter<ArrangeRecyclerAdapter.AnswerHolder> {


    /**
     * Compared with the SELF_ASSEMENT value in prepareAnswers; any other value makes choices go to
     * the exam user-answer list.
     */
    public int questionType = 0;
    public QuestionsAnswerModel.LmsQuestion lmsQuestion;
    public QuestionsAnswerModel.IenQuestion ienQuestion;
    /**
     * Selects which question model getItemCount, onBindViewHolder and prepareAnswers read; the
     * model that is not selected may be null.
     */
    public boolean isIen;
    public Context context;
    /**
     * Cached from the matching question in the constructor and left null when that question is
     * null; onBindViewHolder reads image paths from these lists.
     */
    public List<QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer> lmsAnswerList;
    public List<QuestionsAnswerModel.IenQuestion.IenQuestionAnswer> ienAnswerList;


    /**
     * Either question may be null, but the one that isIen selects must be set, or getItemCount
     * throws.
     */
    public ArrangeRecyclerAdapter(QuestionsAnswerModel.IenQuestion ienQuestion, Context context, int questionType, QuestionsAnswerModel.LmsQuestion lmsQuestion, boolean isIen) {
        this.questionType = questionType;
        this.ienQuestion = ienQuestion;
        this.lmsQuestion = lmsQuestion;
        this.context = context;
        this.isIen = isIen;
        if (ienQuestion != null)
            ienAnswerList = this.ienQuestion.getQuestionAnswers();
        if(lmsQuestion != null)
            lmsAnswerList = this.lmsQuestion.getQuestionAnswers();
    }

    /**
     * Inflates one color dot for palette index circle (0 to 7) and inserts it at that same child
     * index, so callers must add indexes in order from 0. ViewGroup.addView throws when the index
     * exceeds the current child count, and a value above 7 adds nothing. A tap on the dot paints
     * img the same color, hides the whole palette and records the choice.
     */
    public void addChoiceCricle(LinearLayout parentLinearLayout, int circle, int position, ImageView img) {
        LayoutInflater choiceCircleInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the WRAP_CONTENT params passed to addView set the dot's
        // size.
        View choiceCircleView = choiceCircleInflater.inflate(R.layout.choice_circle, null);
        final ImageView choiceImg = choiceCircleView.findViewById(R.id.choice_img);
        switch (circle) {
            case 0:
                choiceImg.setBackgroundResource(R.drawable.circle_red_shape);
                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_red_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        // The color index becomes the slot in the answer list and position picks
                        // the answer; red on row 3 calls prepareAnswers(0, 3).
                        prepareAnswers(circle, position);
                    }
                });
                parentLinearLayout.addView(choiceCircleView, 0, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 1:
                choiceImg.setBackgroundResource(R.drawable.circle_orange_shape);
                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_orange_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        prepareAnswers(circle, position);
                    }
                });

                parentLinearLayout.addView(choiceCircleView, 1, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                break;

            case 2:
                choiceImg.setBackgroundResource(R.drawable.circle_yellow_shape);

                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_yellow_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        prepareAnswers(circle, position);
                    }
                });


                parentLinearLayout.addView(choiceCircleView, 2, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 3:
                choiceImg.setBackgroundResource(R.drawable.circle_green_shape);
                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_green_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        prepareAnswers(circle, position);

                    }
                });

                parentLinearLayout.addView(choiceCircleView, 3, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                break;

            case 4:
                choiceImg.setBackgroundResource(R.drawable.circle_blue_shape);
                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_blue_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        prepareAnswers(circle, position);

                    }
                });

                parentLinearLayout.addView(choiceCircleView, 4, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                break;


            case 5:
                choiceImg.setBackgroundResource(R.drawable.circle_mov_shape);
                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_mov_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        prepareAnswers(circle, position);

                    }
                });


                parentLinearLayout.addView(choiceCircleView, 5, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                break;

            case 6:
                choiceImg.setBackgroundResource(R.drawable.circle_trqu_shape);
                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_trqu_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        prepareAnswers(circle, position);

                    }
                });
                parentLinearLayout.addView(choiceCircleView, 6, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                break;

            case 7:
                choiceImg.setBackgroundResource(R.drawable.circle_black_shape);
                choiceImg.setTag(circle);
                choiceImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img.setBackgroundResource(R.drawable.circle_black_shape);
                        parentLinearLayout.setVisibility(View.GONE);
                        prepareAnswers(circle, position);

                    }
                });
                parentLinearLayout.addView(choiceCircleView, 7, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;


        }

    }

    /**
     * Reads the size from the question on every call rather than from the cached lists; the same
     * count also sets how many palette colors each row shows.
     */
    @Override
    public int getItemCount() {
        return isIen ? ienQuestion.getQuestionAnswers().size() : lmsQuestion.getQuestionAnswers().size();
    }

    @Override
    public void onBindViewHolder(final ArrangeRecyclerAdapter.AnswerHolder viewHolder, final int position) {
        // Makes the web links that Linkify adds below respond to taps.
        viewHolder.answer_title.setMovementMethod(LinkMovementMethod.getInstance());



        // The title must not be null, because the contains checks below dereference it.
        String originalTitle = "";
        if(isIen)
            originalTitle = ienQuestion.getQuestionAnswers().get(position).getTitle();
        else
            originalTitle = lmsQuestion.getQuestionAnswers().get(position).getTitle();

        // A title with a MathML or superscript tag, such as "x<sup>2</sup>", goes to the MathView
        // inside a right-to-left body; any other title is passed through
        // QuestionViewAdapter.removeHtml and rendered as HTML. Both branches set both visibilities
        // because a recycled holder may still show the other view.
        if ((originalTitle.contains("<math")) || (originalTitle.contains("<sup>"))) {

            viewHolder.answer_title.setVisibility(View.GONE);
            viewHolder.answer_title_math.setVisibility(View.VISIBLE);
            viewHolder.answer_title_math.setText("<body dir=\"rtl\">" + QuestionViewAdapter.getMathVal(originalTitle) + "</body>");


        }  else {
            viewHolder.answer_title.setText(Html.fromHtml(QuestionViewAdapter.removeHtml(originalTitle)), TextView.BufferType.SPANNABLE);
            Linkify.addLinks(viewHolder.answer_title, Linkify.WEB_URLS);
            viewHolder.answer_title.setVisibility(View.VISIBLE);
            viewHolder.answer_title_math.setVisibility(View.GONE);


        }


        // Each bind installs a new listener with its own viewed flag that starts at true, so the
        // first tap after a bind opens the palette and each following tap on the circle flips it.
        viewHolder.number.setOnClickListener(new View.OnClickListener() {
            public boolean viewed = true;
            @Override
            public void onClick(View view) {

                if (viewed == true) {
                    viewHolder.colorChoicesView.setVisibility(View.VISIBLE);
                    // Clears the previous dots first; addChoiceCricle inserts at fixed indexes, so
                    // rebuilding without this would stack duplicate dots.
                    viewHolder.colorChoicesView.removeAllViews();
                    // One color per answer, so four answers give dots 0 to 3; rows past the eighth
                    // add no further dots.
                    for (int i=0;i<getItemCount();i++){
                        addChoiceCricle(viewHolder.colorChoicesView, i, position, viewHolder.number);
                    }
                } else {
                    viewHolder.colorChoicesView.setVisibility(View.GONE);
                }
                viewed = !viewed;
            }
        });

        // The image URL comes from getPath for the Ien model and from getImagePath for the Lms
        // model; TextUtils.isEmpty treats null like "" and hides the image.
        if(isIen) {
            if (TextUtils.isEmpty(ienAnswerList.get(position).getPath()))
                viewHolder.Img.setVisibility(View.GONE);
            else {
                viewHolder.Img.setVisibility(View.VISIBLE);
                RequestCreator request = Picasso.with(context)
                        .load(ienAnswerList.get(position).getPath());
                // The same default drawable is passed to both request.placeholder and request.error before
                // loading into Img.
                request.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                request.error(context.getResources().getDrawable(R.drawable.home_default_image));
                request.into(viewHolder.Img);
            }
        }else {
            if (TextUtils.isEmpty(lmsAnswerList.get(position).getImagePath()))
                viewHolder.Img.setVisibility(View.GONE);
            else {
                // Visibility is set in both branches because a recycled holder may have been
                // hidden by an earlier row.
                viewHolder.Img.setVisibility(View.VISIBLE);
                RequestCreator request = Picasso.with(context)
                        .load(lmsAnswerList.get(position).getImagePath());
                request.placeholder(context.getResources().getDrawable(R.drawable.home_default_image));
                request.error(context.getResources().getDrawable(R.drawable.home_default_image));
                request.into(viewHolder.Img);
            }
        }
    }



    /**
     * Only one view type exists, so every row inflates drag_cell; the field lookups happen in the
     * AnswerHolder constructor.
     */
    @Override
    public AnswerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.drag_cell, viewGroup, false);
        AnswerHolder viewHolder = new AnswerHolder(itemLayoutView);
        return viewHolder;
    }


    /**
     * Writes the id of the answer at position into slot choice of the selected question's list.
     * For self-assessment it replaces a Long in getAnswer().getAnswers(); otherwise it stores an
     * ExamUserAnswer in getExamAnswer().getUserAnswers(). List.set does not grow a list, so it
     * must already hold choice+1 entries. For example, choosing color 2 for row 0 writes row 0's
     * id into slot 2. If two rows pick the same color, only the later id stays in that slot.
     */
    public void prepareAnswers(int choice, int position) {

        if (isIen) {
            // An empty answer list makes the call a no-op before the position lookup can fail.
            if (ienAnswerList.isEmpty()) return;
            QuestionsAnswerModel.IenQuestion.IenQuestionAnswer answerItem = ienAnswerList.get(position);

            if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                List<Long> answer = ienQuestion.getAnswer().getAnswers();
                answer.set(choice, answerItem.getId());
                ienQuestion.getAnswer().setAnswers(answer);
            } else {
                List<ExamUserAnswer> userAnswer = ienQuestion.getExamAnswer().getUserAnswers();
                // The numeric id is turned into text by concatenation, so id 15 becomes "15".
                String id = answerItem.getId()+"";
                userAnswer.set(choice,new ExamUserAnswer(id));
            }
        } else {
            if (lmsAnswerList.isEmpty()) return;

            QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer answerItem = lmsAnswerList.get(position);
            if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                List<Long> answer = lmsQuestion.getAnswer().getAnswers();
                answer.set(choice, answerItem.getId());
                lmsQuestion.getAnswer().setAnswers(answer);
            } else {
                List<ExamUserAnswer> userAnswer = lmsQuestion.getExamAnswer().getUserAnswers();
                String id = answerItem.getId()+"";
                userAnswer.set(choice,new ExamUserAnswer(id));
            }
        }
    }


    // inner class to hold a reference to each item of RecyclerView
    public class AnswerHolder extends RecyclerView.ViewHolder {

        /**
         * The circle the student taps to open the palette; it takes on the chosen color.
         */
        public ImageView   number;

        public ImageView   Img;

        public TextView    answer_title;

        public MathView answer_title_math;

        public RelativeLayout relativeLayout;

        /**
         * Palette container that addChoiceCricle fills with one dot per answer.
         */
        public LinearLayout colorChoicesView;


        /**
         * ButterKnife.bind fills the fields above through
         * ArrangeRecyclerAdapter$AnswerHolder_ViewBinding, which throws if drag_cell lacks any of
         * the ids.
         */
        public AnswerHolder(View itemLayoutView) {

            super(itemLayoutView);
            ButterKnife.bind(this,itemLayoutView);
        }
    }
}
