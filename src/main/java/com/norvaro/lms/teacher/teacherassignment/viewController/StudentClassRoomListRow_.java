/*
 * Wires the row's child views after inflation, using the AndroidAnnotations notifier pattern. Each
 * constructor registers the instance as a listener on its own notifier. When inflation finishes,
 * that notifier calls onViewChanged, which looks up tv_name, tv_subject_name and cbox so that
 * bindViews can use them.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class StudentClassRoomListRow_ extends StudentClassRoomListRow implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();
    public boolean alreadyInflated_ = false;

    public StudentClassRoomListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public StudentClassRoomListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The static notifier is swapped in only for the registration and the previous one is then
        // restored. The listener therefore attaches to this instance's notifier without touching
        // any other view being built.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Inflates R.layout.row_student_or_classroom, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static StudentClassRoomListRow build(Context context, AttributeSet attrs) {
        StudentClassRoomListRow_ instance = (StudentClassRoomListRow_) View.inflate(context, R.layout.row_student_or_classroom, null);
        // Called explicitly so the child views get looked up; the alreadyInflated_ flag keeps the
        // lookup to one run even if inflation has already called this.
        instance.onFinishInflate();
        return instance;
    }

    public static StudentClassRoomListRow build(Context context, AttributeSet attrs, int defStyle) {
        StudentClassRoomListRow_ instance = (StudentClassRoomListRow_) View.inflate(context, R.layout.row_student_or_classroom, null);
        instance.onFinishInflate();
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override public <T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag makes a second call, such as the explicit one in build, skip the notification
        // and run only the superclass code.
        if (!alreadyInflated_) {
            alreadyInflated_=true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These ids are looked up in the inflated row_student_or_classroom layout; until this runs
        // the fields are null, and bindViews needs them.
        tv_name = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        tv_subject_name = (TextView) hasViews.internalFindViewById(R.id.tv_subject_name);
        cbox = (CheckBox) hasViews.internalFindViewById(R.id.cbox);

    }

}
