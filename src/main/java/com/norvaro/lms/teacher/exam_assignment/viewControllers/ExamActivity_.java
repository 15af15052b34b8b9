/*
 * Binds ExamActivity to its layout and launch arguments through AndroidAnnotations. onCreate reads
 * the subjectId and ExamId extras before the layout is set. Setting the layout notifies
 * onViewChanged, which binds each view field and attaches click handlers to the tabs and to the
 * filter and back buttons. It then runs afterViews and after_view, which start the first load.
 * IntentBuilder_ builds the launching intent from a context or from either kind of fragment, and
 * puts the two ids in it as extras.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import android.app.Activity;
import android.app.Fragment;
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

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ExamActivity_ extends ExamActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier for this instance; each setContentView override fires it, so view binding runs
     * again whenever the content view is replaced.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Store behind getBean and putBean, keyed by class.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Extra keys read by injectExtras_ and written by IntentBuilder_; they match the parameter
     * names used in the exam request.
     */
    public final static String EXAM_ID_EXTRA = "ExamId";
    public final static String SUBJECT_ID_EXTRA = "subjectId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in so init_ registers this activity on it; the
        // previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the inflater and the ids are ready before any view work.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last because this fires onViewChanged, which ends in after_view and
        // the first exam request, so the extras must already be injected.
        setContentView(R.layout.activity_teacher_exam);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Each id is taken only when its key is present; otherwise the -1 default stays.
            if (extras_.containsKey(SUBJECT_ID_EXTRA)) {
                subjectId = extras_.getInt(SUBJECT_ID_EXTRA);
            }
            if (extras_.containsKey(EXAM_ID_EXTRA)) {
                ExamId = extras_.getInt(EXAM_ID_EXTRA);
            }
        }
    }

    @Override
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
        rv_tour_guide = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_tour_guide));
        // Clickable views are looked up without fields, and each listener is attached only when
        // the layout contains that view.
        View view_ll_current = hasViews.internalFindViewById(R.id.ll_current);
        View view_ll_scheduled = hasViews.internalFindViewById(R.id.ll_scheduled);
        View view_ll_finished = hasViews.internalFindViewById(R.id.ll_finished);
        View view_iv_filter = hasViews.internalFindViewById(R.id.iv_filter);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_ll_current!= null) {
            view_ll_current.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ll_current();
                }

            });
        }
        if (view_ll_scheduled!= null) {
            view_ll_scheduled.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ll_scheduled();
                }

            });
        }
        if (view_ll_finished!= null) {
            view_ll_finished.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ll_finished();
                }

            });
        }
        if (view_iv_filter!= null) {
            view_iv_filter.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    iv_filter();
                }

            });
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    iv_back();
                }

            });
        }
        // Called only after every view and listener is bound, since after_view sets the title and
        // loads data through these fields.
        afterViews();
        after_view();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView binds the views of the new layout.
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
        // A new intent only updates subjectId and ExamId; no reload starts here.
        injectExtras_();
    }

    public<T >T getBean(Class<T> beanClass) {
        // Unchecked cast; it returns null for a class with no stored bean.
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        // Unchecked cast to the caller's view type.
        return ((T) findViewById(id));
    }

    public static ExamActivity_.IntentBuilder_ intent(Context context) {
        return new ExamActivity_.IntentBuilder_(context);
    }

    public static ExamActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ExamActivity_.IntentBuilder_(supportFragment);
    }

    public static ExamActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new ExamActivity_.IntentBuilder_(fragment);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ExamActivity_.IntentBuilder_>
    {

        public androidx.fragment.app.Fragment fragmentSupport_;
        public android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ExamActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ExamActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), ExamActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode , lastOptions);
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

        public ExamActivity_.IntentBuilder_ ExamId(int ExamId) {
            // Puts the id as an int extra under the key that injectExtras_ reads.
            return super.extra(EXAM_ID_EXTRA, ExamId);
        }

        public ExamActivity_.IntentBuilder_ subjectId(int subjectId) {
            return super.extra(SUBJECT_ID_EXTRA, subjectId);
        }

    }

}
