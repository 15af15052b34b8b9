/*
 * Subclass that binds NotificaionFragmentViewController to the fragment_notification layout and
 * its arguments and starts it. onCreate registers the fragment on its own notifier while it reads
 * the isCameFromParentHome argument and the inflater. onViewCreated then fires onViewChanged,
 * which finds the list view and calls after_view to start loading. onDestroyView clears the list
 * field so late replies and refreshes return early.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class NotificaionFragmentViewController_ extends NotificaionFragmentViewController implements BeanHolder, HasViews, OnViewChangedListener {

    public static final String IS_CAME_FROM_PARENT_HOME_ARG = "isCameFromParentHome";

    public View contentView_;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Objects stored by putBean, keyed by class and read back by getBean with an unchecked cast.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static NotificaionFragmentViewController_.FragmentBuilder_ builder() {
        return new NotificaionFragmentViewController_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after it is destroyed.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Puts this fragment's notifier in place while init_ registers on it, then restores the
        // notifier that was there before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        mLayoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates the notification layout whenever the superclass returns no view.
            contentView_ = inflater.inflate(R.layout.fragment_notification, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // With the list cleared, late network replies and refreshes return early.
        superRecyclerView = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        superRecyclerView = hasViews.internalFindViewById(R.id.recycler);
        // Runs each time the view is created, so a re-created view resets paging and reloads page
        // 1.
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds the list and starts loading.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Without this key the field keeps its current value, which is false on a new
            // instance.
            if (args_.containsKey("isCameFromParentHome")){
                isCameFromParentHome = args_.getBoolean("isCameFromParentHome");
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<NotificaionFragmentViewController_.FragmentBuilder_, NotificaionFragmentViewController> {


        @Override
        public NotificaionFragmentViewController build() {
            NotificaionFragmentViewController_ fragment_ = new NotificaionFragmentViewController_();
            // The flag travels in the fragment's arguments bundle, which Android keeps when it
            // re-creates the fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

        public NotificaionFragmentViewController_.FragmentBuilder_ isCameFromParentHome(boolean isCameFromParentHome) {
            args.putBoolean("isCameFromParentHome", isCameFromParentHome);
            return this;
        }
    }
}
