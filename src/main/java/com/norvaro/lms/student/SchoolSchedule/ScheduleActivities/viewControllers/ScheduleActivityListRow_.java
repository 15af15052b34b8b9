/*
 * Subclass of ScheduleActivityListRow that binds the title, type and icon views and the root click
 * after the row layout inflates. The constructors register the instance with a per-row notifier.
 * The first onFinishInflate fires the notifier, which runs onViewChanged. The build methods
 * inflate row_schedule_activity_list and call onFinishInflate directly.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norvaro.lms.R;

public final class ScheduleActivityListRow_
    extends ScheduleActivityListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Ensures lookup and click wiring happen once even when onFinishInflate runs again after
     * inflation, as it does in build.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ScheduleActivityListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ScheduleActivityListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_schedule_activity_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static ScheduleActivityListRow build(Context context, AttributeSet attrs) {
        ScheduleActivityListRow_ instance = (ScheduleActivityListRow_) View.inflate(context, R.layout.row_schedule_activity_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyle are not used; both build overloads produce the same row.
     */
    public static ScheduleActivityListRow build(Context context, AttributeSet attrs, int defStyle) {
        ScheduleActivityListRow_ instance = (ScheduleActivityListRow_) View.inflate(context, R.layout.row_schedule_activity_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The notifier is swapped only around registration, so this row's listener goes on its own
        // notifier and the caller's current notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are null where the layout lacks the id, and the tap handler is attached only if
        // R.id.root is present.
        title = hasViews.internalFindViewById(R.id.title);
        type = hasViews.internalFindViewById(R.id.type);
        img_type = hasViews.internalFindViewById(R.id.img_type);
        View view = hasViews.internalFindViewById(R.id.root);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    root();
                }

            });
        }
    }

}
