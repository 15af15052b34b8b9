/*
 * Subclass of AddEventFragment that injects the "event" argument into the inherited event field,
 * keeps the content view and attaches click handlers to the edit and delete views. onCreate makes
 * this instance's notifier current, registers the fragment with it and reads the arguments, then
 * restores the previous notifier. onViewCreated fires that notifier, so onViewChanged looks up
 * views through internalFindViewById against contentView_. The nested builder stores an event in a
 * Bundle and sets it as the new fragment's arguments.
 */
package com.norvaro.lms.student.calendar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddEventFragment_
  extends AddEventFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{
    /**
     * Public name for the argument key; the builder and injectFragmentArguments_ write the same
     * "event" text directly.
     */
    public static final String EVENT_ARG = "event";
    public View contentView_;
    /**
     * Owned by this instance; onCreate makes it current so the registration in init_ lands here
     * and not on another screen's notifier.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<>();
    
    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }
    
    private void init_(Bundle savedInstanceState)
    {
        // Must run while onViewChangedNotifier_ is current, so that onViewChanged is called when
        // this fragment's view is ready.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }
    
    private void injectFragmentArguments_()
    {
        Bundle args_ = getArguments();
        // With no arguments or no "event" key the inherited event field is left as it was.
        if ((args_ != null) && (args_.containsKey("event"))) {
            this.event = ((GetUserCalendarForDayRes.Event)args_.getSerializable("event"));
        }
    }
    
    /**
     * Unchecked cast from the map; a class never passed to putBean yields null.
     */
    public <T> T getBean(Class<T> key)
    {
        return (T) this.beans_.get(key);
    }
    
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Before onCreateView and after onDestroyView there is no view to search, so every lookup
        // returns null.
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(id);
    }
    
    public void onCreate(Bundle savedInstanceState)
    {
        // The previous notifier is saved and restored after super.onCreate, so the swap lasts only
        // for this fragment's creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view returned by the superclass is kept for internalFindViewById and onViewChanged.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return this.contentView_;
    }
    
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cleared after the superclass tears down the view, so later lookups return null instead
        // of reaching an old hierarchy.
        this.contentView_ = null;
    }
    
    public void onViewChanged(HasViews hasViews)
    {
        // Either view may be missing from the layout; a null result skips that listener rather
        // than failing.
        View editView = hasViews.internalFindViewById(R.id.edit_txtview);
        View deleteView = hasViews.internalFindViewById(R.id.delete_txtview);
        if (editView != null) {
            editView.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    AddEventFragment_.this.edit_txtview();
                }
            });
        }
        if (deleteView != null) {
            deleteView.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    AddEventFragment_.this.delete_txtview();
                }
            });
        }
    }
    
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, so the click listeners are attached once the superclass
        // has finished its own view setup.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }
    
    public <T> void putBean(Class<T> key, T value)
    {
        this.beans_.put(key, value);
    }
    
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, AddEventFragment>
    {
        /**
         * The built fragment is this subclass, so argument injection and click wiring apply even
         * though the declared return type is the base class.
         */
        public AddEventFragment build()
        {
            AddEventFragment_ fragment_ = new AddEventFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
        
        /**
         * Stores the event under "event" in the builder's bundle; build hands that bundle to the
         * fragment, and injectFragmentArguments_ reads it back during onCreate.
         */
        public FragmentBuilder_ event(GetUserCalendarForDayRes.Event event)
        {
            this.args.putSerializable("event", event);
            return this;
        }
    }
}
