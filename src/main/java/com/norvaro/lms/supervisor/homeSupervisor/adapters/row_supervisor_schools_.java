/*
 * Subclass of the school row that finds its child views and wires the row click once inflation
 * finishes. Each constructor registers this row as the listener on its own notifier: it swaps that
 * notifier in as the current one and then restores the previous one. onFinishInflate fires the
 * notifier only once, guarded by alreadyInflated_, so onViewChanged assigns the text views and
 * attaches the click handler that calls childLayout. The build factories create a row by inflating
 * the schools_list_row layout instead of calling a constructor directly.
 */
package com.norvaro.lms.supervisor.homeSupervisor.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_supervisor_schools_
    extends row_supervisor_schools
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents binding twice. build calls onFinishInflate itself after inflation, and inflating a
     * layout also calls it on the root view.
     */
    public boolean alreadyInflated_ = false;

    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public row_supervisor_schools_(Context context) {
        super(context);
        init_();
    }

    public row_supervisor_schools_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_supervisor_schools_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Swap, register, restore: registration goes to whichever notifier is current, so this
        // row's notifier is made current only while registering.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Inflates R.layout.schools_list_row, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_supervisor_schools build(Context context) {
        // The cast succeeds only if the layout's root element is this class; any other root throws
        // ClassCastException.
        row_supervisor_schools_ instance = (row_supervisor_schools_) View.inflate(context, R.layout.schools_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Ignores attrs and inflates exactly like build(Context); the inflated row takes its
     * attributes from the layout file.
     */
    public static row_supervisor_schools build(Context context, AttributeSet attrs) {
        row_supervisor_schools_ instance = (row_supervisor_schools_) View.inflate(context, R.layout.schools_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Also ignores attrs and defStyle, so every build overload produces the same row.
     */
    public static row_supervisor_schools build(Context context, AttributeSet attrs, int defStyle) {
        row_supervisor_schools_ instance = (row_supervisor_schools_) View.inflate(context, R.layout.schools_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Binds the child fields before super.onFinishInflate runs, so they are set by the
            // time any superclass finish logic runs.
            onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Searches only this row's own subtree, so ids resolve within the row.
        return ((T) findViewById(id));
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        tvPrinspalsName = ((TextView) hasViews.internalFindViewById(R.id.tvPrinspalsName));
        tvClassName = ((TextView) hasViews.internalFindViewById(R.id.tvClassName));
        tvSchoolName = ((TextView) hasViews.internalFindViewById(R.id.tvSchoolName));
        tvSchoolTeachersSupervised = ((TextView) hasViews.internalFindViewById(R.id.tvSchoolTeachersSupervised));
        tvSchoolTeachers = ((TextView) hasViews.internalFindViewById(R.id.tvSchoolTeachers));
        childLayout = ((RelativeLayout) hasViews.internalFindViewById(R.id.childLayout));
        {
            // The click is wired only if the layout has childLayout; without it, tapping the row
            // does nothing.
            android.view.View view = childLayout;
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    public void onClick(android.view.View view) {
                        row_supervisor_schools_.this.childLayout();
                    }

                }
                );
            }
        }
    }

}
