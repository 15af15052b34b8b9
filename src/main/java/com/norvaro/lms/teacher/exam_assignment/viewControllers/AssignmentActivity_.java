/*
 * Binds AssignmentActivity to its layout, intent extras and click handlers, and builds intents
 * that start it. onCreate installs this instance's notifier, reads the extras, runs the base
 * onCreate and then sets the layout. Setting the layout fires onViewChanged, which binds the view
 * fields, attaches the tab and back listeners and finally calls after_view, starting the first
 * load. IntentBuilder_ puts subjectId and AssignmentId into the intent under the same keys that
 * injectExtras_ reads, and it starts the activity from a context or either kind of fragment.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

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
     * Each setContentView override notifies this instance's notifier, which leads to
     * onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * These keys must match on both sides: IntentBuilder_ writes them and injectExtras_ reads
     * them.
     */
    public final static String SUBJECT_ID_EXTRA = "subjectId";
    public final static String ASSIGNMENT_ID_EXTRA = "AssignmentId";

    public static AssignmentActivity_.IntentBuilder_ intent(Context context) {
        return new AssignmentActivity_.IntentBuilder_(context);
    }

    /**
     * Builders created from a fragment keep a reference to it, so startForResult delivers the
     * result to that fragment rather than to its activity.
     */
    public static AssignmentActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new AssignmentActivity_.IntentBuilder_(fragment);
    }

    public static AssignmentActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new AssignmentActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and the base onCreate, so the listener
        // registered in init_ goes to this instance; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_teacher_exam);
    }

    /**
     * Extras are read before the layout is set, so subjectId and AssignmentId are already filled
     * in when after_view sends the first request.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    /**
     * Only keys that are present override the -1 defaults; with no extras at all, both ids stay
     * -1.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(SUBJECT_ID_EXTRA)) {
                this.subjectId = extras_.getInt(SUBJECT_ID_EXTRA);
            }
            if (extras_.containsKey(ASSIGNMENT_ID_EXTRA)) {
                this.AssignmentId = extras_.getInt(ASSIGNMENT_ID_EXTRA);
            }
        }
    }

    /**
     * Every layout change rebinds the fields and reruns after_view, which resets paging and
     * reloads the Current tab.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T)findViewById(id));
    }

    /**
     * Click listeners are attached only to views that are found in the layout; the tab views call
     * the base tab handlers and the back view calls iv_back.
     */
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        tv_finished = ((TextView) hasViews.internalFindViewById(R.id.tv_finished));
        ll_dash_finished = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_dash_finished));
        tv_scheduled = ((TextView) hasViews.internalFindViewById(R.id.tv_scheduled));
        ll_dash_scheduled = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_dash_scheduled));
        tv_current = ((TextView) hasViews.internalFindViewById(R.id.tv_current));
        ll_dash_current = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_dash_current));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        tv_tour = ((TextView) hasViews.internalFindViewById(R.id.tv_tour));
        rv_tour_guide = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_tour_guide));
        View view_ll_current = hasViews.internalFindViewById(R.id.ll_current);
        View view_ll_scheduled = hasViews.internalFindViewById(R.id.ll_scheduled);
        View view_ll_finished = hasViews.internalFindViewById(R.id.ll_finished);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_ll_current!= null) {
            view_ll_current.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AssignmentActivity_.this.ll_current();
                }

            });
        }
        if (view_ll_scheduled!= null) {
            view_ll_scheduled.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AssignmentActivity_.this.ll_scheduled();
                }

            });
        }
        if (view_ll_finished!= null) {
            view_ll_finished.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AssignmentActivity_.this.ll_finished();
                }

            });
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AssignmentActivity_.this.iv_back();
                }

            });
        }
        // after_view runs last, once every field it and ClickTab use has been assigned.
        afterViews();
        after_view();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<AssignmentActivity_.IntentBuilder_>
    {

        public android.app.Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AssignmentActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), AssignmentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AssignmentActivity_.class);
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
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Both setters return the builder, so calls can be chained before starting the activity.
         */
        public AssignmentActivity_.IntentBuilder_ subjectId(int subjectId) {
            return super.extra(SUBJECT_ID_EXTRA, subjectId);
        }

        public AssignmentActivity_.IntentBuilder_ AssignmentId(int assignmentId) {
            return super.extra(ASSIGNMENT_ID_EXTRA, assignmentId);
        }

    }

}
