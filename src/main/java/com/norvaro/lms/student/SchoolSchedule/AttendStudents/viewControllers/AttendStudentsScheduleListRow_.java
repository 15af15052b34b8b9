/*
 * Subclass of AttendStudentsScheduleListRow that binds the row's child views and its click handler
 * once the layout has inflated. Each constructor registers the instance with its own
 * OnViewChangedNotifier. onFinishInflate fires that notifier once, and onViewChanged then looks up
 * the text and image views by id and sends taps on the root view to root(). The static build
 * methods inflate the row layout and then call onFinishInflate themselves.
 */
package com.norvaro.lms.student.SchoolSchedule.AttendStudents.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norvaro.lms.R;

public final class AttendStudentsScheduleListRow_
        extends AttendStudentsScheduleListRow
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so view lookup and click wiring run at most once, even when it is
     * called a second time, as build does after inflating.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AttendStudentsScheduleListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AttendStudentsScheduleListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_schedule_attend_students_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static AttendStudentsScheduleListRow build(Context context, AttributeSet attrs) {
        AttendStudentsScheduleListRow_ instance = (AttendStudentsScheduleListRow_) View.inflate(context, R.layout.row_schedule_attend_students_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyle are not used here; the row takes its attributes from the inflated layout,
     * exactly as the other build overload does.
     */
    public static AttendStudentsScheduleListRow build(Context context, AttributeSet attrs, int defStyle) {
        AttendStudentsScheduleListRow_ instance = (AttendStudentsScheduleListRow_) View.inflate(context, R.layout.row_schedule_attend_students_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this row's notifier only while registering, so the listener is attached to
        // onViewChangedNotifier_ and the previously current notifier is restored for the caller.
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
        // A field stays null for any id the layout lacks, and the root click listener is set only
        // when R.id.root exists.
        tv_name = hasViews.internalFindViewById(R.id.tv_name);
        tv_path = hasViews.internalFindViewById(R.id.tv_path);
        tv_attend_status_name = hasViews.internalFindViewById(R.id.tv_attend_status_name);
        tv_nots = hasViews.internalFindViewById(R.id.tv_nots);
        img_type = hasViews.internalFindViewById(R.id.img_type);
        View view = hasViews.internalFindViewById(R.id.root);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    root();
                }

            });
        }
    }

}
