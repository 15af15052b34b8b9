/*
 * Connects StaticticsListRow's three child views once the row's layout has been inflated. It uses
 * the AndroidAnnotations notifier pattern. Each constructor registers the row as a listener on its
 * own notifier. onFinishInflate fires that notifier once, and onViewChanged then looks up the
 * views by id into the parent's fields. The static build methods inflate the row layout and call
 * onFinishInflate themselves, so the row comes back ready to bind.
 */
package com.norvaro.lms.supervisor.statictics.controllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class StaticticsListRow_
    extends StaticticsListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes sure the view lookup runs only once, even when onFinishInflate is called by the
     * inflater and again by build.
     */
    public boolean alreadyInflated_ = false;

    /**
     * Holds only this row as a listener, so notifying it fills the fields of this instance alone.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StaticticsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public StaticticsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static StaticticsListRow build(Context context, AttributeSet attrs, int defStyle) {
        StaticticsListRow_ instance = (StaticticsListRow_) View.inflate(context, R.layout.statictics_list_row_v2, null);
        // R.layout.statictics_list_row_v2's root is this class; inflating it creates and binds the child views.
        instance.onFinishInflate();
        return instance;
    }

    public static StaticticsListRow build(Context context, AttributeSet attrs) {
        StaticticsListRow_ instance = (StaticticsListRow_) View.inflate(context, R.layout.statictics_list_row_v2, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static register call attaches to whichever notifier is current. Swapping in this
        // row's notifier and then restoring the previous one sends the registration here without
        // disturbing any other notifier in use.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a wrong view type only fails at the caller's cast in
        // onViewChanged.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Fills tvCourseName, tvSchoolName and image before the parent's onFinishInflate and
            // any bindViews call.
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null, and bindViews would then fail on
        // it.
        tvCourseName = (TextView) hasViews.internalFindViewById(R.id.tvCourseName);
        tvSchoolName = (TextView) hasViews.internalFindViewById(R.id.tvSchoolName);
        image = (ImageView) hasViews.internalFindViewById(R.id.image);
    }

}
