/*
 * Subclass that wires TeacherExamActivity to its layout and launch intent. In onCreate it swaps in
 * its own view-change notifier, reads the inflater and the subjectId and ShowFilter extras before
 * super.onCreate, then restores the previous notifier and sets the layout. Each setContentView
 * variant notifies onViewChanged, which binds the view fields, attaches click handlers, then runs
 * afterViews and after_view. IntentBuilder_ builds the launching intent with the same extra keys
 * and starts it from a fragment, an activity or a plain context.
 */
package com.norvaro.lms.teacher.teacherexam.viewController;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class TeacherExamActivity_
        extends TeacherExamActivity
        implements BeanHolder, HasViews , OnViewChangedListener {

    /**
     * The builder and injectExtras_ must use these same keys for the extras to reach the fields.
     */
    public static final String SHOW_FILTER_EXTRA = "ShowFilter";
    public static final String SUBJECT_ID_EXTRA = "subjectId";

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * One bean per class; getBean returns null for a class never put and casts without checking.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
        // Runs while onViewChangedNotifier_ is the current notifier, so this listener is
        // registered with it.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Set before any view is bound, since InitPrincipal and iv_filter inflate with it.
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Only keys that are present overwrite the fields, so missing extras leave subjectId at -1
        // and ShowFilter at true.
        if (extras_ != null) {
            if (extras_.containsKey(SUBJECT_ID_EXTRA)) {
                subjectId = extras_.getInt(SUBJECT_ID_EXTRA);
            }
            if (extras_.containsKey(SHOW_FILTER_EXTRA)) {
                ShowFilter = extras_.getBoolean(SHOW_FILTER_EXTRA);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The override below triggers view binding and after_view, which then start the first
        // load.
        setContentView(R.layout.activity_teacher_exam_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call rebinds the views and runs afterViews and after_view again.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // A new intent updates subjectId and ShowFilter, but this method does not reload the list.
        injectExtras_();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The remaining views are bound to fields so that after_view and the loaders can read them
        // directly.
        tv_title = (TextView) hasViews.internalFindViewById(R.id.tv_title);
        superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        ll_main = (LinearLayout) hasViews.internalFindViewById(R.id.ll_main);
        tv_tour = (TextView) hasViews.internalFindViewById(R.id.tv_tour);
        rv_tour_guide = (RelativeLayout) hasViews.internalFindViewById(R.id.rv_tour_guide);
        tv_dont_show_again = (CheckBox) hasViews.internalFindViewById(R.id.tv_dont_show_again);
        tv_filter = (TextView) hasViews.internalFindViewById(R.id.tv_filter);
        iv_filter = (ImageView) hasViews.internalFindViewById(R.id.iv_filter);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        View view_tv_hide = hasViews.internalFindViewById(R.id.tv_hide);
        {
            View view = iv_filter;
            // Null checks let a layout without one of these views skip its listener instead of
            // failing.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        TeacherExamActivity_.this.iv_filter();
                    }
                });
            }
        }
        if (view_iv_back != null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeacherExamActivity_.this.iv_back();
                }
            });
        }
        if (view_tv_hide != null) {
            view_tv_hide.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TeacherExamActivity_.this.tv_hide();
                }
            });
        }
        // afterViews runs first, then after_view, once every field above has been bound.
        afterViews();
        after_view();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        public Fragment fragment_;

        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TeacherExamActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The fragment's activity serves as the context, and the fragment is kept so
            // startForResult can start from it.
            super(fragment.getActivity(), TeacherExamActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TeacherExamActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_ subjectId(int subjectId) {
            return super.extra(SUBJECT_ID_EXTRA, subjectId);
        }

        public IntentBuilder_ ShowFilter(boolean ShowFilter) {
            return super.extra(SHOW_FILTER_EXTRA, ShowFilter);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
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
    }

}
