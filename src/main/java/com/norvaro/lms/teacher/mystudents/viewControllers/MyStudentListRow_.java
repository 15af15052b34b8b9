/*
 * Binds a MyStudentListRow to its layout once inflation finishes. Each constructor registers the
 * row as a listener on its own OnViewChangedNotifier. onFinishInflate fires that notifier a single
 * time, and onViewChanged then assigns the image and text view fields and attaches click listeners
 * that call the star, like, dislike and e-wallet actions. build inflates row_students_reward, so
 * rows created in code get the same binding.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norvaro.lms.R;

public final class MyStudentListRow_ extends MyStudentListRow
		implements HasViews, OnViewChangedListener {

	/**
	 * Makes sure the binding runs only once, even though build calls onFinishInflate again after
	 * inflation has already called it.
	 */
	public boolean alreadyInflated_ = false;

	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public MyStudentListRow_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public MyStudentListRow_(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	private void init_() {
		// replaceNotifier swaps the static current notifier so that registerOnViewChangedListener
		// attaches this row to its own notifier; the old notifier is restored afterwards so other
		// objects being built keep theirs.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// mLayoutInflater is set only here, because the base class never assigns it.
		mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	/**
	 * Inflates R.layout.row_students_reward, whose root is this class, so a view built in code has its
	 * child views and they are bound.
	 */
	public static MyStudentListRow build(Context context, AttributeSet attrs) {
		// attrs and defStyle are ignored, and the layout's root element must be MyStudentListRow_
		// or this cast fails.
		MyStudentListRow_ instance = (MyStudentListRow_) View.inflate(context, R.layout.row_students_reward, null);
		// The second onFinishInflate call runs only super, because alreadyInflated_ is already
		// true.
		instance.onFinishInflate();
		return instance;
	}

	public static MyStudentListRow build(Context context, AttributeSet attrs,
			int defStyle) {
		MyStudentListRow_ instance = (MyStudentListRow_) View.inflate(context, R.layout.row_students_reward, null);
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
		sdvImage = hasViews.internalFindViewById(R.id.sdvImage);
		tv_name = hasViews.internalFindViewById(R.id.tv_name);
		tv_path = hasViews.internalFindViewById(R.id.tv_path);
		stars_count = hasViews.internalFindViewById(R.id.stars_count);
		likes_count = hasViews.internalFindViewById(R.id.likes_count);
		dislikes_count = hasViews.internalFindViewById(R.id.dislikes_count);
		// These four views are kept only locally, since only their click listeners are needed.
		View view_stars_layout = hasViews.internalFindViewById(R.id.stars_layout);
		View view_likes_layout = hasViews.internalFindViewById(R.id.likes_layout);
		View view_dislikes_layout = hasViews.internalFindViewById(R.id.dislikes_layout);
		View view_btnEWallet = hasViews.internalFindViewById(R.id.btnEWallet);

		// If an id is missing from the layout, that action simply gets no listener.
		if (view_stars_layout != null) {
			view_stars_layout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					stars_layout();
				}
			});
		}
		
		if (view_likes_layout != null) {
			view_likes_layout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					likes_layout();
				}
			});
		}
		
		if (view_dislikes_layout != null) {
			view_dislikes_layout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					dislikes_layout();
				}
			});
		}
		
		if (view_btnEWallet != null) {
			view_btnEWallet.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					btnEWallet();
				}
			});
		}
	}
}
