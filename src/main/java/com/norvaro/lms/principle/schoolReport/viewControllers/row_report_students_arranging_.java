/*
 * Makes row_report_students_arranging usable once inflated. build inflates the
 * row_report_students_arranging layout as a detached view and calls onFinishInflate. Its first run
 * fires the row's own notifier, so onViewChanged assigns the five view fields that bindViews
 * reads. Every constructor registers the row on that notifier beforehand, so the notification
 * reaches onViewChanged.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

public final class row_report_students_arranging_ extends row_report_students_arranging
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate. Later calls, such as the one from build after the
     * inflater's own call, skip the lookup.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_report_students_arranging_(Context context) {
        super(context);
        init_();
    }

    public static row_report_students_arranging build(Context context) {
        row_report_students_arranging_ instance = (row_report_students_arranging_) View.inflate(context, R.layout.row_report_students_arranging, null);
        // R.layout.row_report_students_arranging's root is this class; inflating it creates and binds the child views.
        instance.onFinishInflate();
        return instance;
    }

    public row_report_students_arranging_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static row_report_students_arranging build(Context context, AttributeSet attrs) {
        row_report_students_arranging_ instance = (row_report_students_arranging_) View.inflate(context, R.layout.row_report_students_arranging, null);
        instance.onFinishInflate();
        return instance;
    }

    public row_report_students_arranging_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static row_report_students_arranging build(Context context, AttributeSet attrs, int defStyle) {
        row_report_students_arranging_ instance = (row_report_students_arranging_) View.inflate(context, R.layout.row_report_students_arranging, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Making this row's notifier current lets registerOnViewChangedListener attach the row to
        // it. Putting the previous notifier back leaves any outer registration in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this row and its children. A missing ID returns null, and the cast in
        // onViewChanged then stores null.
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
        // These IDs must match the row_report_students_arranging layout. tv_arranging_students is
        // the one view the badge row lacks, and image maps to the CircleImageView.
        tvStudentName = (TextView) hasViews.internalFindViewById(R.id.tvStudentName);
        tvSchoolName = (TextView) hasViews.internalFindViewById(R.id.tvSchoolName);
        tvClassName = (TextView) hasViews.internalFindViewById(R.id.tvClassName);
        ivStudentImage = (CircleImageView) hasViews.internalFindViewById(R.id.image);
        tv_arranging_students = (TextView) hasViews.internalFindViewById(R.id.tv_arranging_students);
    }

}
