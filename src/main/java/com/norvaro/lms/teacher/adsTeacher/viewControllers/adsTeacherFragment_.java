/*
 * Extends the teacher ads fragment to inflate fragment_teacher_ads, bind its views by id and then
 * call after_view. onCreate registers this fragment with its own OnViewChangedNotifier, and
 * onViewCreated fires that notifier, which runs onViewChanged to look up the tab layout, pager and
 * add button and hook up the click. Instances come from the nested builder, which creates this
 * subclass so that these binding steps run.
 */
package com.norvaro.lms.teacher.adsTeacher.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class adsTeacherFragment_
    extends adsTeacherFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object> ();
    public View contentView_;

    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
                // The notifier is swapped in only around init_, so the registration inside it
                // lands on this fragment's notifier before the previous one is restored.
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
                init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the parent returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_teacher_ads, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view fields makes createTabs return early for responses that arrive after
        // the view is gone.
        contentView_ = null;
        tab_layout = null;
        mViewPager = null;
        btn_add_ads = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView, every lookup returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T)(contentView_.findViewById(id)));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tab_layout = hasViews.internalFindViewById(R.id.tab_layout);
        mViewPager = hasViews.internalFindViewById(R.id.pager);
        btn_add_ads = hasViews.internalFindViewById(R.id.btn_add_ads);
        if (btn_add_ads!= null) {
            btn_add_ads.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    adsTeacherFragment_.this.btn_add_ads();
                }

            });
        }
        // after_view runs last, after all three views and the click listener are set, because it
        // uses btn_add_ads and the request callback needs the pager.
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, adsTeacherFragment>
    {


        @Override
        public adsTeacherFragment build() {
            adsTeacherFragment_ fragment_ = new adsTeacherFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
