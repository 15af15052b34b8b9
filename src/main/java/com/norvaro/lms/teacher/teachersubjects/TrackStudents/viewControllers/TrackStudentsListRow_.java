package com.norvaro.lms.teacher.teachersubjects.TrackStudents.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

/**
 * Assigns the row's views after inflation. The root view of row_track_students_list is this class.
 * Use build() for rows created in code.
 */
public final class TrackStudentsListRow_ extends TrackStudentsListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * onFinishInflate can run both from build() and from the framework; only the first call binds.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TrackStudentsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TrackStudentsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static TrackStudentsListRow build(Context context, AttributeSet attrs) {
        TrackStudentsListRow_ instance = (TrackStudentsListRow_) View.inflate(context, R.layout.row_track_students_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static TrackStudentsListRow build(Context context, AttributeSet attrs, int defStyle) {
        TrackStudentsListRow_ instance = (TrackStudentsListRow_) View.inflate(context, R.layout.row_track_students_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    /**
     * Installs this row's notifier only while registering, then restores the previous one.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // bindViews uses these without checking for null, so the layout must hold them.
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        description = ((TextView) hasViews.internalFindViewById(R.id.description));
        progress_bar = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar));
    }

}
