/*
 * Connects StudentReportActivity to its layout and its launch extras. onCreate registers this
 * object with its own view-change notifier and copies the Title and SubjectId extras into the
 * inherited fields, then sets the layout. Each setContentView override fires the notifier, and
 * onViewChanged looks up the views, attaches the back button and calls afterViews and after_view,
 * so the list loads only after the fields and views are in place. The nested IntentBuilder_ stores
 * the extras under the same keys and starts the activity from a context, a platform fragment or a
 * support fragment.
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

public final class StudentReportActivity_
    extends StudentReportActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{
    /**
     * IntentBuilder_ writes these keys and injectExtras_ reads them, so both sides must use the
     * same strings.
     */
    public static final String SUBJECT_ID_EXTRA = "SubjectId";
    public static final String TITLE_EXTRA = "Title";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Per-class object store that putBean fills and getBean reads, keyed by the exact Class
     * object.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap();

    /**
     * Registration goes to whichever notifier is current, so onCreate swaps in
     * onViewChangedNotifier_ first and this instance listens to its own notifier.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    /**
     * A missing bundle or a missing key leaves the field unchanged, so on a launch without extras
     * SubjectId stays 0 and Title stays null.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(TITLE_EXTRA)) {
                Title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(SUBJECT_ID_EXTRA)) {
                SubjectId = extras_.getInt(SUBJECT_ID_EXTRA);
            }
        }
    }

    /**
     * Returns null when no bean was stored for that class.
     */
    public <T>T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById (id));
    }

    public static IntentBuilder_ intent(Context context) {
        return (new IntentBuilder_(context));
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return (new IntentBuilder_(fragment));
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return (new IntentBuilder_(supportFragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap covers only init_ and super.onCreate. The previous notifier is restored before
        // setContentView, which fires this instance's own notifier field rather than the current
        // one.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Setting the layout triggers onViewChanged, which leads to the first data request.
        setContentView(R.layout.activity_student_report_and_statistics);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
        {
            // The back button is optional; a layout without iv_back simply gets no click handler.
            View view = hasViews.internalFindViewById(R.id.iv_back);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        iv_back();
                    }

                }
                );
            }
        }
        // afterViews runs before after_view, and both run only after every view field above has
        // been assigned.
        afterViews();
        after_view();
    }

    public <T>void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent refreshes Title and SubjectId but neither reloads the list nor retitles the
        // screen.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<StudentReportActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers.StudentReportActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers.StudentReportActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers.StudentReportActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Tries the support fragment first, then the platform fragment, then an Activity context,
         * so the result goes back to whichever caller the builder was made from. A plain Context
         * cannot receive a result, so in that case the activity is only started.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if ((context)instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return (new PostActivityStarter(context));
        }

        /**
         * Each setter returns the builder, so calls chain, for example
         * intent(ctx).SubjectId(5).Title(t).start().
         */
        public StudentReportActivity_.IntentBuilder_ SubjectId(int SubjectId) {
            return super.extra(SUBJECT_ID_EXTRA, SubjectId);
        }

        public StudentReportActivity_.IntentBuilder_ Title(String Title) {
            return super.extra(TITLE_EXTRA, Title);
        }

    }

}
