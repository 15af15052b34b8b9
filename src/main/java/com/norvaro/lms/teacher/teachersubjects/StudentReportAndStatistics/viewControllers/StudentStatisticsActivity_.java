/*
 * Subclass that AndroidAnnotations uses to wire StudentStatisticsActivity. It reads the Title and
 * SubjectId extras, sets the layout, looks up the views, hooks the back button and then calls
 * after_view. onCreate installs this activity's OnViewChangedNotifier while the base class is
 * created. Each setContentView variant then notifies it, which runs onViewChanged. IntentBuilder_
 * starts the activity from a Context, a framework Fragment or a support Fragment, and it carries
 * the two extras.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers;

import org.androidannotations.api.builder.PostActivityStarter;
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StudentStatisticsActivity_
    extends StudentStatisticsActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * These keys match the strings read in injectExtras_ and written by the builder.
     */
    public static final String SUBJECT_ID_EXTRA = "SubjectId";
    public static final String TITLE_EXTRA = "Title";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-activity store behind getBean and putBean, keyed by class.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around init_ and super.onCreate so the listener registers
        // on this activity's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here fires onViewChanged, so the views are bound and after_view runs
        // at this point.
        setContentView(R.layout.activity_student_report_and_statistics);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    /**
     * Missing keys leave the fields at their defaults: Title null and SubjectId 0.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("Title")) {
                Title = extras_.getString("Title");
            }
            if (extras_.containsKey("SubjectId")) {
                SubjectId = extras_.getInt("SubjectId");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies the listener, so each call binds the views again and runs
        // after_view again.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public <T> T getBean(Class<T> key) {
        // Unchecked cast; the result is null when no bean is stored for that class.
        return (T) beans_.get(key);
    }

    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads the extras again when a new intent replaces the current one; the list is not
        // reloaded here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static StudentStatisticsActivity_.IntentBuilder_ intent(Context context) {
        return new StudentStatisticsActivity_.IntentBuilder_(context);
    }

    public static StudentStatisticsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new StudentStatisticsActivity_.IntentBuilder_(fragment);
    }

    public static StudentStatisticsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new StudentStatisticsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The views are assigned first because after_view uses them.
        recyclerAssign(hasViews);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // If the layout has no iv_back view, no click handler is set.
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    iv_back();
                }

            }
            );
        }
        // The base class's afterViews runs before this activity's own after_view.
        afterViews();
        after_view();
    }

    private void recyclerAssign(org.androidannotations.api.view.HasViews hasViews) {
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public <T
        extends View>
    T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<StudentStatisticsActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StudentStatisticsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), StudentStatisticsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentStatisticsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stored under the same key that injectExtras_ reads.
         */
        public StudentStatisticsActivity_.IntentBuilder_ SubjectId(int subjectId) {
            super.extra("SubjectId", subjectId);
            return this;
        }

        public StudentStatisticsActivity_.IntentBuilder_ Title(String title) {
            super.extra("Title", title);
            return this;
        }

    }

}
