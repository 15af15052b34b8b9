/*
 * Subclasses the statistics list fragment to inject its arguments and bind its views. onCreate
 * registers this object as the view-change listener and copies schoolId and teacherId from the
 * arguments. onViewCreated then fires onViewChanged, which finds the recycler and calls after_view
 * to start loading. onDestroyView clears the view references so late network replies stop early.
 * FragmentBuilder_ creates an instance with those two ids placed in its arguments.
 */
package com.norvaro.lms.supervisor.statictics.controllers;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StaticticsFragmentViewController_ extends StaticticsFragmentViewController implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Each constant names the key that the builder writes and injectFragmentArguments_ reads.
     */
    public static final String SCHOOL_ID_ARG = "schoolId";
    public static final String TEACHER_ID_ARG = "teacherId";
    public View contentView_;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier while init_ runs, so the listener registers on it, and
        // restores the previous notifier afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the superclass returns no view, falls back to inflating
        // fragment_friends_request_v2.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_friends_request_v2, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing superRecyclerView makes the null checks in loadData and onRefresh skip their
        // work after the view is gone.
        super.onDestroyView();
        contentView_ = null;
        superRecyclerView = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Leads to onViewChanged, which binds the recycler and calls after_view. Data loading
        // therefore starts here.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static StaticticsFragmentViewController_.FragmentBuilder_ builder() {
        return new StaticticsFragmentViewController_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectFragmentArguments_();

    }

    private void injectFragmentArguments_() {
        // With no arguments, or with a key missing, the id keeps its default of 0.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("teacherId")) {
                teacherId = args_.getInt("teacherId");
            }
            if (args_.containsKey("schoolId")) {
                schoolId = args_.getInt("schoolId");
            }
        }
    }

    /**
     * Stores one bean per class; a second put for the same class replaces the first.
     */
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }


    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed, because contentView_
        // is null then.
        return ((T) (contentView_ == null ? null : contentView_.findViewById(id)));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The layout must contain a SuperRecyclerView with id recycler, or the cast fails or
        // after_view works on a null list.
        superRecyclerView = ((SuperRecyclerView) hasViews.
                internalFindViewById(R.id.recycler));
        after_view();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<StaticticsFragmentViewController_.FragmentBuilder_, StaticticsFragmentViewController> {


        @Override
        public StaticticsFragmentViewController build() {
            // Always creates the subclass, so argument injection and view binding take place.
            StaticticsFragmentViewController_ fragment_ = new StaticticsFragmentViewController_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Written under the same key that injectFragmentArguments_ reads.
         */
        public FragmentBuilder_ schoolId(int schoolId) {
            args.putInt("schoolId", schoolId);
            return this;
        }

        public FragmentBuilder_ teacherId(int teacherId) {
            args.putInt("teacherId", teacherId);
            return this;
        }
    }
}
