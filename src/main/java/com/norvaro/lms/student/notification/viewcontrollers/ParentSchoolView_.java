/*
 * Binds ParentSchoolView to its child views. Each constructor registers this view as the listener
 * of its own notifier. When inflation finishes, onFinishInflate fires that notifier once, and
 * onViewChanged looks up the recycler and the title. The static build methods inflate the layout
 * in code and then call onFinishInflate themselves.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;

import me.grantland.widget.AutofitTextView;

public final class ParentSchoolView_ extends ParentSchoolView implements HasViews, OnViewChangedListener {
    /**
     * Set on the first onFinishInflate so the views are bound only once.
     */
    public boolean alreadyInflated_;
    public final OnViewChangedNotifier onViewChangedNotifier_;

    public ParentSchoolView_(Context context) {
        super(context);
        this.alreadyInflated_ = false;
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }

    /**
     * Inflates R.layout.dialog_schools_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static ParentSchoolView build(Context context) {
        ParentSchoolView_ parentSchoolView_ = (ParentSchoolView_) View.inflate(context, R.layout.dialog_schools_list, null);
        // The inflater has already called onFinishInflate on the root, so this second call finds
        // alreadyInflated_ set and only reaches the superclass.
        parentSchoolView_.onFinishInflate();
        return parentSchoolView_;
    }

    public static ParentSchoolView build(Context context, AttributeSet attributeSet) {
        ParentSchoolView_ parentSchoolView_ = (ParentSchoolView_) View.inflate(context, R.layout.dialog_schools_list, null);
        parentSchoolView_.onFinishInflate();
        return parentSchoolView_;
    }

    public static ParentSchoolView build(Context context, AttributeSet attributeSet, int defStyleAttr) {
        ParentSchoolView_ parentSchoolView_ = (ParentSchoolView_) View.inflate(context, R.layout.dialog_schools_list, null);
        parentSchoolView_.onFinishInflate();
        return parentSchoolView_;
    }

    private void init_() {
        // Swaps in this view's notifier just for the registration, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps binding to a single pass even when onFinishInflate is called again, as
        // the build methods do.
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Looks up ids inside this view. These fields must be bound before
        // ParentSchoolView.SetData runs.
        this.recycler = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view);
        this.title = (AutofitTextView) hasViews.internalFindViewById(R.id.title);
    }

    public ParentSchoolView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.alreadyInflated_ = false;
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }

    public ParentSchoolView_(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.alreadyInflated_ = false;
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }
}
