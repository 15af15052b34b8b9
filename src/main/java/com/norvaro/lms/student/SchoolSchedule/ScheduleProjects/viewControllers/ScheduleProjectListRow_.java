/*
 * A subclass of the row that finds its child views after inflation and wires the root view's click
 * to root(). init_ registers this row with the row's own OnViewChangedNotifier. onFinishInflate
 * then fires that notifier once, and onViewChanged looks up each view by id and stores it in the
 * parent's fields. The static build methods inflate row_schedule_project_list and call
 * onFinishInflate, so a row made in code gets the same binding.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;

import me.grantland.widget.AutofitTextView;

public final class ScheduleProjectListRow_
        extends ScheduleProjectListRow
        implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the view lookup runs only once, even when build calls it again
     * after inflation has already finished.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();



    public ScheduleProjectListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ScheduleProjectListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_schedule_project_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static ScheduleProjectListRow build(Context context, AttributeSet attrs) {
        ScheduleProjectListRow_ instance_ = (ScheduleProjectListRow_) View.inflate(context, R.layout.row_schedule_project_list, null);
        instance_.onFinishInflate();
        return instance_;
    }

    /**
     * Same as the two-argument build; attrs and defStyle are not passed to the inflation.
     */
    public static ScheduleProjectListRow build(Context context, AttributeSet attrs, int defStyle) {
        ScheduleProjectListRow_ instance_ = (ScheduleProjectListRow_) View.inflate(context, R.layout.row_schedule_project_list, null);
        instance_.onFinishInflate();
        return instance_;
    }

    private void init_() {
        // Swaps in this row's notifier so the static register call attaches the listener to it.
        // The previous notifier is then put back, so registrations made for other views go to
        // their own notifier.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View>T internalFindViewById(int id) {
        // Searches only this row's subtree. Because the cast is unchecked, a view of the wrong
        // type for an id fails with ClassCastException at the explicit cast in onViewChanged.
        return (T) findViewById(id);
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
        // An id missing from the layout leaves its field null, and bindViews then gets a null
        // view.
        tv_from_date = ((AutofitTextView) hasViews.internalFindViewById(R.id.tv_from_date));
        tv_to_date = ((AutofitTextView) hasViews.internalFindViewById(R.id.tv_to_date));
        tv_title = ((AutofitTextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_teacher_name = ((AutofitTextView) hasViews.internalFindViewById(R.id.tv_teacher_name));
        tv_path = ((AutofitTextView) hasViews.internalFindViewById(R.id.tv_path));
        type = ((TextView) hasViews.internalFindViewById(R.id.type));
        img_type = ((ImageView) hasViews.internalFindViewById(R.id.img_type));
        // The click listener is set only when the layout has a view with id root.
        View view = hasViews.internalFindViewById(R.id.root);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    root();
                }

            }

            );
        }

    }

}
