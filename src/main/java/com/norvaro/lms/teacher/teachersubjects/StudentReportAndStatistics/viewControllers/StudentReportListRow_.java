/*
 * Binds StudentReportListRow's view fields to the row layout. Each constructor registers the row
 * with its own notifier. When inflation finishes, onFinishInflate fires that notifier once, and
 * onViewChanged looks up the progress rings, image, texts and the root click target. The static
 * build methods inflate the row layout for callers that create rows in code.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norvaro.lms.R;

public final class StudentReportListRow_ extends StudentReportListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps binding to a single pass, because build calls onFinishInflate again after inflation
     * has already called it.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public StudentReportListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StudentReportListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Swapping the notifier makes the registration go to this row's own notifier rather than
        // to whichever one is current. The previous notifier is restored so any outer inflation
        // keeps its own.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    /**
     * Inflates R.layout.row_student_report_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static StudentReportListRow build(Context context, AttributeSet attrs) {
        // attrs is not used, because the layout supplies the attributes. The cast holds only while
        // the layout root is this class.
        StudentReportListRow_ instance = (StudentReportListRow_) View.inflate(context, R.layout.row_student_report_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Like the two-argument build, this ignores attrs and defStyle and inflates the same layout.
     */
    public static StudentReportListRow build(Context context, AttributeSet attrs, int defStyle) {
        StudentReportListRow_ instance = (StudentReportListRow_) View.inflate(context, R.layout.row_student_report_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById (id));
    }

    @Override
    public void onFinishInflate() {
        // On the second call from build the flag is already set, so nothing is looked up again and
        // only the superclass step runs.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each assignment infers its view type from the field, so a view of another type under one
        // of these ids throws ClassCastException at this point.
        assignmentDegreePercentage = hasViews.internalFindViewById(R.id.assignmentDegreePercentage);
        examDegreePercentage = hasViews.internalFindViewById(R.id.examDegreePercentage);
        downloadSubjectPercentage = hasViews.internalFindViewById(R.id.downloadSubjectPercentage);
        concurrentLessonPercentage = hasViews.internalFindViewById(R.id.concurrentLessonPercentage);
        defaultTracksGoalProgress = hasViews.internalFindViewById(R.id.defaultTracksGoalProgress);
        sdvImage = hasViews.internalFindViewById(R.id.sdvImage);
        title = hasViews.internalFindViewById(R.id.title);
        class_path = hasViews.internalFindViewById(R.id.class_path);
        {
            // The row's click goes to root() only when the layout has a view with the root id.
            View view = hasViews.internalFindViewById(R.id.root);
            if (view!= null) {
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

}
