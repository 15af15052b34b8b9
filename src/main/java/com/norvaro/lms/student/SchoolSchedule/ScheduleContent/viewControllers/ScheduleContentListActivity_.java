/*
 * This subclass is the activity that actually gets launched. It reads LessonID from the intent
 * extras, sets the activity_schedule_content_list layout, binds the title, list, main layout and
 * back button, and then calls afterViews and after_view. onCreate injects the extras before
 * super.onCreate and sets the content view last. Every setContentView overload notifies this
 * activity's notifier, which runs onViewChanged. IntentBuilder_ builds the launching Intent from a
 * Context or from either kind of Fragment, carrying LessonID.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers;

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

public final class ScheduleContentListActivity_ extends ScheduleContentListActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The same key is used by IntentBuilder_.LessonID when writing the extra and by injectExtras_
     * when reading it.
     */
    public static final String LESSON_ID_EXTRA = "LessonID";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are stored per class; getBean returns null for any class never passed to putBean.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static ScheduleContentListActivity_.IntentBuilder_ intent(Context context) {
        return new ScheduleContentListActivity_.IntentBuilder_(context);
    }

    public static ScheduleContentListActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ScheduleContentListActivity_.IntentBuilder_(fragment);
    }

    public static ScheduleContentListActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ScheduleContentListActivity_.IntentBuilder_(supportFragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T > T getBean(Class<T> beanClazz) {
        return ((T) beans_.get(beanClazz));
    }

    @Override
    public<T > void putBean(Class<T> beanClazz, T bean) {
        beans_.put(beanClazz, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While init_ and super.onCreate run, this activity's notifier is installed, so listeners
        // registered during that time attach to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the extras are injected ensures LessonID is already set when
        // onViewChanged reaches after_view and the first fetch.
        setContentView(R.layout.activity_schedule_content_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A missing extra, or missing extras altogether, leaves LessonID at its default of -1.
            if (extras_.containsKey(LESSON_ID_EXTRA)) {
                LessonID = extras_.getInt(LESSON_ID_EXTRA);
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the layout is set, so another setContentView call would
        // bind the views again and run after_view again, fetching from page 1 again.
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
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        // The list is looked up by the R.id.recycler id.
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ScheduleContentListActivity_.this. iv_back();
                }

            });
        }
        // afterViews runs before after_view, so the list setup and first fetch come after any
        // base-class view setup.
        afterViews();
        after_view();
    }

    @Override
    public void setIntent(Intent intent) {
        // A replacement intent updates LessonID, but nothing here reloads the list.
        super.setIntent(intent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ScheduleContentListActivity_.IntentBuilder_>
    {

        /**
         * Only one of the two fragment fields is set, depending on which constructor built the
         * builder; with neither set, the Context is used.
         */
        public androidx.fragment.app.Fragment fragmentSupport_;
        public android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.ScheduleContentListActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.ScheduleContentListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.ScheduleContentListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment takes precedence, then a platform fragment, then an Activity
            // context with the request code; a non-Activity context starts the activity without
            // any result delivery.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ == null) {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                } else {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                }
            }
            // The returned starter wraps the builder's context, whichever branch launched the
            // activity.
            return new PostActivityStarter(context);
        }

        /**
         * Puts the lesson id into the intent extras.
         * @param LessonID the lesson id to pass to the activity.
         * @return this builder.
         */
        public ScheduleContentListActivity_.IntentBuilder_ LessonID(int LessonID) {
            return super.extra(LESSON_ID_EXTRA, LessonID);
        }

    }

}
