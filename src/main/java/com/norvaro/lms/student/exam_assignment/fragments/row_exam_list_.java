/*
 * Subclass of row_exam_list that inflates the row layout, finds its child views by id into the
 * parent's fields and wires the two tap handlers. Each constructor registers the instance with its
 * own OnViewChangedNotifier. The first onFinishInflate then fires that notifier, which calls
 * onViewChanged, so views are bound only after inflation. build creates a ready row from code by
 * inflating the layout and forcing onFinishInflate.
 */
package com.norvaro.lms.student.exam_assignment.fragments;

import org.androidannotations.api.view.HasViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_exam_list_
    extends row_exam_list
    implements HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Makes the binding run once, since onFinishInflate may be called both by the inflater and by
     * build.
     */
    public boolean alreadyInflated_ = false;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public row_exam_list_(Context context) {
        super(context);
        init_();
    }

    public row_exam_list_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_exam_list_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_exam_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_exam_list build(Context context) {
        row_exam_list_ instance = (row_exam_list_) View.inflate(context, R.layout.row_exam_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The attrs and defStyle overloads inflate the same layout; those arguments are not passed on.
     */
    public static row_exam_list build(Context context, AttributeSet attrs) {
        row_exam_list_ instance = (row_exam_list_) View.inflate(context, R.layout.row_exam_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_exam_list build(Context context, AttributeSet attrs, int defStyle) {
        row_exam_list_ instance = (row_exam_list_) View.inflate(context, R.layout.row_exam_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of another type shows up as a ClassCastException where the result
        // is assigned.
        return ((T) findViewById(id));
    }

    private void init_() {
        // The notifier is a shared static slot. This instance's notifier is swapped in just long
        // enough to register this view, then the previous one is restored so that registrations
        // made elsewhere are unaffected.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        tec_not = ((LinearLayout) hasViews.internalFindViewById(R.id.tec_not));
        ll_bg = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_bg));
        pathTextView = ((TextView) hasViews.internalFindViewById(R.id.exam_subject_title));
        examTextView = ((TextView) hasViews.internalFindViewById(R.id.exam_title));
        examStateTextView = ((TextView) hasViews.internalFindViewById(R.id.exam_state_txtview));
        startTimeTextView = ((TextView) hasViews.internalFindViewById(R.id.exam_start_txtview));
        endTimeTextView = ((TextView) hasViews.internalFindViewById(R.id.exam_end_txtview));
        degreeTextView = ((TextView) hasViews.internalFindViewById(R.id.exam_degree_txtview));
        feedbackTextView = ((TextView) hasViews.internalFindViewById(R.id.exam_feedback_txtview));
        View view_clickable_root_view = hasViews.internalFindViewById(R.id.root_view);
        // Listeners are set only for ids found in the layout; a missing id leaves that tap
        // unhandled. The listeners call the parent's tec_not and root_view.
        if (tec_not!= null) {
            tec_not.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_exam_list_.this.tec_not();
                }
            });
        }
        if (view_clickable_root_view != null) {
            view_clickable_root_view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_exam_list_.this.root_view();
                }
            });
        }
    }

}
