/*
 * Makes row_report_badge usable as an inflated view. Each build overload inflates the
 * row_report_badge layout as a detached view and then forces onFinishInflate. The first such call
 * fires the row's own notifier, so onViewChanged looks up the five child views and assigns the
 * fields bindViews uses. Every constructor registers the row on that notifier first, so the
 * notification has a listener.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

public final class row_report_badge_ extends row_report_badge
        implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the lookup runs once, even though both the inflater and build()
     * call it.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_report_badge_(Context context) {
        super(context);
        init_();
    }

    public static row_report_badge build(Context context) {
        // The null parent leaves the row unattached, so the caller adds it to a container and
        // gives it layout params.
        row_report_badge_ instance = (row_report_badge_) View.inflate(context, R.layout.row_report_badge, null);
        // R.layout.row_report_badge's root is this class; inflating it creates and binds the child views.
        instance.onFinishInflate();
        return instance;
    }

    public row_report_badge_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static row_report_badge build(Context context, AttributeSet attrs) {
        row_report_badge_ instance = (row_report_badge_) View.inflate(context, R.layout.row_report_badge, null);
        instance.onFinishInflate();
        return instance;
    }

    public row_report_badge_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static row_report_badge build(Context context, AttributeSet attrs, int defStyle) {
        row_report_badge_ instance = (row_report_badge_) View.inflate(context, R.layout.row_report_badge, null);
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
        // findViewById searches this row and its descendants, so each ID used below must exist in
        // row_report_badge.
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
        tvStudentName = (TextView) hasViews.internalFindViewById(R.id.tvStudentName);
        tvSchoolName = (TextView) hasViews.internalFindViewById(R.id.tvSchoolName);
        tvClassName = (TextView) hasViews.internalFindViewById(R.id.tvClassName);
        ivStudentImage = (CircleImageView) hasViews.internalFindViewById(R.id.image);
        ivStudentBadge = (ImageView) hasViews.internalFindViewById(R.id.studentBadge);
    }

}
