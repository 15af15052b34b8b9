/*
 * Sets up the bar-chart screen for one subject's grades and provides the Intent builder that opens
 * it. In onCreate, the activity registers itself on its own notifier and reads the "subjectGrades"
 * extra before the parent's onCreate runs, and only then sets the layout. Each setContentView
 * overload fires that notifier, which runs onViewChanged. onViewChanged looks up the title, the
 * chart and the back button, then calls afterViews and after_view. IntentBuilder_ puts the grades
 * into the Intent and starts the screen from a support fragment, a platform fragment or a plain
 * context.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.norvaro.lms.R;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.SubjectGrades;

import java.util.HashMap;
import java.util.Map;

public final class SubjectGradesBarchart_
    extends SubjectGradesBarchart
    implements BeanHolder, OnViewChangedListener, HasViews
{

    public static final String SUBJECT_GRADES_EXTRA = "subjectGrades";
    /**
     * Has this activity as its only listener, registered in init_, so every notifyViewChanged call
     * lands in onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class. getBean returns null for a class never passed to putBean, and a second
     * putBean for the same class replaces the first.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate, so mLayoutInflater is already available while the parent's
        // onCreate runs.
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Extras are read before super.onCreate and before any view lookup, so subjectGrades is
        // set by the time afterViews runs.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or no "subjectGrades" key, subjectGrades keeps its current value instead
        // of being reset.
        if (extras_!= null) {
            if (extras_.containsKey("subjectGrades")) {
                // The cast needs the stored value to be a SubjectGrades. Any other Serializable
                // under this key throws ClassCastException here.
                subjectGrades = ((SubjectGrades) extras_.getSerializable("subjectGrades"));
            }
        }
    }

    public static SubjectGradesBarchart_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new SubjectGradesBarchart_.IntentBuilder_(fragment);
    }

    public static SubjectGradesBarchart_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragmentSupport) {
        return new SubjectGradesBarchart_.IntentBuilder_(fragmentSupport);
    }

    public static SubjectGradesBarchart_.IntentBuilder_ intent(Context context) {
        return new SubjectGradesBarchart_.IntentBuilder_(context);
    }

    /**
     * The Bean corresponding to the given type.
     * 
     */
    public<T >T getBean(Class<T> beanClass) {
        // Unchecked cast: a wrong type only fails where the caller uses the result, not here.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so registerOnViewChangedListener
        // attaches this activity to its own notifier. The previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored, but the overridden setContentView fires
        // onViewChangedNotifier_ directly. tv_title and mChart are therefore assigned here, after
        // super.onCreate, not before it.
        setContentView(R.layout.activity_record_degrees_barchart);
    }

    /**
     * This is the function that should be called in order to populate the fields
     * as soon
     * as their corresponding widgets are created.
     * 
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null when the layout lacks an id, so these fields can be null with
        // a different layout.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        mChart = ((HorizontalBarChart) hasViews.internalFindViewById(R.id.chart1));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // The back button is optional: without R.id.iv_back no click handler is attached.
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    iv_back();
                }

            }
            );
        }
        // Both hooks run after the fields above are assigned, afterViews first, and again after
        // every later setContentView call.
        afterViews();
        after_view();
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so subjectGrades follows the new Intent. If the new Intent has no such
        // key, the previous grades stay.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SubjectGradesBarchart_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), SubjectGradesBarchart_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SubjectGradesBarchart_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(Context context) {
            super(context, SubjectGradesBarchart_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Preference order: support fragment, then platform fragment, then an Activity
            // context. Only these three paths deliver the result back, each to the object that
            // started it.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive results, so requestCode is dropped
                        // and the screen is just started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public SubjectGradesBarchart_.IntentBuilder_ subjectGrades(SubjectGrades subjectGrades) {
            // Uses the same "subjectGrades" key that injectExtras_ reads, so the two must stay
            // equal.
            return super.extra("subjectGrades", subjectGrades);
        }

    }

}
