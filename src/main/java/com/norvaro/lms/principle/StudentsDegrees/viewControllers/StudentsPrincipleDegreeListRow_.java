/*
 * Binds the child views of a grade-record row view once its layout has been inflated. Both
 * constructors call init_, which registers the row as a listener on its own notifier and fetches a
 * LayoutInflater. When onFinishInflate runs for the first time, the notifier calls onViewChanged,
 * and that method looks up seven child views by id and stores them in fields of the base class.
 * The build factories inflate the row layout and then call onFinishInflate themselves.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

public final class StudentsPrincipleDegreeListRow_ extends StudentsPrincipleDegreeListRow
        implements HasViews, OnViewChangedListener {

    /**
     * Makes sure the view lookup runs only once. A second onFinishInflate call, such as the
     * explicit one in build after View.inflate, skips the notification.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public StudentsPrincipleDegreeListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StudentsPrincipleDegreeListRow_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static StudentsPrincipleDegreeListRow build(Context context, AttributeSet attrs) {
        // The cast only succeeds if the root element of the row layout is this class. The attrs
        // and defStyleAttr arguments are not passed to the inflation.
        StudentsPrincipleDegreeListRow_ instance = (StudentsPrincipleDegreeListRow_) View.inflate(context, R.layout.row_students_degree_record_principle, null);
        instance.onFinishInflate();
        return instance;
    }

    public static StudentsPrincipleDegreeListRow build(Context context, AttributeSet attrs, int defStyleAttr) {
        StudentsPrincipleDegreeListRow_ instance = (StudentsPrincipleDegreeListRow_) View.inflate(context, R.layout.row_students_degree_record_principle, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to whichever notifier is currently installed. Swapping in this row's
        // own notifier and then restoring the previous one ties the row to onViewChangedNotifier_
        // alone.
        OnViewChangedNotifier previousNotifier_ =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. If the view at an id has a different type, the ClassCastException
        // is thrown at the caller's assignment.
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The base class's onFinishInflate runs after the view fields have been assigned.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout has no view with that id, so the field stays null.
        iv_image_student = (CircleImageView) hasViews.internalFindViewById(R.id.iv_image_student);
        tv_name = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        tv_path = (TextView) hasViews.internalFindViewById(R.id.tv_path);
        student_degree_txtview = (TextView) hasViews.internalFindViewById(R.id.student_degree_txtview);
        evaluation_txtview = (TextView) hasViews.internalFindViewById(R.id.evaluation_txtview);
        total_degree_txtview = (TextView) hasViews.internalFindViewById(R.id.total_degree_txtview);
        precent_degree_txtview = (TextView) hasViews.internalFindViewById(R.id.precent_degree_txtview);
    }

}
