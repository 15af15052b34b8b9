/*
 * Generated subclass of SchoolFriendsRequestFragmentViewController that provides its view and
 * binds the recycler view before starting the list. onCreate registers this fragment on a private
 * notifier. onViewCreated fires that notifier, and onViewChanged then stores the recycler view and
 * calls after_view(), which starts loading page 1.
 */
package com.norvaro.lms.student.friends.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class SchoolFriendsRequestFragmentViewController_
        extends SchoolFriendsRequestFragmentViewController
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Collects the view-change listeners registered in onCreate until the view exists.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View contentView_;

    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only while init_ and super.onCreate run, and the previous one
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used if there is one; otherwise fragment_friends_request is
        // inflated.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_friends_request, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Pending network callbacks in the superclass check this field for null and stop, so
        // clearing it keeps late responses away from a destroyed view.
        superRecyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the superclass, once contentView_ has been returned from onCreateView and
        // views can be found in it.
        onViewChangedNotifier_.notifyViewChanged((HasViews)this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no content view exists.
        return contentView_==null?null:(T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        // after_view() needs superRecyclerView set first, because it builds the adapter and starts
        // loading at once.
        after_view();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SchoolFriendsRequestFragmentViewController> {

        @Override
        public SchoolFriendsRequestFragmentViewController build() {
            // The builder hands out the generated subclass, so the view binding above is always in
            // effect.
            SchoolFriendsRequestFragmentViewController_ fragment_ = new SchoolFriendsRequestFragmentViewController_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
