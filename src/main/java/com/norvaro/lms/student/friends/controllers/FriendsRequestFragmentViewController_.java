/*
 * Generated subclass that hosts FriendsRequestFragmentViewController: it supplies the content
 * view, looks up the recycler view once that view exists, and then hands control to the
 * superclass's after_view(). onCreate registers this fragment with its own notifier, onViewCreated
 * fires that notifier, and onViewChanged receives the call, so the view lookup always waits until
 * the view is built. Instances come from FragmentBuilder_ or from direct construction.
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

public final class FriendsRequestFragmentViewController_
        extends FriendsRequestFragmentViewController
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered during onCreate so they can be run once, after the content
     * view exists.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View contentView_;

    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this notifier the current one so that init_ registers with it, then restores the
        // previous notifier so registrations made elsewhere are not redirected here.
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
        // A view built by the superclass takes priority; fragment_friends_request is inflated only
        // when the superclass returns null.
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
        // Drops the reference to the destroyed view so that a later onViewChanged has to look it
        // up again in the new view.
        superRecyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass so that onViewChanged can already find views inside
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged((HasViews)this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no content view exists, for example after onDestroyView.
        return contentView_==null?null:(T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The recycler field has to be set before after_view() runs, because after_view() follows
        // directly.
        superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        after_view();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FriendsRequestFragmentViewController> {

        @Override
        public FriendsRequestFragmentViewController build() {
            // The builder always creates the generated subclass, so the view wiring above is in
            // effect; args are the arguments gathered by the builder.
            FriendsRequestFragmentViewController_ fragment_ = new FriendsRequestFragmentViewController_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
