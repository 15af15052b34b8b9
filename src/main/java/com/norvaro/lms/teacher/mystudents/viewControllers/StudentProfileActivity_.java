/*
 * Wires up StudentProfileActivity: it reads the StudentReward extra, binds views and offers an
 * intent builder to start the screen. onCreate registers the activity on its own notifier and
 * reads extras before super.onCreate, then sets activity_student_profile. Each setContentView
 * override fires the notifier, and onViewChanged assigns the header views, wires the back icon,
 * and calls afterViews and then AfterViews. IntentBuilder_ lets callers such as MyStudentListRow
 * attach the reward and start the screen from a Context or from either kind of Fragment. beans_ is
 * a per-activity map from class to instance.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.norvaro.lms.R;
import com.norvaro.lms.teacher.mystudents.model.StudentReward;

import java.util.HashMap;
import java.util.Map;

public final class StudentProfileActivity_ extends StudentProfileActivity
		implements BeanHolder, HasViews, OnViewChangedListener {

	/**
	 * The extra key used both when the builder writes the reward and when injectExtras_ reads it
	 * back.
	 */
	public static final String STUDENT_REWARD_EXTRA = "studentReward";

	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped around registration and super.onCreate so that listeners
		// registered in that span attach to this activity's notifier; the old one is restored
		// afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		// Extras are read before the layout is set at the end of onCreate, so studentReward is
		// already filled when AfterViews runs.
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_student_profile);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		injectExtras_();
	}

	private void injectExtras_() {
		Bundle extras_ = getIntent().getExtras();
		// If the extras or the key are missing, studentReward stays null and AfterViews returns
		// early.
		if (extras_ != null) {
			if (extras_.containsKey(STUDENT_REWARD_EXTRA)) {
				this.studentReward = ((StudentReward) extras_
						.getSerializable(STUDENT_REWARD_EXTRA));
			}
		}
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		linmenu = hasViews.internalFindViewById(R.id.linmenu);
		iv_header_logo = hasViews.internalFindViewById(R.id.titlebar_imgview);
		btnSocial = hasViews.internalFindViewById(R.id.social_icon);
		ic_back = hasViews.internalFindViewById(R.id.ic_back);

		if (ic_back != null) {
			ic_back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ic_back();
				}
			});
		}
		// The inherited afterViews always runs before this class's AfterViews.
		afterViews();
		AfterViews();
	}

	public static IntentBuilder_ intent(android.app.Fragment fragment) {
		return new IntentBuilder_(fragment);
	}

	public static IntentBuilder_ intent(Context context) {
		return new IntentBuilder_(context);
	}

	public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
		return new IntentBuilder_(fragment);
	}

	public static class IntentBuilder_ extends
			ActivityIntentBuilder<IntentBuilder_> {

		/**
		 * The originating fragment is kept so that startForResult can deliver the result back to
		 * it.
		 */
		public androidx.fragment.app.Fragment fragmentSupport_;

		public android.app.Fragment fragment_;

		public IntentBuilder_(android.app.Fragment fragment) {
			super(fragment.getActivity(), StudentProfileActivity_.class);
			fragment_ = fragment;
		}

		public IntentBuilder_(Context context) {
			super(context, StudentProfileActivity_.class);
		}

		public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
			super(fragment.getActivity(), StudentProfileActivity_.class);
			fragmentSupport_ = fragment;
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			if (fragmentSupport_ != null) {
				fragmentSupport_.startActivityForResult(intent, requestCode);
			} else if (fragment_ != null) {
				fragment_.startActivityForResult(intent, requestCode, lastOptions);
			} else {
				if (context instanceof Activity) {
					ActivityCompat.startActivityForResult((Activity) context, intent, requestCode,
							lastOptions);
				} else {
					// A non-activity context can only start the screen without a result, so
					// requestCode is dropped here.
					context.startActivity(intent, lastOptions);
				}
			}
			return new PostActivityStarter(context);
		}

		public IntentBuilder_ studentReward(StudentReward studentReward) {
			return super.extra(STUDENT_REWARD_EXTRA, studentReward);
		}
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Every setContentView variant fires the notifier without a once-guard, so views are
		// rebound and AfterViews adds its fragment again on each call.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		// A new intent replaces studentReward, but the views and fragment are not rebuilt here.
		super.setIntent(newIntent);
		injectExtras_();
	}

	@SuppressWarnings({ "unchecked", "unused" })
	public <T> T getBean(Class<T> beanclass) {
		return (T) beans_.get(beanclass);
	}

	public <T> void putBean(Class<T> beanclass, T bean) {
		beans_.put(beanclass, bean);
	}
}
