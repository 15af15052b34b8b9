/*
 * Extends TeacherAssignmentActivity to fill its fields from the launching intent and from the
 * inflated layout. onCreate swaps in this activity's own OnViewChangedNotifier while init_
 * registers the activity and reads the subjectId and ShowFilter extras, so the superclass onCreate
 * already sees them. The layout is then inflated, and each setContentView overload fires
 * onViewChanged, which looks up the views, attaches click handlers and calls afterViews and then
 * after_view. The nested IntentBuilder_ writes the same two extra keys that injectExtras_ reads.
 * getBean and putBean share one map keyed by class.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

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

public final class TeacherAssignmentActivity_
    extends TeacherAssignmentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The builder methods and injectExtras_ both use these keys, so renaming a key on only one
     * side leaves the field at its default.
     */
    public final static String SHOW_FILTER_EXTRA = "ShowFilter";
    public final static String SUBJECT_ID_EXTRA = "subjectId";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class: a second putBean for the same class replaces the first,
     * and getBean returns null for a class never put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public<T >T getBean(Class<T> beanClass) {
        // Unchecked cast, so a stored object of the wrong type fails with a ClassCastException at
        // the caller rather than here.
        return ((T) beans_ .get(beanClass));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Set before super.onCreate runs, so superclass code in onCreate can already use the
        // inflater.
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    private void injectExtras_() {
        // With no extras bundle, or with a key absent, the matching field keeps its current value,
        // so after setIntent a missing key leaves the earlier value in place.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_ .containsKey(SUBJECT_ID_EXTRA)) {
                subjectId = extras_ .getInt(SUBJECT_ID_EXTRA);
            }
            if (extras_ .containsKey(SHOW_FILTER_EXTRA)) {
                ShowFilter = extras_ .getBoolean(SHOW_FILTER_EXTRA);
            }
        }
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced; it is restored once the superclass
        // onCreate finishes, so registrations made during init go only to this activity's
        // notifier.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflation runs after the notifier is restored and goes through the override below, which
        // triggers onViewChanged.
        setContentView(R.layout.activity_teacher_assigment_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after super has set the content, so the findViewById lookups in
        // onViewChanged can find the new views.
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    public static TeacherAssignmentActivity_.IntentBuilder_ intent(Context context) {
        return new TeacherAssignmentActivity_.IntentBuilder_(context);
    }

    public static TeacherAssignmentActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new TeacherAssignmentActivity_.IntentBuilder_(supportFragment);
    }

    public static TeacherAssignmentActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TeacherAssignmentActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the current layout; only the three
        // click targets are checked for null before use.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tv_filter = ((TextView) hasViews.internalFindViewById(R.id.tv_filter));
        iv_filter = ((ImageView) hasViews.internalFindViewById(R.id.iv_filter));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        tv_tour = ((TextView) hasViews.internalFindViewById(R.id.tv_tour));
        rv_tour_guide = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_tour_guide));
        tv_dont_show_again = ((CheckBox) hasViews.internalFindViewById(R.id.tv_dont_show_again));
        // The back and hide views only need click listeners, so they stay local instead of being
        // kept as fields.
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        View view_tv_hide = hasViews.internalFindViewById(R.id.tv_hide);
        if (iv_filter!= null) {
            iv_filter.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherAssignmentActivity_ .this.iv_filter();
                }

            }
            );
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherAssignmentActivity_ .this.iv_back();
                }

            }
            );
        }
        if (view_tv_hide!= null) {
            view_tv_hide.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherAssignmentActivity_ .this.tv_hide();
                }

            }
            );
        }
        // Both hooks run only after every field and listener above is in place, afterViews first.
        afterViews();
        after_view();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras from the replacement intent; the views and listeners already set up
        // are left as they are.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TeacherAssignmentActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TeacherAssignmentActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment has to be attached when
            // the builder is created.
            super(fragment.getActivity(), TeacherAssignmentActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TeacherAssignmentActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Start order: support fragment, then platform fragment, then an Activity context,
            // then a plain startActivity. For example, a builder made from an application context
            // reaches the last branch, where requestCode is dropped and no result comes back.
            if (fragmentSupport_ != null) {
                // Unlike the other branches, this one does not pass lastOptions.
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
         * Stores the flag under SHOW_FILTER_EXTRA, which injectExtras_ reads back into ShowFilter.
         */
        public TeacherAssignmentActivity_.IntentBuilder_ ShowFilter(boolean ShowFilter) {
            return super.extra(SHOW_FILTER_EXTRA, ShowFilter);
        }

        public TeacherAssignmentActivity_.IntentBuilder_ subjectId(int subjectId) {
            return super.extra(SUBJECT_ID_EXTRA, subjectId);
        }

    }

}
