/*
 * Renders the rows of a matching question in a RecyclerView and records which left-side entry the
 * student pairs with each row. The constructor splits the answer entries of either the Ien or the
 * Lms question model, as isIen selects, into left entries and other entries. Each bound row shows
 * its title as math, an HTML table or linkified text, plus an optional image with a zoom button.
 * With numbering on, number images get fixed colors by position; otherwise tapping one opens a
 * strip of color circles, and choosing a circle calls prepareAnswers, which writes the chosen id
 * pair into the question model in place.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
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
import com.norvaro.lms.common.FullScreenImage;
import com.norvaro.lms.student.exam_assignment.model.ExamMatchingQestion;
import com.norvaro.lms.student.exam_assignment.model.ExamUserAnswer;
import com.norvaro.lms.student.selfassement.model.DragAnswerModel;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;
import com.norvaro.lms.student.selfassement.model.SelfAssesmentAnswer;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row positions from mList are reused as indexes into the split non-left list when an answer is
 * recorded, so row order and that list's order are tied.
 */
public class MatchingQuestionsAdapter extends RecyclerView.Adapter<MatchingQuestionsAdapter.ListViewHolder> {

    /**
     * Rows to display; its size is the item count, and row p's title and image come from element
     * p.
     */
    public List<DragAnswerModel> mList;
    /**
     * Entries whose left flag is true; the circle number chosen in a row indexes this list, and
     * its size sets how many circles a row offers.
     */
    public List<QuestionsAnswerModel.IenQuestion.IenQuestionAnswer> ienAnswerList;
    /**
     * Entries whose left flag is false or null; indexed by the row position when a pair is
     * recorded.
     */
    public List<QuestionsAnswerModel.IenQuestion.IenQuestionAnswer> ienQuestionsList;
    /**
     * Lms counterparts of the two lists above, filled only when isIen is false.
     */
    public List<QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer> lmsAnswerList;
    public List<QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer> lmsQuestionsList;

    /**
     * Question models that prepareAnswers writes into; only the one matching isIen is read
     * anywhere in this class.
     */
    public QuestionsAnswerModel.IenQuestion ienQuestion;
    public QuestionsAnswerModel.LmsQuestion lmsQuestion;
    /**
     * True shows fixed position colors and no picker; false makes each number image open the color
     * picker.
     */
    public boolean numbering;
    public Context context;
    /**
     * Chooses the Ien or Lms model and lists for splitting, circle counts and answer recording.
     */
    public boolean isIen = false;
    /**
     * Compared with the SELF_ASSEMENT value to choose between the flat id list and the exam answer
     * slots.
     */
    public int questionType;

    /**
     * Only the Ien or the Lms loop runs, so the list pair for the other model stays empty. Order
     * within each split list follows the source order; for example, entries flagged true, false,
     * true give left list [e0, e2] and non-left list [e1].
     */
    public MatchingQuestionsAdapter(List<DragAnswerModel> list, boolean numbering, QuestionsAnswerModel.IenQuestion ienQuestion, Context context, int qtyp, QuestionsAnswerModel.LmsQuestion lmsQuestion, boolean isIen) {
        this.questionType = qtyp;
        this.mList = list;
        this.ienQuestion = ienQuestion;
        this.lmsQuestion = lmsQuestion;
        this.numbering = numbering;
        this.context = context;
        this.isIen = isIen;
        ienAnswerList = new ArrayList<>();
        ienQuestionsList = new ArrayList<>();

        lmsAnswerList = new ArrayList<>();
        lmsQuestionsList = new ArrayList<>();
        if (isIen) {
            for (int i = 0; i < ienQuestion.getQuestionAnswers().size(); i++) {

                // The null check comes first because the flag is a boxed Boolean that would throw
                // on unboxing; a null flag sends the entry to the non-left list.
                if (ienQuestion.getQuestionAnswers().get(i).isleft() != null && ienQuestion.getQuestionAnswers().get(i).isleft()) {
                    ienAnswerList.add(ienQuestion.getQuestionAnswers().get(i));
                } else {
                    ienQuestionsList.add(ienQuestion.getQuestionAnswers().get(i));
                }
            }
        } else {
            for (int i = 0; i < lmsQuestion.getQuestionAnswers().size(); i++) {

                if (lmsQuestion.getQuestionAnswers().get(i).getLeft() != null && lmsQuestion.getQuestionAnswers().get(i).getLeft()) {
                    lmsAnswerList.add(lmsQuestion.getQuestionAnswers().get(i));
                } else {
                    lmsQuestionsList.add(lmsQuestion.getQuestionAnswers().get(i));
                }
            }
        }

    }

    /**
     * Adds one colored circle for left entry number to the picker strip. Numbers 0 to 7 use the
     * same color order as numbered rows; any other number adds nothing, because the switch has no
     * default. Tapping a circle paints the row's number image that color, hides the strip and
     * records row itemPosition paired with left entry number.
     */
    public void addChoiceCricle(LinearLayout view, int number, int itemPosition, ImageView numberImageView) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the circle gets no layout params from the strip; each
        // addView below supplies wrap-content params explicitly.
        View choiceView = inflater.inflate(R.layout.choice_circle, null);
        ImageView choiceImage = choiceView.findViewById(R.id.choice_img);
        switch (number) {
            case 0:

                choiceImage.setBackgroundResource(R.drawable.circle_red_shape);
                // The listener captures number and itemPosition from this call, so the pair it
                // records is fixed when the strip is built.
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_red_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                // The insert index equals number, which is valid only when circles are added in
                // ascending order to a strip holding exactly number children, as the picker loop
                // in onBindViewHolder does after clearing it.
                view.addView(choiceView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 1:

                choiceImage.setBackgroundResource(R.drawable.circle_orange_shape);
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_orange_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                view.addView(choiceView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 2:

                choiceImage.setBackgroundResource(R.drawable.circle_yellow_shape);
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_yellow_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                view.addView(choiceView, 2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 3:

                choiceImage.setBackgroundResource(R.drawable.circle_green_shape);
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_green_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                view.addView(choiceView, 3, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 4:

                choiceImage.setBackgroundResource(R.drawable.circle_blue_shape);
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_blue_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                view.addView(choiceView, 4, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 5:

                choiceImage.setBackgroundResource(R.drawable.circle_mov_shape);
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_mov_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                view.addView(choiceView, 5, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 6:
                choiceImage.setBackgroundResource(R.drawable.circle_trqu_shape);
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_trqu_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                view.addView(choiceView, 6, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 7:
                choiceImage.setBackgroundResource(R.drawable.circle_black_shape);
                choiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberImageView.setBackgroundResource(R.drawable.circle_black_shape);
                        view.setVisibility(View.GONE);
                        prepareAnswers(itemPosition, number);
                    }
                });

                view.addView(choiceView, 7, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
        }
    }

    /**
     * Counts display rows only; the split lists are sized independently from the question model.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the live list, so caller edits change what this adapter shows on its next bind.
     */
    public List<DragAnswerModel> getList() {
        return mList;
    }

    /**
     * Sets the number style, the title view and the image for this position, and registers click
     * listeners that capture that position.
     */
    @Override
    public void onBindViewHolder(final ListViewHolder holder, final int position) {

        // Numbered mode gives row p the same color as picker circle p; positions above 7 get no
        // background set here.
        if (numbering) {
            switch (position) {
                case 0:
                    holder.number.setBackgroundResource(R.drawable.circle_red_shape);
                    break;
                case 1:
                    holder.number.setBackgroundResource(R.drawable.circle_orange_shape);
                    break;
                case 2:
                    holder.number.setBackgroundResource(R.drawable.circle_yellow_shape);
                    break;
                case 3:
                    holder.number.setBackgroundResource(R.drawable.circle_green_shape);
                    break;
                case 4:
                    holder.number.setBackgroundResource(R.drawable.circle_blue_shape);
                    break;
                case 5:
                    holder.number.setBackgroundResource(R.drawable.circle_mov_shape);
                    break;
                case 6:
                    holder.number.setBackgroundResource(R.drawable.circle_trqu_shape);
                    break;
                case 7:
                    holder.number.setBackgroundResource(R.drawable.circle_black_shape);
                    break;
            }
        } else {
            // Each bind installs a fresh listener whose own viewed flag starts true, so the first
            // tap on the number opens the picker and the next closes it, alternating from there.
            holder.number.setOnClickListener(new View.OnClickListener() {

                boolean viewed = true;

                @Override
                public void onClick(View v) {
                    if (viewed) {
                        holder.colorChoicesView.setVisibility(View.VISIBLE);
                        // Clearing first keeps repeated opens from stacking circles and makes the
                        // ascending insert indexes in addChoiceCricle start at zero.
                        holder.colorChoicesView.removeAllViews();
                        if (isIen) {
                            // One circle per left entry, keyed by its index; with more than eight
                            // left entries, the extra indexes fall outside addChoiceCricle's cases
                            // and get no circle.
                            for (int i = 0; i < ienAnswerList.size(); i++) {
                                addChoiceCricle(holder.colorChoicesView, i, position, holder.number);
                            }
                        } else {
                            for (int i = 0; i < lmsAnswerList.size(); i++) {
                                addChoiceCricle(holder.colorChoicesView, i, position, holder.number);
                            }
                        }
                    } else
                        holder.colorChoicesView.setVisibility(View.GONE);

                    viewed = !viewed;
                }
            });
        }


        // Needed so the links that Linkify adds below respond to taps.
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());

        String title = mList.get(position).getAnswerTitle();

        // Routing is by substring and ordered: a title with a math or sup tag goes to the MathView
        // even if it also holds a table; tables are checked only after that, and anything else is
        // shown as plain text.
        if (title.contains("<math") || title.contains("<sup>")) {
            holder.text.setVisibility(View.GONE);
            holder.answer_title_math.setVisibility(View.VISIBLE);
            // Math content is converted by QuestionViewAdapter.getMathVal and wrapped in a
            // right-to-left body before display.
            holder.answer_title_math.setText("<body dir=\"rtl\">" + QuestionViewAdapter.getMathVal(title) + "</body>");

        } else if (title.contains("<table")) {

            holder.text.setVisibility(View.GONE);
            holder.answer_title_math.setVisibility(View.VISIBLE);

            // Tables are loaded as raw HTML with no base URL, skipping both getMathVal and the
            // right-to-left wrapper.
            holder.answer_title_math.loadDataWithBaseURL(null, title, "text/html", "UTF-8", null);

        } else {
            //  if title not has any html/math tags

            holder.answer_title_math.setVisibility(View.GONE);

            holder.text.setVisibility(View.VISIBLE);

            // removeHtml runs before Html.fromHtml, and the result is kept spannable so Linkify
            // can attach URL spans to it.
            Spanned sp = Html.fromHtml(QuestionViewAdapter.removeHtml(title));
            holder.text.setText(sp, TextView.BufferType.SPANNABLE);
            Linkify.addLinks(holder.text, Linkify.WEB_URLS);
        }

        //  get image path from the answer title, if present

        if (mList.get(position).getAnswerTitle().contains("<img")) {

            String imgPath;
            // The offset 10 is the length of the literal img src prefix, so the start lands on the
            // first character of the path. For the title x<img src="/up/a.png">, indexOf gives 1
            // and the start is 11. The next quote at or after index 12 is at 20, so the substring
            // is /up/a.png.
            int startImgTag = mList.get(position).getAnswerTitle().indexOf("<img src=\"") + 10;

            imgPath = mList.get(position).getAnswerTitle().substring(startImgTag, mList.get(position).getAnswerTitle().indexOf("\"", startImgTag + 1));

            // The server prefix is prepended and the result is written back into the row model,
            // replacing any image it had, on every bind of a title with an img tag.
            mList.get(position).setAnswerImage(Constants.SERVER + imgPath);

        }


        // An image URL, whether from the model or just extracted, shows the image and its
        // container; a null or empty one hides both, so a recycled row shows nothing from its
        // previous item.
        if (mList.get(position).getAnswerImage() != null && !TextUtils.isEmpty(mList.get(position).getAnswerImage())) {

            holder.answerImage.setVisibility(View.VISIBLE);
            holder.linImg.setVisibility(View.VISIBLE);

            // Picasso loads asynchronously into the holder's image view.
            Picasso.with(context).load(mList.get(position).getAnswerImage()).into(holder.answerImage);

        } else {
            holder.answerImage.setVisibility(View.GONE);
            holder.linImg.setVisibility(View.GONE);

        }

        // Reads the image path at click time for the bound position and passes it to
        // FullScreenImage under the Imagepath extra.
        holder.imgZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, FullScreenImage.class);
                i.putExtra("Imagepath", mList.get(position).getAnswerImage());
                context.startActivity(i);

            }
        });


    }


    @Override
    public MatchingQuestionsAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);

        return new ListViewHolder(view);
    }

    //  stores the chosen answer id for the question at the given position
    public void prepareAnswers(int questionPosition, int answerPosition) {
        // questionPosition is the row position and indexes the non-left list; answerPosition is
        // the circle number and indexes the left list. If either list is empty, nothing is
        // recorded.
        QuestionsAnswerModel.IenQuestion.IenQuestionAnswer answer;
        QuestionsAnswerModel.IenQuestion.IenQuestionAnswer question;
        // Stays null in the Lms exam path, where it is not used.
        List<Long> ansList = null;
        if (isIen) {

            if (ienAnswerList.isEmpty() || ienQuestionsList.isEmpty())
                return;

            // An answerPosition beyond the left list or a questionPosition beyond the non-left
            // list makes get throw.
            answer = ienAnswerList.get(answerPosition);

            question = ienQuestionsList.get(questionPosition);

            // On the Ien branch this list is read in both modes and written back after the switch,
            // even when only exam slots change.
            ansList = ienQuestion.getAnswer().getAnswers();

            // Row p uses flat slots 2p and 2p+1 for self-assessment, or exam slot p otherwise. For
            // example, row 2 with circle 1 stores the id of the third non-left entry at index 4
            // and the id of the second left entry at index 5. Rows above 8 match no case and
            // record nothing. set only replaces existing elements, so the lists must already be
            // long enough.
            switch (questionPosition) {
                case 0:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(0, question.getId());
                        ansList.set(1, answer.getId());
                    } else {
                        // Exam slots take the ids as strings, wrapped in new objects that replace
                        // whatever the slot held, so a later choice for the same row overwrites
                        // the earlier one.
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(0, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(0, new ExamUserAnswer(answer.getId() + ""));
                    }
                    break;
                case 1:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(2, question.getId());
                        ansList.set(3, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(1, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(1, new ExamUserAnswer(answer.getId() + ""));
                    }
                    break;
                case 2:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(4, question.getId());
                        ansList.set(5, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(2, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(2, new ExamUserAnswer(answer.getId() + ""));
                    }

                    break;
                case 3:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(6, question.getId());
                        ansList.set(7, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(3, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(3, new ExamUserAnswer(answer.getId() + ""));
                    }

                    break;
                case 4:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(8, question.getId());
                        ansList.set(9, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(4, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(4, new ExamUserAnswer(answer.getId() + ""));
                    }


                    break;
                case 5:
                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(10, question.getId());
                        ansList.set(11, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(5, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(5, new ExamUserAnswer(answer.getId() + ""));
                    }
                    break;
                case 6:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(12, question.getId());
                        ansList.set(13, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(6, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(6, new ExamUserAnswer(answer.getId() + ""));
                    }
                    break;
                case 7:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(14, question.getId());
                        ansList.set(15, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(7, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(7, new ExamUserAnswer(answer.getId() + ""));
                    }

                    break;
                case 8:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(16, question.getId());
                        ansList.set(17, answer.getId());
                    } else {
                        ienQuestion.getExamAnswer().getMatchingQuestion().set(8, new ExamMatchingQestion(question.getId() + ""));
                        ienQuestion.getExamAnswer().getUserAnswers().set(8, new ExamUserAnswer(answer.getId() + ""));
                    }

                    break;

            }

            // Passes the same list obtained above back through the setter after its slots were
            // updated.
            ienQuestion.getAnswer().setAnswers(ansList);

        } else {

            QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer lmsAnswer;
            QuestionsAnswerModel.LmsQuestion.LmsQuestionAnswer lmsQuestionItem;

            // Same guard and same slot layout as the Ien branch, applied to the Lms model.
            if (lmsAnswerList.isEmpty() || lmsQuestionsList.isEmpty())
                return;

            lmsAnswer = lmsAnswerList.get(answerPosition);

            lmsQuestionItem = lmsQuestionsList.get(questionPosition);

            // Unlike the Ien branch, the flat list is read only for self-assessment; exam mode
            // goes straight to the exam slots.
            if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue())
                ansList = lmsQuestion.getAnswer().getAnswers();

            switch (questionPosition) {
                case 0:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(0, lmsQuestionItem.getId());
                        ansList.set(1, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(0, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(0, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }
                    break;
                case 1:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(2, lmsQuestionItem.getId());
                        ansList.set(3, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(1, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(1, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }
                    break;
                case 2:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(4, lmsQuestionItem.getId());
                        ansList.set(5, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(2, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(2, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }
                    break;
                case 3:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(6, lmsQuestionItem.getId());
                        ansList.set(7, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(3, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(3, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }
                    break;
                case 4:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(8, lmsQuestionItem.getId());
                        ansList.set(9, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(4, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(4, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }
                    break;
                case 5:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(10, lmsQuestionItem.getId());
                        ansList.set(11, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(5, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(5, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }
                    break;
                case 6:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(12, lmsQuestionItem.getId());
                        ansList.set(13, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(6, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(6, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }


                    break;
                case 7:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(14, lmsQuestionItem.getId());
                        ansList.set(15, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(7, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(7, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }

                    break;
                case 8:

                    if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue()) {
                        ansList.set(16, lmsQuestionItem.getId());
                        ansList.set(17, lmsAnswer.getId());
                    } else {
                        lmsQuestion.getExamAnswer().getMatchingQuestion().set(8, new ExamMatchingQestion(lmsQuestionItem.getId() + ""));
                        lmsQuestion.getExamAnswer().getUserAnswers().set(8, new ExamUserAnswer(lmsAnswer.getId() + ""));
                    }

                    break;
            }

            // The write-back is likewise limited to self-assessment.
            if (questionType == Constants.QuestionsType.SELF_ASSEMENT.getValue())
                lmsQuestion.getAnswer().setAnswers(ansList);
        }


    }

    /**
     * Swaps the row list reference only; nothing here asks the RecyclerView to redraw, and the
     * split lists built in the constructor stay as they were.
     */
    public void updateList(List<DragAnswerModel> List) {
        this.mList = List;
    }

    /**
     * Holder for one list_row; its view fields are filled by the generated binding when the
     * constructor runs.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public MathView answer_title_math;

        public ImageView number;

        public RelativeLayout frameLayout;

        public ImageView answerImage;

        public ImageView imgZoom;

        public LinearLayout linImg;

        public LinearLayout colorChoicesView;


        public ListViewHolder(View view) {
            super(view);
            // Fills the fields declared above through the matching ViewBinding class, which throws
            // if any of the ids is missing from the row.
            ButterKnife.bind(this, view);
        }
    }


}
