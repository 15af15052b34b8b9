/*
 * Adds view binding, intent-extra injection and an intent builder on top of
 * StudentsDegreeRecordListActivity. onCreate routes listener registration to this instance's
 * notifier, reads the SubjectId extra, runs the parent onCreate and then sets the layout. Each
 * setContentView overload fires the notifier, whose callback onViewChanged looks up the view
 * fields, wires the back button and then calls afterViews and after_view. IntentBuilder_ is the
 * launch side: it puts SubjectId under the same key that injectExtras_ reads, and it starts the
 * activity from a support fragment, a platform fragment or a context.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StudentsDegreeRecordListActivity_
    extends StudentsDegreeRecordListActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * Intent key used both by IntentBuilder_.SubjectId when launching and by injectExtras_ when
     * reading, so both sides stay in step through this one constant.
     */
    public static final String SUBJECT_ID_EXTRA = "SubjectId";
    /**
     * Notifier owned by this activity; onViewChanged is registered on it during init_, and every
     * setContentView overload fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bean instances keyed by their class; putBean overwrites any earlier entry for the same
     * class, and getBean returns null for a class never stored.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, the registration in init_ lands on it rather than on the
        // previous one; the previous notifier is put back right after the parent onCreate so that
        // later registrations elsewhere are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // The parent onCreate runs before the layout is set, so the view fields are still unset
        // while it runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last fires onViewChanged, which binds the views and then runs
        // afterViews and after_view.
        setContentView(R.layout.activity_students_degree_record_list);
    }

    private void init_(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or with no SubjectId key, SubjectId keeps whatever value it already had.
        if (extras_!= null) {
            if (extras_.containsKey(SUBJECT_ID_EXTRA)) {
                SubjectId = extras_.getInt(SUBJECT_ID_EXTRA);
            }
        }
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
        // Re-reads the extras so that a replacement intent overrides SubjectId when it carries the
        // key.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Lookups return null for ids missing from the current layout; the back-button listener
        // below is attached only when that view exists.
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        superRecyclerView = hasViews.internalFindViewById(R.id.recycler);
        content_frame = hasViews.internalFindViewById(R.id.content_frame);
        ll_main = hasViews.internalFindViewById(R.id.ll_main);
        {
            View view = hasViews.internalFindViewById(R.id.iv_back);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StudentsDegreeRecordListActivity_.this.iv_back();
                    }

                }
                );
            }
        }
        // afterViews runs before after_view, and both run after every field above is assigned.
        afterViews();
        after_view();
    }

    public <T> void putBean(Class<T> beanName, T bean) {
        beans_.put(beanName, bean);
    }

    public <T> T getBean(Class<T> beanName) {
        return (T) beans_.get(beanName);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.content.Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder_>
    {

        public androidx.fragment.app.Fragment fragmentSupport_;
        public android.app.Fragment fragment_;

        public IntentBuilder_(android.content.Context context) {
            super(context, StudentsDegreeRecordListActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), StudentsDegreeRecordListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentsDegreeRecordListActivity_.class);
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
         * Stores the id under SUBJECT_ID_EXTRA, the key that injectExtras_ reads on the receiving
         * side.
         */
        public IntentBuilder_ SubjectId(int SubjectId) {
            return super.extra(SUBJECT_ID_EXTRA, SubjectId);
        }

    }

}
