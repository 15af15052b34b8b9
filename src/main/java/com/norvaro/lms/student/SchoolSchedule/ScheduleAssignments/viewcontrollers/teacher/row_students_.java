/*
 * Wires the row's child views and click handlers using the AndroidAnnotations notifier pattern.
 * Each constructor calls init_, which registers this row as a listener on its own notifier and
 * fetches the layout inflater. onFinishInflate fires that notifier once, and onViewChanged then
 * looks up the child views by id and attaches the open_answer and iv_comments click listeners.
 * build inflates the row layout and calls onFinishInflate itself.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norvaro.lms.R;

public final class row_students_ extends row_students
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the one-time view lookup, because build calls onFinishInflate again after inflation
     * has already triggered it once.
     */
    public boolean alreadyInflated_ = false;

    /**
     * Holds only this row as a listener, so notifying it binds this row's views and no one else's.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_students_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_students_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_schedule_students_exam_assignment, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_students build(Context context, AttributeSet attrs) {
        // The cast holds only because the layout's root element is row_students_; the attrs and
        // defStyle arguments are ignored.
        row_students_ instance = (row_students_) View.inflate(context, R.layout.row_schedule_students_exam_assignment, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_students build(Context context, AttributeSet attrs, int defStyle) {
        row_students_ instance = (row_students_) View.inflate(context, R.layout.row_schedule_students_exam_assignment, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swapping in this row's notifier makes the static register call below attach to it, and
        // restoring the previous one afterwards leaves any enclosing component's notifier
        // untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // When the flag is already set, only the framework's own onFinishInflate runs.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field stays null when the layout has no view with that id; only the two clickable
        // views are null-checked before use.
        tv_name = hasViews.internalFindViewById(R.id.tv_name);
        tv_path = hasViews.internalFindViewById(R.id.tv_path);
        tv_student_degree = hasViews.internalFindViewById(R.id.tv_student_degree);
        iv_comments = hasViews.internalFindViewById(R.id.iv_comments);
        iv_image_student = hasViews.internalFindViewById(R.id.iv_image_student);
        ll_footer = hasViews.internalFindViewById(R.id.ll_footer);
        {
            // The open_answer view is not kept in a field; it only receives a click listener that
            // calls open_answer.
            View view = hasViews.internalFindViewById(R.id.open_answer);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        row_students_.this. open_answer();
                    }

                });
            }
        }
        if (iv_comments!= null) {
            iv_comments.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_students_.this. iv_comments();
                }

            });
        }//end if iv_comments
    }

}
