/*
 * Finds the row's child views and wires its tap handler once the layout has been inflated. Each
 * constructor registers this view on its own OnViewChangedNotifier. When onFinishInflate first
 * runs, that notifier calls onViewChanged, which fills the base-class view fields and attaches the
 * click listener. The build methods inflate children_list_row, whose root must be this class, and
 * return a view ready for bindViews.
 */
package com.norvaro.lms.parent.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

public final class row_parent_children_ extends row_parent_children
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so the views are looked up only once. build calls
     * onFinishInflate again after inflation has already run it.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public row_parent_children_(Context context) {
        super(context);
        init_();
    }

    public row_parent_children_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_parent_children_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.children_list_row, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_parent_children build(Context context) {
        // The cast throws ClassCastException if the layout root is any other view type.
        row_parent_children_ instance = (row_parent_children_) View.inflate(context, R.layout.children_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyle are not passed on, so this overload builds the same view as
     * build(Context).
     */
    public static row_parent_children build(Context context, AttributeSet attrs) {
        row_parent_children_ instance = (row_parent_children_) View.inflate(context, R.layout.children_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_parent_children build(Context context, AttributeSet attrs, int defStyle) {
        row_parent_children_ instance = (row_parent_children_) View.inflate(context, R.layout.children_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * registerOnViewChangedListener adds to whichever notifier is current. This view's notifier is
     * swapped in for the call and the previous one is put back, which leaves any enclosing
     * notifier untouched.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        // super runs on every call, including the repeat call from build.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id yields null from findViewById and leaves that field null. Only childLayout
        // is null-checked before use.
        tvStudentName = (TextView) hasViews.internalFindViewById(R.id.tvStudentName);
        tvClassName = (TextView) hasViews.internalFindViewById(R.id.tvClassName);
        tvSchoolName = (TextView) hasViews.internalFindViewById(R.id.tvSchoolName);
        ivStudentBadge = (ImageView) hasViews.internalFindViewById(R.id.studentBadge);
        image = (ImageView) hasViews.internalFindViewById(R.id.image);
        pbLearningDegree = (DonutProgress) hasViews.internalFindViewById(R.id.pbLearningDegree);
        pbShareAverage = (DonutProgress) hasViews.internalFindViewById(R.id.pbShareAverage);
        pbStageDegree = (DonutProgress) hasViews.internalFindViewById(R.id.pbStageDegree);
        pbClassDegree = (DonutProgress) hasViews.internalFindViewById(R.id.pbClassDegree);
        childLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.childLayout);
        View view_childLayout = childLayout;
        if (view_childLayout != null) {
            view_childLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_parent_children_.this.childLayout();
                }
            });
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the assignment's type decides T, so a view of the wrong class fails with
        // ClassCastException at the assignment in onViewChanged.
        return (T) findViewById(id);
    }

}
