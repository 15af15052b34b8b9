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

/**
 * Subclass that reads the "event" argument and wires click handlers onto the views of
 * AddEventFragment. Create it through builder() so the arguments are in place before onCreate.
 */
public final class AddEventFragment_
  extends AddEventFragment
  implements BeanHolder, HasViews, OnViewChangedListener
{
    /**
     * Same key that injectFragmentArguments_ reads and FragmentBuilder_.event writes. Change all
     * three together.
     */
    public static final String EVENT_ARG = "event";
    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<>();
    
    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }
    
    private void init_(Bundle paramBundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }
    
    private void injectFragmentArguments_()
    {
        Bundle localBundle = getArguments();
        // Without arguments, or without the key, event keeps whatever value it already had.
        if ((localBundle != null) && (localBundle.containsKey("event"))) {
            this.event = ((GetUserCalendarForDayRes.Event)localBundle.getSerializable("event"));
        }
    }
    
    public <T> T getBean(Class<T> key)
    {
        return (T) this.beans_.get(key);
    }
    
    @Override
    public <T extends View> T internalFindViewById(int paramInt)
    {
        // Returns null before onCreateView and after onDestroyView, so onViewChanged has to
        // null-check every lookup.
        if (this.contentView_ == null) {
            return null;
        }
        return this.contentView_.findViewById(paramInt);
    }
    
    public void onCreate(Bundle paramBundle)
    {
        // Swaps this fragment's notifier in so init_ registers the listener with it, not with an
        // outer one. The previous notifier is put back after super.onCreate.
        OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Runs before super.onCreate, so event is already set when the parent's onCreate runs.
        init_(paramBundle);
        super.onCreate(paramBundle);
        OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
    }
    
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        this.contentView_ = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
        return this.contentView_;
    }
    
    public void onDestroyView()
    {
        super.onDestroyView();
        this.contentView_ = null;
    }
    
    public void onViewChanged(HasViews paramHasViews)
    {
        View localView1 = paramHasViews.internalFindViewById(R.id.edit_txtview);
        View localView2 = paramHasViews.internalFindViewById(R.id.delete_txtview);
        // A view missing from the layout just gets no click handler; nothing fails.
        if (localView1 != null) {
            localView1.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View paramAnonymousView)
                {
                    AddEventFragment_.this.edit_txtview();
                }
            });
        }
        if (localView2 != null) {
            localView2.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View paramAnonymousView)
                {
                    AddEventFragment_.this.delete_txtview();
                }
            });
        }
    }
    
    public void onViewCreated(View paramView, Bundle paramBundle)
    {
        super.onViewCreated(paramView, paramBundle);
        // Must come after super.onViewCreated. contentView_ is already set by then, so the click
        // handlers find their views.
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
         * Returns the subclass because only it runs argument injection and click binding.
         */
        public AddEventFragment build()
        {
            AddEventFragment_ localAddEventFragment_ = new AddEventFragment_();
            localAddEventFragment_.setArguments(this.args);
            return localAddEventFragment_;
        }
        
        public FragmentBuilder_ event(GetUserCalendarForDayRes.Event paramEvent)
        {
            this.args.putSerializable("event", paramEvent);
            return this;
        }
    }
}
