/*
 * Fills in the fields of StudentsExamAssignmentActivity at run time and launches it. onCreate
 * first copies the id, lectureId and is_exam extras from the launching Intent, then runs the
 * parent's onCreate, then sets the layout. Each setContentView overload notifies
 * onViewChangedNotifier_, which calls onViewChanged to look up the views, attach the back-button
 * click and run afterViews then after_view. IntentBuilder_ puts the same three extras on an Intent
 * and starts the activity from a Context, a platform Fragment or an AndroidX Fragment.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StudentsExamAssignmentActivity_ extends StudentsExamAssignmentActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered in init_; every setContentView overload calls
     * notifyViewChanged on it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final static String LECTURE_ID_EXTRA = "lectureId";
    public final static String ID_EXTRA = "id";
    public final static String IS_EXAM_EXTRA = "is_exam";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, the registration in init_ goes onto it; the old notifier
        // is put back after super.onCreate, so later registrations go back to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so id, lectureId and is_exam are already set when the
        // parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The setContentView override notifies onViewChangedNotifier_, so view binding and the
        // afterViews/after_view hooks happen here, after super.onCreate has finished.
        setContentView(R.layout.activity_schedule_students_answers);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras_();
    }

    /**
     * Only keys that are present overwrite fields. An Intent carrying only "id" = 5 sets id to 5
     * and leaves lectureId and is_exam as they were; null extras leave all three unchanged.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(ID_EXTRA)) {
                id = extras_.getLong(ID_EXTRA);
            }
            if (extras_.containsKey(LECTURE_ID_EXTRA)) {
                lectureId = extras_.getLong(LECTURE_ID_EXTRA);
            }
            if (extras_.containsKey(IS_EXAM_EXTRA)) {
                is_exam = extras_.getBoolean(IS_EXAM_EXTRA);
            }
        }
    }

    /**
     * Notifies after the superclass installs the layout, so the lookups in onViewChanged find the
     * new views.
     */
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
        // Re-reads the extras so the fields follow the replacement Intent; keys it lacks keep
        // their previous values.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * tv_title, superRecyclerView and ll_footer are assigned whatever the lookup returns, which is
     * null if the layout lacks that id.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        superRecyclerView = hasViews.internalFindViewById(R.id.recycler);
        ll_footer = hasViews.internalFindViewById(R.id.ll_footer);
        {
            View view = hasViews.internalFindViewById(R.id.iv_back);
            // The back click listener is attached only when iv_back exists in the layout.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        StudentsExamAssignmentActivity_.this.iv_back();
                    }

                });
            }
        }
        // Both hooks run after the fields above are bound, and in this order.
        afterViews();
        after_view();
    }

    public static StudentsExamAssignmentActivity_.IntentBuilder_ intent(Context context) {
        return new StudentsExamAssignmentActivity_.IntentBuilder_(context);
    }

    public static StudentsExamAssignmentActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new StudentsExamAssignmentActivity_.IntentBuilder_(supportFragment);
    }

    public static StudentsExamAssignmentActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new StudentsExamAssignmentActivity_.IntentBuilder_(fragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong T shows up as a ClassCastException where the caller assigns the
        // result.
        return ((T)findViewById(id));
    }

    public <T> void putBean(Class<T> cls, T instance) {
        // Keyed by class, so a second putBean for the same class replaces the first instance.
        beans_.put(cls, instance);
    }

    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<StudentsExamAssignmentActivity_.IntentBuilder_>
    {

        /**
         * Each constructor sets at most one of these two; startForResult checks the support
         * fragment first.
         */
        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StudentsExamAssignmentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the Context the Intent is built from.
            super(fragment.getActivity(), StudentsExamAssignmentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentsExamAssignmentActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The extra keys match the ones injectExtras_ reads, so values set here reach the
         * activity's fields.
         */
        public StudentsExamAssignmentActivity_.IntentBuilder_ id(long id) {
            super.extra(ID_EXTRA, id);
            return this;
        }

        public StudentsExamAssignmentActivity_.IntentBuilder_ is_exam(boolean is_exam) {
            super.extra(IS_EXAM_EXTRA, is_exam);
            return this;
        }

        public StudentsExamAssignmentActivity_.IntentBuilder_ lectureId(long lectureId) {
            super.extra(LECTURE_ID_EXTRA, lectureId);
            return this;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The chosen launcher is the support fragment, then the platform fragment, then
            // ActivityCompat on an Activity context. Any other context falls back to
            // startActivity, where requestCode is not passed.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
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

    }

}
