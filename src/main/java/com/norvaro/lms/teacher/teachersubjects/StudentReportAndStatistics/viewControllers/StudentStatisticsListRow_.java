/*
 * Subclass that AndroidAnnotations uses to bind StudentStatisticsListRow. build inflates
 * row_student_statistics_list, whose root is this class, and onFinishInflate then fires the view
 * notifier once. That assigns percentage, sdvImage, title and class_path and hooks a click on the
 * root view to root().
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

public final class StudentStatisticsListRow_
    extends StudentStatisticsListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes the binding in onFinishInflate run only once, even though inflation calls it and build
     * then calls it again.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StudentStatisticsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StudentStatisticsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The listener registers on this row's own notifier; the previous global notifier is
        // restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static StudentStatisticsListRow build(Context context, AttributeSet attrs) {
        StudentStatisticsListRow_ instance = (StudentStatisticsListRow_) View.inflate(context, R.layout.row_student_statistics_list, null);
        // R.layout.row_student_statistics_list's root is this class; inflating it creates and binds the child views.
        instance.onFinishInflate();
        return instance;
    }

    public static StudentStatisticsListRow build(Context context, AttributeSet attrs, int defStyle) {
        // Same as the two-argument build: attrs and defStyle are not used, and the layout file
        // supplies the row.
        StudentStatisticsListRow_ instance = (StudentStatisticsListRow_) View.inflate(context, R.layout.row_student_statistics_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        // super.onFinishInflate runs on every call, after the binding.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        percentage = ((DonutProgress) hasViews.internalFindViewById(R.id.percentage));
        sdvImage = ((SimpleDraweeView) hasViews.internalFindViewById(R.id.sdvImage));
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        class_path = ((TextView) hasViews.internalFindViewById(R.id.class_path));
        // If there is no root view, no click handler is set.
        View view_root = hasViews.internalFindViewById(R.id.root);
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    root();
                }

            }
            );
        }
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T
        extends View>
    T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
