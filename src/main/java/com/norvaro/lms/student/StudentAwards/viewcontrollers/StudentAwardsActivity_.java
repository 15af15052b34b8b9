/*
 * Binds StudentAwardsActivity to its layout and gives callers a typed way to launch it. onCreate
 * makes this instance's notifier current while init_ registers the activity as a listener, then
 * inflates activity_student_awards. Each setContentView overload fires the notifier, which calls
 * onViewChanged to look up the views, wire the back button and run afterViews and then after_view.
 * beans_ is a class-keyed map behind putBean and getBean, and IntentBuilder_ starts the activity
 * from a context, a platform fragment or a support fragment.
 */
package com.norvaro.lms.student.StudentAwards.viewcontrollers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StudentAwardsActivity_
        extends StudentAwardsActivity
        implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; the setContentView overloads call it, and it calls onViewChanged on
     * this activity.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object >();

    @Override
    public <T extends View > T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier around init_ makes the static registration there
        // attach to onViewChangedNotifier_; the previous notifier is restored right after so other
        // instances are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, and through the overridden setContentView it triggers
        // onViewChanged, so after_view only runs once the layout exists.
        setContentView(R.layout.activity_student_awards);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after every content change rebinds all fields and runs after_view again, which
        // sends the awards request again.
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
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, so a field stays null and
        // fails later when after_view or the callback uses it.
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        progress_layout = ((LinearLayout) hasViews.internalFindViewById(R.id.progress_layout));
        stars_count = hasViews.internalFindViewById(R.id.stars_count);
        like_count = hasViews.internalFindViewById(R.id.like_count);
        dislike_count = hasViews.internalFindViewById(R.id.dislike_count);
        {
            View view = hasViews.internalFindViewById(R.id.iv_back);
            // The back button is optional: without iv_back in the layout no listener is set.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StudentAwardsActivity_.this.iv_back();
                    }

                }
                );
            }
        }
        // afterViews runs before after_view, and both run after every field above is assigned.
        afterViews();
        after_view();
    }

    /**
     * Stores one bean per class; putting the same class twice replaces the earlier bean.
     */
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Returns null when no bean of that class was stored; the cast is unchecked.
     */
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public static StudentAwardsActivity_.IntentBuilder_ intent(Context context) {
        return new StudentAwardsActivity_.IntentBuilder_(context);
    }

    public static StudentAwardsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new StudentAwardsActivity_.IntentBuilder_(fragment);
    }

    public static StudentAwardsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new StudentAwardsActivity_.IntentBuilder_(fragment);
    }

    /**
     * Keeps whichever fragment it was built from, so startForResult can send the result back to
     * that fragment.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<StudentAwardsActivity_.IntentBuilder_>
    {

        public androidx.fragment.app.Fragment fragmentSupport_;
        public Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, StudentAwardsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), StudentAwardsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentAwardsActivity_.class);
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

    }

}
