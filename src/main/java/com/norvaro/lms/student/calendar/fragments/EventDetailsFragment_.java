/*
 * A generated subclass creates EventDetailsFragment instances with an event argument and wires the
 * edit and delete click handlers. The builder stores the event under "event", and onCreate copies
 * it into the event field before the superclass runs. After the view is created, the notifier
 * calls onViewChanged to attach the click listeners. View lookups search contentView_, the view
 * returned by the superclass.
 */
package com.norvaro.lms.student.calendar.fragments;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.norvaro.lms.R;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;

import java.util.HashMap;
import java.util.Map;

public final class EventDetailsFragment_
        extends EventDetailsFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by the builder and injectFragmentArguments_.
     */
    public static final String EVENT_ARG = "event";
    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public EventDetailsFragment_() {
        super();
    }


    public static EventDetailsFragment_.FragmentBuilder_ builder() {
        return new EventDetailsFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current while init_ registers the fragment, then the
        // previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    /**
     * A missing bundle or key leaves event null, which makes onCreateView skip loading details.
     */
    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(EVENT_ARG)) {
                this.event = ((GetUserCalendarForDayRes.Event) args.getSerializable(EVENT_ARG));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so internalFindViewById can search it; cleared in onDestroyView.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public<T2 extends View> T2 internalFindViewById(int id) {
        // Returns null before the view exists or after it is destroyed.
        return ((contentView_ == null)?((T2) null):((T2) contentView_.findViewById(id)));
    }

    public<T> T getBean(Class<T> beanType) {
        return ((T) beans_.get(beanType));
    }

    public<T> void putBean(Class<T> beanType, T bean) {
        beans_.put(beanType, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either view may be absent from the layout; a missing one simply gets no listener.
        final View view_edit_txtview = hasViews.internalFindViewById(R.id.edit_txtview);
        final View view_delete_txtview = hasViews.internalFindViewById(R.id.delete_txtview);
        if (view_edit_txtview != null) {
            view_edit_txtview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventDetailsFragment_.this.edit_txtview();
                }
            });
        }
        if (view_delete_txtview != null) {
            view_delete_txtview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventDetailsFragment_.this.delete_txtview();
                }
            });
        }
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<EventDetailsFragment_.FragmentBuilder_, EventDetailsFragment> {


        @Override
        public EventDetailsFragment build() {
            // Builds the generated subclass, so the argument injection and click wiring above
            // apply.
            EventDetailsFragment_ fragment_ = new EventDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public EventDetailsFragment_.FragmentBuilder_ event(GetUserCalendarForDayRes.Event event) {
            args.putSerializable(EVENT_ARG, event);
            return this;
        }

    }

}
