/*
 * Finishes the question row by binding its four text views and making the ll_row view clickable
 * once row_student_qustions has been inflated. Each constructor registers this view on its own
 * OnViewChangedNotifier. The first onFinishInflate fires that notifier, and onViewChanged assigns
 * the fields that bindViews reads and routes taps on the row to ll_row. The build methods inflate
 * the layout and call onFinishInflate, and the alreadyInflated_ flag keeps the binding to one run
 * however many times that method is called.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_student_question_ extends row_student_question
    implements HasViews, OnViewChangedListener
{

    /**
     * True after the first binding pass, so later onFinishInflate calls only reach super.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_student_question_(Context context) {
        super(context);
        init_();
    }

    public row_student_question_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_student_question_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_student_qustions, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_student_question build(Context context) {
        row_student_question_ instance = (row_student_question_) View.inflate(context, R.layout.row_student_qustions, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_student_question build(Context context, AttributeSet attrs) {
        row_student_question_ instance = (row_student_question_) View.inflate(context, R.layout.row_student_qustions, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Like the other overloads, this one ignores attrs and defStyle and produces the same row.
     */
    public static row_student_question build(Context context, AttributeSet attrs, int defStyle) {
        row_student_question_ instance = (row_student_question_) View.inflate(context, R.layout.row_student_qustions, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to the current notifier, so this one is made current just for the call
        // and the earlier one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        // Binding comes before super.onFinishInflate, so the click wiring and the fields exist
        // before the parent completes.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViews) {
        // Each id must name a TextView in the layout, or the cast throws.
        tv_teacher_name = (TextView)hasViews.internalFindViewById(R.id.tv_teacher_name);
        tv_subject_name = (TextView)hasViews.internalFindViewById(R.id.tv_subject_name);
        tv_question = (TextView)hasViews.internalFindViewById(R.id.tv_question);
        tv_title = (TextView)hasViews.internalFindViewById(R.id.tv_title);
        // The tap target is looked up by id; if the layout has no ll_row, the row gets no click
        // listener.
        View rowView = hasViews.internalFindViewById(R.id.ll_row);
        if (rowView != null) {
            rowView.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    ll_row();
                }

            });
        }
    }
}
