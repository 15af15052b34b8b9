/*
 * Subclass of StudentsExamAssignmentActivity, built on AndroidAnnotations, that reads launch
 * extras into the parent's fields and binds its views and click handlers. It also offers
 * IntentBuilder_ to start the activity with those extras. In onCreate, init_ registers this
 * activity with its own view notifier and injects the extras. setContentView then fires
 * onViewChanged, which looks up the views, attaches the three click listeners and finally calls
 * afterViews and after_view. Views and extras are therefore both in place before the parent's
 * setup code picks endpoints and touches widgets.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StudentsExamAssignmentActivity_ extends StudentsExamAssignmentActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener {

    /**
     * Extra keys; each equals the name of the parent field it fills, and IntentBuilder_ writes
     * under the same keys that injectExtras_ reads.
     */
    public final static String MID_EXTRA = "mid";
    public final static String PUBLISHED_EXAM_ID_EXTRA = "publishedExamId";
    public final static String PUBLISHED_ASSIGNMENT_ID_EXTRA = "publishedAssignmentId";
    public final static String IS_EXAM_EXTRA = "is_exam";
    public final static String IS_FOR_LECTURE_CLASS_EXTRA = "ISForLectureClass";
    /**
     * Notifier through which every setContentView call reaches onViewChanged on this activity.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Registry behind getBean and putBean; getBean returns null for a class that was never put.
     */
    public final Map<Class<?> , Object> beans_ = (new HashMap());

    public StudentsExamAssignmentActivity_() {
    }

    private void init_(Bundle savedInstanceState) {
        // Registers this activity on whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_, so the later setContentView reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras_();
    }

    /**
     * Each extra is copied only when its key exists, so a missing key keeps the parent's default:
     * 0 for mid and the ids, true for is_exam, false for ISForLectureClass. A null extras bundle
     * leaves every default.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
        if (extras_.containsKey(MID_EXTRA)) {
            this.mid = extras_.getLong(MID_EXTRA);
        }
        if (extras_.containsKey(PUBLISHED_EXAM_ID_EXTRA)) {
            this.publishedExamId = extras_.getInt(PUBLISHED_EXAM_ID_EXTRA);
        }
        if (extras_.containsKey(PUBLISHED_ASSIGNMENT_ID_EXTRA)) {
            this.publishedAssignmentId = extras_.getInt(PUBLISHED_ASSIGNMENT_ID_EXTRA);
        }
        if (extras_.containsKey(IS_EXAM_EXTRA)) {
            this.is_exam = extras_.getBoolean(IS_EXAM_EXTRA);
        }
        if (extras_.containsKey(IS_FOR_LECTURE_CLASS_EXTRA)) {
            this.ISForLectureClass = extras_.getBoolean(IS_FOR_LECTURE_CLASS_EXTRA);
        }
    }
    }

    /**
     * Launch entry points; passing a fragment lets startForResult deliver the result to that
     * fragment.
     */
    public static StudentsExamAssignmentActivity_.IntentBuilder_ intent(Context context) {
        return new StudentsExamAssignmentActivity_ .IntentBuilder_(context);
    }

    public static StudentsExamAssignmentActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new StudentsExamAssignmentActivity_ .IntentBuilder_(fragment);
    }

    public static StudentsExamAssignmentActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new StudentsExamAssignmentActivity_ .IntentBuilder_(fragment);
    }

    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_ .get(beanClass));
    }

    /**
     * Unchecked cast: the type the caller expects must match the layout's view, or the assignment
     * throws ClassCastException.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        // The notifier returned as previousNotifier goes back to OnViewChangedNotifier.replaceNotifier once super.onCreate
        // returns. Keep init_ and super.onCreate between the two calls.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // setContentView runs after the extras are injected and after super.onCreate; it triggers
        // onViewChanged, which ends in after_view and the first network calls.
        setContentView(R.layout.activity_teacher_students_exam);
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Lookups must match the ids in activity_teacher_students_exam; a missing id yields null,
        // and the parent's later calls on that field would throw.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        tv_resolved = ((TextView) hasViews.internalFindViewById(R.id.tv_resolved));
        ll_dash_resolved = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_dash_resolved));
        tv_not_resolved = ((TextView) hasViews.internalFindViewById(R.id.tv_not_resolved));
        ll_dash_not_resolved = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_dash_not_resolved));
        ll_footer = ((RelativeLayout) hasViews.internalFindViewById(R.id.ll_footer));
        progress_bar_student_avg = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar_student_avg));
        {
            // A click handler is attached only when its view exists in the layout; each one
            // forwards to the parent method of the same name.
            View view = hasViews.internalFindViewById(R.id.ll_not_resolved);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StudentsExamAssignmentActivity_.this.ll_not_resolved();
                    }
                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.ll_resolved);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StudentsExamAssignmentActivity_.this.ll_resolved();
                    }
                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.iv_back);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StudentsExamAssignmentActivity_.this.iv_back();
                    }
                }
                );
            }
        }
        // Runs only after all fields and listeners are set, so after_view can use tv_resolved,
        // superRecyclerView and the other views; afterViews runs before it.
        afterViews();
        after_view();
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    /**
     * Every setContentView overload notifies the listener, so views are bound again whenever the
     * content is replaced.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    /**
     * A new intent refreshes the fields from its extras but does not reload the list or the
     * average.
     */
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<StudentsExamAssignmentActivity_ .IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StudentsExamAssignmentActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), StudentsExamAssignmentActivity_ .class);
            this.fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentsExamAssignmentActivity_ .class);
            fragmentSupport_ = fragment;
        }

        /**
         * The launch target is chosen in order: support fragment, platform fragment, Activity
         * context. A context that is not an Activity starts the screen with a plain startActivity,
         * so requestCode has no effect there.
         */
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Typed setters: mid is stored as a long and the two ids as ints, matching the getLong and
         * getInt reads in injectExtras_. With a mismatched type, the Bundle read would return its
         * default instead.
         */
        public StudentsExamAssignmentActivity_.IntentBuilder_ mid(long mid) {
            return super.extra(MID_EXTRA, mid);
        }

        public StudentsExamAssignmentActivity_.IntentBuilder_ publishedExamId(int publishedExamId) {
            return super.extra(PUBLISHED_EXAM_ID_EXTRA, publishedExamId);
        }

        public StudentsExamAssignmentActivity_.IntentBuilder_ publishedAssignmentId(int publishedAssignmentId) {
            return super.extra(PUBLISHED_ASSIGNMENT_ID_EXTRA, publishedAssignmentId);
        }

        public StudentsExamAssignmentActivity_.IntentBuilder_ is_exam(boolean is_exam) {
            return super.extra(IS_EXAM_EXTRA, is_exam);
        }

        public StudentsExamAssignmentActivity_.IntentBuilder_ ISForLectureClass(boolean ISForLectureClass) {
            return super.extra(IS_FOR_LECTURE_CLASS_EXTRA, ISForLectureClass);
        }

    }

}
