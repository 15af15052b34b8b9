/*
 * Both constructors call init_, which registers the row with its own notifier while that notifier
 * is swapped in, then fetches a LayoutInflater. When inflation ends, onFinishInflate fires that
 * notifier once, and onViewChanged looks up the five text views that bindViews writes to. A row
 * must finish inflating before bindViews runs, or those text views are still null.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

/**
 * Generated subclass that looks up the child views once inflation finishes. The static build
 * methods inflate the row's layout for rows created in code.
 */
public final class SchoolScheduleClassroomListRow_ extends SchoolScheduleClassroomListRow implements
		HasViews, OnViewChangedListener {

	/**
	 * build calls onFinishInflate again after View.inflate, so this flag limits the view lookup to
	 * the first call.
	 */
	public boolean alreadyInflated_ = false;

	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public SchoolScheduleClassroomListRow_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public static com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers.SchoolScheduleClassroomListRow build(Context context, AttributeSet attrs) {
		// The cast holds only when the root element of the row layout is this generated class.
		SchoolScheduleClassroomListRow_ instance = (SchoolScheduleClassroomListRow_) View.inflate(context, R.layout.row_school_schedule_class_room, null);
		instance.onFinishInflate();
		return instance;
	}

	public SchoolScheduleClassroomListRow_(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init_();
	}

	public static com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers.SchoolScheduleClassroomListRow build(Context context, AttributeSet attrs, int defStyleAttr) {
		SchoolScheduleClassroomListRow_ instance = (SchoolScheduleClassroomListRow_) View.inflate(context, R.layout.row_school_schedule_class_room, null);
		instance.onFinishInflate();
		return instance;
	}

	private void init_() {
		// Swapping the notifier in makes registerOnViewChangedListener attach to this row's own
		// notifier; the old notifier is put back afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			onViewChangedNotifier_.notifyViewChanged((HasViews) this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Searches this row's own subtree.
		return (T) findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
        tv_name = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        chapter_commander = (TextView) hasViews.internalFindViewById(R.id.chapter_commander);
        total_courses = (TextView) hasViews.internalFindViewById(R.id.total_courses);
        total_teachers = (TextView) hasViews.internalFindViewById(R.id.total_teachers);
        total_students = (TextView) hasViews.internalFindViewById(R.id.total_students);
	}

}
