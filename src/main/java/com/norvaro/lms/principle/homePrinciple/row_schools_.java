/*
 * Wires row_schools's views once the row layout is inflated. Each constructor registers the row on
 * its own notifier. The build methods inflate R.layout.row_school, whose root must be this class.
 * onFinishInflate fires the notifier once, and onViewChanged then assigns tvSchollName and makes
 * the "relative" view call item() on click.
 */
package com.norvaro.lms.principle.homePrinciple;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_schools_ extends row_schools implements HasViews, OnViewChangedListener {

    /**
     * Ensures the notifier fires only once, even though build calls onFinishInflate again after
     * inflation has already called it.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current, so this notifier is
        // swapped in for the call and the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public row_schools_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public row_schools_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_schools_(Context context) {
        super(context);
        init_();
    }

    public static row_schools build(Context context) {
        // The cast throws ClassCastException if the layout root is not row_schools_.
        row_schools_ instance = (row_schools_) View.inflate(context, R.layout.row_school, null);
        // R.layout.row_school's root is this class; inflating it creates and binds the child views.
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyle are not used; the result is the same as build(context).
     */
    public static row_schools build(Context context, AttributeSet attrs, int defStyle) {
        row_schools_ instance = (row_schools_) View.inflate(context, R.layout.row_school, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_schools build(Context context, AttributeSet attrs) {
        row_schools_ instance = (row_schools_) View.inflate(context, R.layout.row_school, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // The first call assigns the views; every call still reaches the parent's onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * This is the function that should be called in order to populate the fields
     * as soon
     * as their corresponding widgets are created.
     * 
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tvSchollName = ((TextView) hasViews.internalFindViewById(R.id.tvSchollName));
        View view_relative = hasViews.internalFindViewById(R.id.relative);
        // Without a view with id relative the row gets no click handler, and item() is never
        // called from a tap.
        if (view_relative!= null) {
            view_relative.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    item();
                }

            }
            );
        }
    }

}
