/*
 * Binds MyStudentListActivity to its layout and starts it. onCreate registers this instance with
 * its own OnViewChangedNotifier, sets mLayoutInflater, then inflates the layout. Each
 * setContentView call notifies the listener, whose onViewChanged fills the view fields and
 * attaches click handlers for back, filter and search; only then does it run afterViews and
 * after_view. IntentBuilder_ starts the activity from a Context, a platform Fragment or a support
 * Fragment, and beans_ is a per-instance map from class to object.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class MyStudentListActivity_
    extends MyStudentListActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in only around init_ and super.onCreate, so the
        // registration in init_ lands on it; the previous notifier is restored afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before the layout is inflated, so the listener is registered and mLayoutInflater is
        // set by the time views are bound.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout triggers onViewChanged, which binds the views and runs after_view.
        setContentView(R.layout.activity_my_student_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies only after the base inflation, so the views exist
        // when they are looked up.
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

    /**
     * Each overload wraps its caller in an IntentBuilder_ aimed at this subclass.
     */
    public static MyStudentListActivity_ .IntentBuilder_ intent(Context context) {
        return new MyStudentListActivity_ .IntentBuilder_(context);
    }

    public static MyStudentListActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new MyStudentListActivity_ .IntentBuilder_(fragment);
    }

    public static MyStudentListActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MyStudentListActivity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * One bean per class; putting a second object for the same class replaces the first.
     */
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null for a class never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Fields are filled before after_view runs, since it reads tv_title, et_search and
        // superRecyclerView.
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        superRecyclerView = hasViews.internalFindViewById(R.id.recycler);
        content_frame = hasViews.internalFindViewById(R.id.content_frame);
        ll_main = hasViews.internalFindViewById(R.id.ll_main);
        tv_select_course_classroom = hasViews.internalFindViewById(R.id.tv_select_course_classroom);
        et_search = hasViews.internalFindViewById(R.id.et_search);
        {
            View view = hasViews.internalFindViewById(R.id.iv_back);
            // A layout without this id gets no handler; the filter and search buttons follow the
            // same rule.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        MyStudentListActivity_ .this.iv_back();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.iv_filter);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        MyStudentListActivity_ .this.iv_filter();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.btn_search);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        MyStudentListActivity_ .this.searchBtn();
                    }

                });
            }
        }
        // Bound views and click handlers are in place before afterViews and then after_view start
        // loading data.
        afterViews();
        after_view();
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<MyStudentListActivity_ .IntentBuilder_>
    {

        /**
         * At most one of these is set, depending on which constructor ran.
         */
        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MyStudentListActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context for the intent.
            super(fragment.getActivity(), MyStudentListActivity_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MyStudentListActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A result goes to the support fragment first, then the platform fragment, then the
            // activity; a context that is not an activity falls back to startActivity, which
            // returns no result.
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

    }

}
