/*
 * Binds a pop_degree_record_filter to its layout after inflation. Each constructor registers the
 * view on its own notifier. onFinishInflate fires that notifier once, and onViewChanged assigns
 * the two spinners and the title, then wires the close and done views to iv_close and btn_done.
 * build inflates pop_degree_record_filter so code can create the view ready for addView.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norvaro.lms.R;

public final class pop_degree_record_filter_ extends pop_degree_record_filter
		implements HasViews, OnViewChangedListener {

	/**
	 * Guards the binding so it runs once, even when build calls onFinishInflate again after
	 * inflation.
	 */
	public boolean alreadyInflated_ = false;

	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public pop_degree_record_filter_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public pop_degree_record_filter_(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	public pop_degree_record_filter_(Context context) {
		super(context);
		init_();
	}

	private void init_() {
		// The current notifier is swapped so registration lands on this view's own notifier, and
		// the old one is restored afterwards; unlike the list row, no inflater is set here.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	/**
	 * Inflates R.layout.pop_degree_record_filter, whose root is this class, so a view built in code has its
	 * child views and they are bound.
	 */
	public static pop_degree_record_filter build(Context context,
			AttributeSet attrs) {
		// attrs and defStyle are ignored, and the layout's root must be pop_degree_record_filter_
		// or this cast fails.
		pop_degree_record_filter_ instance = (pop_degree_record_filter_) View.inflate(context, R.layout.pop_degree_record_filter, null);
		// Inflation has already run onFinishInflate, so this second call only reaches super.
		instance.onFinishInflate();
		return instance;
	}

	public static pop_degree_record_filter build(Context context,
			AttributeSet attrs, int defStyle) {
		pop_degree_record_filter_ instance = (pop_degree_record_filter_) View.inflate(context, R.layout.pop_degree_record_filter, null);
		instance.onFinishInflate();
		return instance;
	}

	public static pop_degree_record_filter build(Context context) {
		pop_degree_record_filter_ instance = (pop_degree_record_filter_) View.inflate(context, R.layout.pop_degree_record_filter, null);
		instance.onFinishInflate();
		return instance;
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
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Both spinners must be found here, because addView uses them without a null check.
		spn_courses = hasViews.internalFindViewById(R.id.spn_courses);
		spn_classes = hasViews.internalFindViewById(R.id.spn_classes);
		tv_pop_title = hasViews.internalFindViewById(R.id.tv_pop_title);
		// The close and done views are kept only locally, since only their clicks matter.
		View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
		View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);

		// If either button id is missing from the layout, that button gets no listener and the
		// dialog can only be closed another way.
		if (view_iv_close != null) {
			view_iv_close.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					iv_close();
				}
			});
		}

		if (view_btn_done != null) {
			view_btn_done.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					btn_done();
				}
			});
		}
	}
}
