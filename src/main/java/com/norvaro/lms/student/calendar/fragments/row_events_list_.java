/*
 * Wires up the calendar event row at inflation: it builds the row from R.layout.row_event_list,
 * looks up the child views into the inherited fields and attaches the tap handler that calls
 * root_view. Each constructor registers the object with its own notifier. The first
 * onFinishInflate fires that notifier, which calls onViewChanged to do the lookups before the
 * parent's onFinishInflate runs.
 */
package com.norvaro.lms.student.calendar.fragments;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_events_list_ extends row_events_list
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so later calls, such as the explicit one in build, skip
     * the view lookup.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_events_list_(Context context) {
        super(context);
        init_();
    }

    public row_events_list_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_events_list_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Briefly swaps in this instance's notifier so the static register call attaches this listener
     * to it, then restores the previous notifier so registrations by other views are unaffected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Inflates R.layout.row_event_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_events_list build(Context context) {
        // The cast holds only while the layout's root element is this class; any other root throws
        // ClassCastException.
        row_events_list_ instance = (row_events_list_) View.inflate(context, R.layout.row_event_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_events_list build(Context context, AttributeSet attrs) {
        row_events_list_ instance = (row_events_list_) View.inflate(context, R.layout.row_event_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_events_list build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_events_list_ instance = (row_events_list_) View.inflate(context, R.layout.row_event_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Notifies the listeners registered in init_, which include this object, so
            // onViewChanged fills the fields before super runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T at the call site fails only where the value is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the layout leaves the matching field null.
        txtEventTitle = ((TextView) hasViews.internalFindViewById(R.id.txteventtitle));
        txteventtime_start = ((TextView) hasViews.internalFindViewById(R.id.txteventtime_start));
        txteventtime_end = ((TextView) hasViews.internalFindViewById(R.id.txteventtime_end));
        txteventtype = ((TextView) hasViews.internalFindViewById(R.id.txteventtype));
        root_view = ((LinearLayout) hasViews.internalFindViewById(R.id.root_view));
        ll_time = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_time));
        // The click listener attaches only if root_view exists; a tap runs the parent's routing
        // for the event bound last.
        if (root_view != null) {
            root_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    root_view();
                }
            });
        }
    }

}
