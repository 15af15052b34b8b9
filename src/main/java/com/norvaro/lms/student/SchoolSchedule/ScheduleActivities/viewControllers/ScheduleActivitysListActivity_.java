/*
 * Subclass of ScheduleActivitysListActivity that reads the LecutueId extra, binds the views and
 * starts the screen's setup once the layout is set. onCreate installs this activity's notifier
 * around init_, which registers the listener, gets the LayoutInflater and injects the extras, and
 * then calls setContentView. Each setContentView variant fires the notifier, whose onViewChanged
 * finds the views, wires the back button, and calls afterViews and then after_view. IntentBuilder_
 * builds the launching intent with the LecutueId extra and starts it from an activity, a platform
 * fragment or an AndroidX fragment.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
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

public final class ScheduleActivitysListActivity_
        extends ScheduleActivitysListActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * The same key is used by injectExtras_ and by IntentBuilder_.LecutueId, so the writer and the
     * reader stay in step.
     */
    public static final String LECUTUE_ID_EXTRA = "LecutueId";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Per-activity map from class to instance, filled by putBean and read by getBean. getBean
     * returns null for a class that was never put.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ so the listener registers on this activity's
        // notifier, and it is restored after super.onCreate. setContentView runs last, so view
        // binding sees the injected LecutueId.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_schedule_activity_list);
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // Without the key, LecutueId keeps its previous value, which is -1 on a fresh launch.
            if ((extras_.containsKey(LECUTUE_ID_EXTRA))) {
                LecutueId= extras_.getInt(LECUTUE_ID_EXTRA);
            }
        }
    }

    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so a replaced intent updates LecutueId. Nothing here refetches the
        // data already loaded.
        injectExtras_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    iv_back();
                }

            });
        }
        // after_view builds the list and sends the first request, so it relies on the view fields
        // assigned above.
        ScheduleActivitysListActivity_.this.afterViews();
        ScheduleActivitysListActivity_.this.after_view();
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change rebinds all fields and reruns after_view, so each extra
        // setContentView call issues another request.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<ScheduleActivitysListActivity_.IntentBuilder_> {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ScheduleActivitysListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ScheduleActivitysListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ScheduleActivitysListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starts from the AndroidX fragment if set, otherwise the platform fragment, otherwise
            // an Activity context, so the result returns to whichever started it. A non-Activity
            // context starts the screen without requestCode, so no result comes back.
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

        public ScheduleActivitysListActivity_.IntentBuilder_ LecutueId(int LecutueId) {
            // Stored as an int under LECUTUE_ID_EXTRA, matching the getInt in injectExtras_.
            return super.extra(LECUTUE_ID_EXTRA, LecutueId);
        }

    }

}
