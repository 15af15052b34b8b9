/*
 * Wires row_meetings to its layout through the AndroidAnnotations view notifier. Each constructor
 * registers the row as a listener on its own notifier. build inflates
 * R.layout.registered_meetings_list_row and calls onFinishInflate, whose first call fires the
 * notifier. onViewChanged then looks up the child views into the inherited fields and sets the
 * click listener that forwards to linearLink, so bindViews can run only after this step.
 */
package com.norvaro.lms.student.studentsmeeting.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_meetings_ extends row_meetings
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that a later call, such as the explicit one in build,
     * does not look up the views and add the listener again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_meetings_(Context context) {
        super(context);
        init_();
    }

    public row_meetings_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_meetings_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.registered_meetings_list_row, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_meetings build(Context context) {
        // The cast needs the layout's root element to be this class. With a null parent the row is
        // returned unattached, for the caller to place.
        row_meetings_ instance = (row_meetings_) View.inflate(context, R.layout.registered_meetings_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyleAttr are not used; this overload builds the same row as build(Context).
     */
    public static row_meetings build(Context context, AttributeSet attrs) {
        row_meetings_ instance = (row_meetings_) View.inflate(context, R.layout.registered_meetings_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_meetings build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_meetings_ instance = (row_meetings_) View.inflate(context, R.layout.registered_meetings_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current, so this row's
        // notifier is made current just for the call and the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    // views are bound only on the first inflation
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViews) {
        presenterName = ((TextView) hasViews.internalFindViewById(R.id.presenterName));
        meeting_txt = ((TextView) hasViews.internalFindViewById(R.id.meeting_txt));
        tvMettingName = ((TextView) hasViews.internalFindViewById(R.id.tvMettingName));
        tvMettingDesc = ((TextView) hasViews.internalFindViewById(R.id.tvMettingDesc));
        tvMeetingDate = ((TextView) hasViews.internalFindViewById(R.id.tvMeetingDate));
        tvMeetingTime = ((TextView) hasViews.internalFindViewById(R.id.tvMeetingTime));
        tvMeetingDuration = ((TextView) hasViews.internalFindViewById(R.id.tvMeetingDuration));
        linearLink = ((LinearLayout) hasViews.internalFindViewById(R.id.linearLink));
        if (linearLink!= null) {
            linearLink.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_meetings_.this.linearLink();
                }

            }
            );
        }
    }

}
