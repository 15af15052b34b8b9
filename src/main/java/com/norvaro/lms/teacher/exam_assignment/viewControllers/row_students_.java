/*
 * Extends row_students so that the view finds its child views and wires click handlers once it is
 * inflated. Each constructor calls init_, which registers the view as a listener on its own
 * notifier and fetches the layout inflater. onFinishInflate then fires that notifier once, and
 * onViewChanged assigns the fields and attaches the listeners. The static build methods inflate
 * R.layout.row_students_exam_assignment for rows created in code.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

public final class row_students_ extends row_students
	implements HasViews, OnViewChangedListener
{

	/**
	 * Guards against binding twice, because build calls onFinishInflate again after View.inflate
	 * has already called it; the flag makes that second call skip the notification.
	 */
	public boolean alreadyInflated_ = false;

	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public row_students_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	public row_students_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	/**
	 * Inflates R.layout.row_students_exam_assignment, whose root is this class, so a view built in code has its
	 * child views and they are bound.
	 */
	public static row_students build(Context context, AttributeSet attrs, int defStyle) {
		row_students_ instance = (row_students_) View.inflate(context, R.layout.row_students_exam_assignment, null);
		instance.onFinishInflate();
		return instance;
	}

	public static row_students build(Context context, AttributeSet attrs) {
		row_students_ instance = (row_students_) View.inflate(context, R.layout.row_students_exam_assignment, null);
		instance.onFinishInflate();
		return instance;
	}

	/**
	 * The notifier swap must wrap the registration. The static register call attaches this view to
	 * whichever notifier is current, and restoring the previous one afterwards leaves other views'
	 * registrations where they were.
	 */
	private void init_() {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		// The parent's onFinishInflate still runs on every call, whether or not the notification
		// was skipped.
		super.onFinishInflate();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// A lookup that finds no view leaves the field null, and the listeners below are only set
		// on views that exist.
		tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
		tv_path = ((TextView) hasViews.internalFindViewById(R.id.tv_path));
		tv_student_degree = ((TextView) hasViews.internalFindViewById(R.id.tv_student_degree));
		tv_date = ((TextView) hasViews.internalFindViewById(R.id.tv_date));
		iv_comments = ((ImageView) hasViews.internalFindViewById(R.id.iv_comments));
		iv_image_student = ((CircleImageView) hasViews.internalFindViewById(R.id.iv_image_student));
		ll_footer = ((RelativeLayout) hasViews.internalFindViewById(R.id.ll_footer));
		// The open_answer view is needed only for its click listener, so it is kept in a local
		// variable rather than a field.
		View view_open_answer = hasViews.internalFindViewById(R.id.open_answer);
		if (view_open_answer!= null) {
			view_open_answer.setOnClickListener(new OnClickListener() {


				@Override
				public void onClick(View view) {
					row_students_.this.open_answer();
				}

			});
		}
		if (iv_comments!= null) {
			iv_comments.setOnClickListener(new OnClickListener() {


				@Override
				public void onClick(View view) {
					row_students_.this.iv_comments();
				}

			});
		}
	}

}
