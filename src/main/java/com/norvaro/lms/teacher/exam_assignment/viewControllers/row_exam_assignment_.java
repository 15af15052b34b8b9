/*
 * Extends the row with view lookup and click wiring. Each constructor registers the instance as a
 * listener on its own notifier. The first onFinishInflate fires that notifier, which runs
 * onViewChanged to look up the child views into the parent's fields and attach click handlers to
 * the item, footer and toggle. The static build methods inflate the row layout and then call
 * onFinishInflate explicitly.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.norvaro.lms.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class row_exam_assignment_ extends row_exam_assignment
        implements HasViews, OnViewChangedListener {

    /**
     * Guards the notifier so views are bound and listeners attached only once, even though build
     * calls onFinishInflate again after inflation.
     */
    public boolean alreadyInflated_ = false;

    /**
     * Each instance has its own notifier, so notifications reach only this row's listener.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public row_exam_assignment_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_exam_assignment_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.row_teacher_exam_assignment, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_exam_assignment build(Context context, AttributeSet attrs) {
        // The attrs and defStyleAttr arguments are ignored; the cast holds only while the layout's
        // root view is this class.
        row_exam_assignment_ instance = (row_exam_assignment_) View.inflate(context, R.layout.row_teacher_exam_assignment, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_exam_assignment build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_exam_assignment_ instance = (row_exam_assignment_) View.inflate(context, R.layout.row_teacher_exam_assignment, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Temporarily makes this instance's notifier the current static one so registration lands in
     * it, then restores the previous notifier so other views are unaffected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass callback runs on every call, including repeated ones that skip binding.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup can return null if the layout lacks the id, and the parent's bind methods
        // would then fail.
        ll_row = (SwipeLayout) hasViews.internalFindViewById(R.id.ll_row);
        ll_diable = (LinearLayout) hasViews.internalFindViewById(R.id.ll_diable);
        tv_diable = (TextView) hasViews.internalFindViewById(R.id.tv_diable);
        tv_teacher_name = (TextView) hasViews.internalFindViewById(R.id.tv_teacher_name);
        tv_totall = (TextView) hasViews.internalFindViewById(R.id.tv_totall);
        tv_title = (TextView) hasViews.internalFindViewById(R.id.tv_title);
        tv_path = (TextView) hasViews.internalFindViewById(R.id.tv_path);
        tv_from_date = (TextView) hasViews.internalFindViewById(R.id.tv_from_date);
        tv_to_date = (TextView) hasViews.internalFindViewById(R.id.tv_to_date);
        tv_total_students = (TextView) hasViews.internalFindViewById(R.id.tv_total_students);
        tv_total1_done_students = (TextView) hasViews.internalFindViewById(R.id.tv_total1_done_students);
        tv_date_title = (TextView) hasViews.internalFindViewById(R.id.tv_date_title);
        tv_resolved_count = (TextView) hasViews.internalFindViewById(R.id.tv_resolved_count);
        ll_footer = (LinearLayout) hasViews.internalFindViewById(R.id.ll_footer);
        tv_duration = (TextView) hasViews.internalFindViewById(R.id.tv_duration);
        // The item view is looked up only to attach its click handler and is not stored in a
        // field.
        View view_ll_item = hasViews.internalFindViewById(R.id.ll_item);
        if (view_ll_item != null) {
            view_ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_exam_assignment_.this.ll_item();
                }
            });
        }

        // The footer and toggle handlers reuse the fields assigned just above, and any view that
        // is missing gets no listener.
        LinearLayout view_ll_footer = ll_footer;
        if (view_ll_footer != null) {
            view_ll_footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_exam_assignment_.this.footer();
                }
            });
        }

        TextView view_tv_diable = tv_diable;
        if (view_tv_diable != null) {
            view_tv_diable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_exam_assignment_.this.tv_diable();
                }
            });
        }

    }

}
