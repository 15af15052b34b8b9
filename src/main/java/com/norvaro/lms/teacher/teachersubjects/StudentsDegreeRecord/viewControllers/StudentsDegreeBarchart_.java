/*
 * Concrete chart activity that is launched through `IntentBuilder_` with the student and settings
 * as serializable extras. In `onCreate`, a private view notifier is swapped in, then `init_`
 * registers this activity as a listener and copies the extras into the inherited fields. After
 * that, `super.onCreate` runs and the previous notifier is restored. The `setContentView` call
 * then fires `onViewChanged`, which binds the title, chart and back icon and finally calls
 * `afterViews` and `after_view`. Extras are therefore always in place before `after_view` draws
 * the chart.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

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
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.norvaro.lms.R;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.DegreeSettings;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;

import java.util.HashMap;
import java.util.Map;

public final class StudentsDegreeBarchart_ extends StudentsDegreeBarchart
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * The extra keys are shared by the builder, which writes them, and `injectExtras_`, which
     * reads them, so both sides must use these constants.
     */
    public final static String STUDENTS_DEGREE_EXTRA = "studentsDegree";

    public final static String DEGREE_SETTINGS_EXTRA = "degreeSettings";

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Instances keyed by class; `getBean` returns null for a class never put, and its cast is
     * unchecked.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object> ();

    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    private void init_(Bundle savedInstanceState) {
        // The registration goes to whichever notifier is current, and `onCreate` has swapped in
        // `onViewChangedNotifier_` just before this call.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        injectExtras_();
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return ((T) findViewById(viewId));
    }

    public static StudentsDegreeBarchart_.IntentBuilder_ intent(Context context) {
        return new StudentsDegreeBarchart_.IntentBuilder_(context);
    }

    public static StudentsDegreeBarchart_.IntentBuilder_ intent(Fragment fragment) {
        return new StudentsDegreeBarchart_.IntentBuilder_(fragment);
    }

    public static StudentsDegreeBarchart_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new StudentsDegreeBarchart_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // `replaceNotifier` returns the notifier it displaced; restoring it after `super.onCreate`
        // keeps later registrations out of this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after `init_`, so the chart fields are filled from the extras before the
        // view-changed callback reaches `after_view`.
        setContentView(R.layout.activity_record_degrees_barchart);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Each of the three `setContentView` overloads notifies, so views are bound whichever one
        // is used.
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent refreshes the fields, but the chart is not rebuilt here because
        // `after_view` is not called.
        super.setIntent(newIntent);
        injectExtras_();
    }

    private void injectExtras_() {
        // With no extras bundle, or a missing key, the field keeps its previous value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(STUDENTS_DEGREE_EXTRA)) {
                studentsDegree = ((StudentsDegree) extras_.getSerializable(STUDENTS_DEGREE_EXTRA));
            }
            if (extras_.containsKey(DEGREE_SETTINGS_EXTRA)) {
                degreeSettings = ((DegreeSettings) extras_.getSerializable(DEGREE_SETTINGS_EXTRA));
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        mChart = (HorizontalBarChart) hasViews.internalFindViewById(R.id.chart1);
        {
            // The back click is attached only when the layout has an `iv_back` view.
            View view = hasViews.internalFindViewById(R.id.iv_back);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StudentsDegreeBarchart_.this.iv_back();
                    }

                }
                );
            }
        }
        afterViews();
        // Runs last, once `tv_title` and `mChart` have been looked up, because `after_view` uses
        // both.
        after_view();
    }

    /**
     * Chain `studentsDegree` and `degreeSettings` to store the extras under the shared keys, then
     * start the activity.
     */
    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<StudentsDegreeBarchart_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StudentsDegreeBarchart_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, and the fragment is kept so results
            // return to it.
            super(fragment.getActivity(), StudentsDegreeBarchart_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentsDegreeBarchart_.class);
            fragmentSupport_ = fragment;
        }

        public StudentsDegreeBarchart_.IntentBuilder_ studentsDegree(StudentsDegree studentsDegree) {
            super.extra(STUDENTS_DEGREE_EXTRA, studentsDegree);
            return this;
        }

        public StudentsDegreeBarchart_.IntentBuilder_ degreeSettings(DegreeSettings degreeSettings) {
            super.extra(DEGREE_SETTINGS_EXTRA, degreeSettings);
            return this;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch precedence is support fragment, then framework fragment, then an Activity
            // context; the support-fragment path does not pass `lastOptions`.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context can only start the activity plainly, so
                        // `requestCode` is ignored and no result comes back.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
