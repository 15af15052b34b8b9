/*
 * Generated AndroidAnnotations subclass that supplies the layout and the view bindings the base
 * fragment expects. onCreate puts this instance's notifier in place while init_ registers the
 * fragment and fetches a LayoutInflater, then restores the previous notifier. onCreateView
 * inflates the classroom list layout when the base class returns no view. onViewCreated fires the
 * notifier, so onViewChanged binds the list and ll_main and then calls after_view. onDestroyView
 * sets those references back to null, and the base class checks them before touching the list.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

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
import android.widget.LinearLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class SchoolScheduleClassroomListFragment_ extends SchoolScheduleClassroomListFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    public View contentView_;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static SchoolScheduleClassroomListFragment_.FragmentBuilder_ builder() {
        return new SchoolScheduleClassroomListFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap wraps init_ so that its registration lands on onViewChangedNotifier_. The
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // This inflater is the one InitPrincipal uses to create the level picker.
        mLayoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The base fragment's own view is used if it returns one; otherwise the classroom list
        // layout is inflated without attaching it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_school_schedule_class_room_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that later network replies and refresh calls see null and return early.
        contentView_ = null;
        superRecyclerView = null;
        ll_main = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast from the map; a class that was never put gives null.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        // after_view must run after both fields are set, because it adds the picker to ll_main and
        // configures superRecyclerView.
        after_view();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<SchoolScheduleClassroomListFragment_.FragmentBuilder_, SchoolScheduleClassroomListFragment> {


        @Override
        public SchoolScheduleClassroomListFragment build() {
            // The builder always creates the generated subclass so the bindings above take effect,
            // and it attaches whatever arguments were set on the builder.
            SchoolScheduleClassroomListFragment_ fragment_ = new SchoolScheduleClassroomListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
