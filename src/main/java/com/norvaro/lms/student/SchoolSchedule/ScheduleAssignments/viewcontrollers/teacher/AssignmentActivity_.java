/*
 * Wires AssignmentActivity up at runtime with the AndroidAnnotations API: it reads the intent
 * extras into lectureClassId, slotStart and studentId, binds the layout's views and the back
 * button, then calls afterViews and after_view. Binding is driven by setContentView, which
 * notifies this activity's OnViewChangedNotifier and so reaches onViewChanged. IntentBuilder_
 * offers typed setters for the same three extra keys and starts the activity from a context, a
 * support fragment or a platform fragment.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class AssignmentActivity_ extends AssignmentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; onCreate installs it while init_ registers, so the
     * registration lands here and not on another activity's notifier.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-keyed store for putBean and getBean; getBean yields null for a class that was never
     * put.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * These keys are shared by injectExtras_ and IntentBuilder_, so the writer and the reader
     * agree on names.
     */
    public final static String STUDENT_ID_EXTRA = "studentId";
    public final static String LECTURE_CLASS_ID_EXTRA = "lectureClassId";
    public final static String SLOT_START_EXTRA = "slotStart";

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The inflater is obtained before super.onCreate, so it is set before any view binding.
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // A missing extras Bundle or a missing key leaves the field at its default, -1 or false.
        if (extras_!= null) {
            if (extras_.containsKey(LECTURE_CLASS_ID_EXTRA)) {
                // getInt matches the int written by IntentBuilder_.lectureClassId; a value of
                // another type stored under this key reads as 0 on Android.
                lectureClassId = extras_.getInt(LECTURE_CLASS_ID_EXTRA);
            }
            if (extras_.containsKey(SLOT_START_EXTRA)) {
                slotStart = extras_.getBoolean(SLOT_START_EXTRA);
            }
            if (extras_.containsKey(STUDENT_ID_EXTRA)) {
                // Read as a long to match studentId(long); an int stored under this key would read
                // as 0 rather than its value.
                studentId = extras_.getLong(STUDENT_ID_EXTRA);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the static current notifier and returns the old one, which is
        // restored after super.onCreate so other activities keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs last: the overridden setContentView notifies onViewChanged, which binds the views
        // and calls after_view, starting the first load.
        setContentView(R.layout.schedule_teacher_exam);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View >T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when the layout lacks the id; only the back button is checked
        // before use.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        tv_tour = ((TextView) hasViews.internalFindViewById(R.id.tv_tour));
        rv_tour_guide = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_tour_guide));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View view) {
                    iv_back();
                }

            }
            );
        }
        // afterViews from the base class runs before after_view, so the list is built and loaded
        // last.
        afterViews();
        after_view();
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * All three setContentView forms notify, so views are bound whichever form is used.
     */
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
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Only the extras are re-read; the fields change, but no new load is started here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    /**
     * Builds the intent with the extras; the fragment-based constructors keep the fragment so that
     * startForResult delivers the result to it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        public androidx.fragment.app.Fragment fragmentSupport_;
        public android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, AssignmentActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            // Uses the fragment's activity as context, which is non-null only while the fragment
            // is attached.
            super(fragment.getActivity(), AssignmentActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), AssignmentActivity_.class);
            fragment_ = fragment;
        }

        public AssignmentActivity_.IntentBuilder_ lectureClassId(int lectureClassId) {
            super.extra(LECTURE_CLASS_ID_EXTRA, lectureClassId);
            return this;
        }

        public AssignmentActivity_.IntentBuilder_ slotStart(boolean slotStart) {
            super.extra(SLOT_START_EXTRA, slotStart);
            return this;
        }

        public AssignmentActivity_.IntentBuilder_ studentId(long studentId) {
            super.extra(STUDENT_ID_EXTRA, studentId);
            return this;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks the starter in order: support fragment, platform fragment, then an Activity
            // context; a plain Context can only start the activity, so requestCode is dropped
            // there.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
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

    }

}
