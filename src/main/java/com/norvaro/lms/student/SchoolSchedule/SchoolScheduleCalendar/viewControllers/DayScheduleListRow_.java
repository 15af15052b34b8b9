/*
 * Binds DayScheduleListRow's child views after inflation, and offers factory methods that build a
 * row from its layout. Construction swaps in this row's OnViewChangedNotifier just long enough to
 * register the row as a listener and read the layout inflater, then restores the previous
 * notifier. When inflation finishes, onFinishInflate notifies once. onViewChanged then looks up
 * each child by id and wires the option button to btn_option.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class DayScheduleListRow_
        extends DayScheduleListRow
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards against binding twice. View.inflate already calls onFinishInflate on the root, and
     * build then calls it again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DayScheduleListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DayScheduleListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The notifier swap must wrap the registration, so the row listens on its own notifier and
        // an outer one is left unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Inflates R.layout.row_day_schedule_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static DayScheduleListRow build(Context context, AttributeSet attrs) {
        // The cast needs the layout's root element to be this class. The attrs argument is not
        // used.
        DayScheduleListRow_ instance = (DayScheduleListRow_) View.inflate(context, R.layout.row_day_schedule_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static DayScheduleListRow build(Context context, AttributeSet attrs, int defStyle) {
        DayScheduleListRow_ instance = (DayScheduleListRow_) View.inflate(context, R.layout.row_day_schedule_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Notifies before super.onFinishInflate, so the fields are set by the time the
            // superclass hook runs.
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong target type fails only where the caller uses the
        // result.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null.
        lectureLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.lecture_layout));
        subjectName = ((TextView) hasViews.internalFindViewById(R.id.subjectName));
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        classType = ((TextView) hasViews.internalFindViewById(R.id.classType));
        teacherName = ((TextView) hasViews.internalFindViewById(R.id.teacherName));
        slotName = ((TextView) hasViews.internalFindViewById(R.id.slotName));
        startTime = ((TextView) hasViews.internalFindViewById(R.id.startTime));
        endTime = ((TextView) hasViews.internalFindViewById(R.id.endTime));
        divider = hasViews.internalFindViewById(R.id.divider);
        teachericon = ((ImageView) hasViews.internalFindViewById(R.id.teachericon));
        btn_option = ((ImageView) hasViews.internalFindViewById(R.id.btn_option));
        {
            // Looked up again to attach the listener. The null check means a layout without the
            // button gets no handler and no error.
            View view = hasViews.internalFindViewById(R.id.btn_option);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DayScheduleListRow_.this.btn_option();
                    }

                });
            }
        }
    }

}
