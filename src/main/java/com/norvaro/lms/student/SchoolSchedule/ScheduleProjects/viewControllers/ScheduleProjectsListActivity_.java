/*
 * Activity subclass that binds views and intent extras before the logic in
 * ScheduleProjectsListActivity runs. onCreate registers this activity with its own notifier and
 * reads the LecutueId extra. Then setContentView inflates activity_schedule_project_list and fires
 * the notifier. onViewChanged finds the title, recycler and main layout, wires the back button,
 * and calls afterViews and then after_view. IntentBuilder_ starts this activity from a context or
 * from either fragment type, carrying LecutueId as an int extra.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.viewControllers;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class ScheduleProjectsListActivity_
        extends ScheduleProjectsListActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Maps a class to one instance for getBean and putBean. There is one entry per class, so a
     * second put replaces the first.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * Extra key; IntentBuilder_.LecutueId writes under the same literal, so the two must stay
     * equal.
     */
    public static final String LECUTUE_ID_EXTRA = "LecutueId";

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE));
        // Runs before super.onCreate and setContentView, so LecutueId is set before after_view
        // sends the first request.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras or no such key, LecutueId keeps its default of -1.
        if (extras_!= null) {
            if (extras_.containsKey(LECUTUE_ID_EXTRA)) {
                LecutueId = extras_.getInt(LECUTUE_ID_EXTRA);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @SuppressWarnings("unchecked")
    public <T extends View>T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around init_ and super.onCreate, so the registration in
        // init_ goes to this activity's notifier. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // This call fires onViewChanged, which reaches after_view and getData, so onCreate returns
        // with the first request already queued.
        setContentView(R.layout.activity_schedule_project_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies the listener, so the fields are bound again to the
        // new content views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        View view = hasViews.internalFindViewById(R.id.iv_back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    iv_back();
                }

            }

            );
        }

        // afterViews runs first, then after_view, which needs tv_title and superRecyclerView to be
        // set already.
        afterViews();
        after_view();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads the extras again, so LecutueId follows the new intent.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static ScheduleProjectsListActivity_ .IntentBuilder_ intent(Context context) {
        return new ScheduleProjectsListActivity_ .IntentBuilder_(context);
    }

    public static ScheduleProjectsListActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ScheduleProjectsListActivity_ .IntentBuilder_(supportFragment);
    }

    public static ScheduleProjectsListActivity_ .IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ScheduleProjectsListActivity_ .IntentBuilder_(fragment);
    }

    /**
     * Builds the launch intent and remembers the calling fragment, if there is one, for
     * startForResult.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<ScheduleProjectsListActivity_ .IntentBuilder_ > {

        public android.app.Fragment fragment_;

        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ScheduleProjectsListActivity_ .class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), ScheduleProjectsListActivity_ .class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ScheduleProjectsListActivity_ .class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is tried first, then the platform fragment, then an Activity
            // context. A plain context can only start the activity, so requestCode brings no
            // result back in that case.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public ScheduleProjectsListActivity_.IntentBuilder_ LecutueId(int LecutueId) {
            // Stores the id under the same key that injectExtras_ reads.
            return super.extra("LecutueId", LecutueId);
        }

    }

}
