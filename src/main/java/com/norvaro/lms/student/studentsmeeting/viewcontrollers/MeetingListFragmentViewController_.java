/*
 * Subclass of MeetingListFragmentViewController that wires the fragment to AndroidAnnotations. In
 * onCreate it registers itself as a view-change listener on its own notifier and copies the
 * "MyMeeting" boolean from the arguments into the MyMeeting field. onCreateView keeps the root
 * view in contentView_, and onViewCreated fires the notifier, which calls onViewChanged to look up
 * the recycler and run after_view. builder() creates instances and puts the flag into the
 * arguments bundle, and onDestroyView clears the view references so lookups return null until the
 * next view exists.
 */
package com.norvaro.lms.student.studentsmeeting.viewcontrollers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class MeetingListFragmentViewController_ extends MeetingListFragmentViewController
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Key under which the builder stores the flag and injectFragmentArguments_ reads it back, so
     * both sides depend on this one string.
     */
    public static final String MY_MEETING_ARG = "MyMeeting";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by putBean, keyed by class; getBean returns null for a class that was never
     * stored.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    public View contentView_;

    public MeetingListFragmentViewController_() {
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root view, so any lookup yields
        // null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route listener registration during init to this fragment's notifier, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected here, before super.onCreate runs, so the MyMeeting field already
        // holds the bundle value by then.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view, and fragment_meeting_list is inflated only when it
        // returns null; attachToRoot is false because the framework attaches the returned view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_meeting_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both references lets internalFindViewById return null and drops the destroyed
        // view tree, and onViewChanged fills superRecyclerView again when the next view is
        // created.
        contentView_ = null;
        superRecyclerView = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs on each onViewCreated, so after_view sees superRecyclerView taken from the current
        // view, or null if the layout has no R.id.recycler.
        superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A missing bundle or a missing key leaves MyMeeting unchanged.
        if (args != null) {
            if (args.containsKey(MY_MEETING_ARG)) {
                MyMeeting = args.getBoolean(MY_MEETING_ARG);
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MeetingListFragmentViewController> {

        @Override
        public MeetingListFragmentViewController build() {
            // The builder's collected args go onto the fragment, which reads them in onCreate, not
            // here.
            MeetingListFragmentViewController_ fragment_ = new MeetingListFragmentViewController_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Chainable, so builder().MyMeeting(true).build() yields a fragment whose MyMeeting field
         * becomes true during onCreate.
         */
        public FragmentBuilder_ MyMeeting(boolean MyMeeting) {
            args.putBoolean(MY_MEETING_ARG, MyMeeting);
            return this;
        }

    }

}
