/*
 * Subclass that fills the public view fields of row_exam_assignment from its inflated layout and
 * wires the row and footer clicks to ll_item and footer. Each constructor registers the instance
 * with its own OnViewChangedNotifier, and onFinishInflate fires that notifier once, which runs
 * onViewChanged to look up every child by id. The build factories inflate
 * R.layout.row_schedule_teacher_exam_assignment and call onFinishInflate on the result, so the
 * fields are filled before the row is returned.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.norvaro.lms.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class row_exam_assignment_ extends row_exam_assignment
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate, which runs during inflation and again when build calls it, so the
     * fields are looked up and listeners attached only once.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_exam_assignment_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_exam_assignment_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.row_schedule_teacher_exam_assignment, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_exam_assignment build(Context context, AttributeSet attrs) {
        row_exam_assignment_ instance = (row_exam_assignment_) View.inflate(context, R.layout.row_schedule_teacher_exam_assignment, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Same as the other build: attrs and defStyleAttr are not used, and the layout root must be
     * this class or the cast fails.
     */
    public static row_exam_assignment build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_exam_assignment_ instance = (row_exam_assignment_) View.inflate(context, R.layout.row_schedule_teacher_exam_assignment, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static current notifier is swapped for this instance's own notifier just long enough
        // to register, then restored, so views being built around this one keep their own
        // registrations.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups search only this view's subtree, which is why onViewChanged can find the row's
        // children through hasViews.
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
        ll_row = ((SwipeLayout) hasViews.internalFindViewById(R.id.ll_row));
        ll_diable = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_diable));
        tv_diable = ((TextView) hasViews.internalFindViewById(R.id.tv_diable));
        tv_teacher_name = ((TextView) hasViews.internalFindViewById(R.id.tv_teacher_name));
        tv_totall = (TextView) hasViews.internalFindViewById(R.id.tv_totall);
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_path = ((TextView) hasViews.internalFindViewById(R.id.tv_path));
        tv_from_date = ((TextView) hasViews.internalFindViewById(R.id.tv_from_date));
        tv_to_date = ((TextView) hasViews.internalFindViewById(R.id.tv_to_date));
        tv_total_students = ((TextView) hasViews.internalFindViewById(R.id.tv_total_students));
        tv_total1_done_students = ((TextView) hasViews.internalFindViewById(R.id.tv_total1_done_students));
        tv_date_title = ((TextView) hasViews.internalFindViewById(R.id.tv_date_title));
        tv_resolved_count = ((TextView) hasViews.internalFindViewById(R.id.tv_resolved_count));
        ll_footer = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_footer));
        tv_duration = ((TextView) hasViews.internalFindViewById(R.id.tv_duration));
        assignment_exam_footer_txtview = ((TextView) hasViews.internalFindViewById(R.id.assignment_exam_footer_txtview));
        // Click listeners are attached only when the view is present in the layout, so a layout
        // without ll_item or ll_footer binds without error but leaves that tap unhandled.
        View view_ll_item = hasViews.internalFindViewById(R.id.ll_item);
        if (view_ll_item!= null) {
            view_ll_item.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    row_exam_assignment_.this.ll_item();
                }

            });
        }
        if (ll_footer!= null) {
            ll_footer.setOnClickListener(new OnClickListener() {


                public void onClick(View view) {
                    row_exam_assignment_.this.footer();
                }

            });
        }
    }

}
