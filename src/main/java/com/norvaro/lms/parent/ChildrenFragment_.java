/*
 * Wires ChildrenFragment into the AndroidAnnotations view lifecycle. onCreate registers this
 * fragment on its own notifier, and onCreateView inflates fragment_children when the base class
 * returns no view. onViewCreated fires the notifier, which makes onViewChanged find the recycler
 * and count views and then call after_view. onDestroyView drops those references, so late
 * callbacks in the base class find them null. FragmentBuilder_ creates instances that carry
 * arguments, and beans_ holds objects keyed by their class.
 */
package com.norvaro.lms.parent;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class ChildrenFragment_
        extends ChildrenFragment
        implements BeanHolder, HasViews, OnViewChangedListener
{

    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    //region Implementation of Android System Hooks
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ and super.onCreate, so any listener registered
        // during them attaches to this fragment's notifier; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView_ is kept so that internalFindViewById can search it; lookups return null
        // once it is cleared in onDestroyView.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_children, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the base onViewCreated, so view lookups and after_view run on a fully
        // created view.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these references lets ChildrenFragment's onRefresh and network callbacks detect
        // a destroyed view and return early.
        contentView_ = null;
        superRecyclerView = null;
        tvChildrenCount = null;

    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }
    //endregion

    //region Implementation of the OnViewChangedListener interface
    @Override
    public void onViewChanged(HasViews hasViews) {
        superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        tvChildrenCount = (TextView) hasViews.internalFindViewById(R.id.tvChildrenCount);
        after_view();
    }
    //endregion

    //region Static builder for ChildrenFragment_ instances

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ChildrenFragment>
    {


        @Override
        public ChildrenFragment build() {
            ChildrenFragment_ fragment_ = new ChildrenFragment_();
            // Passes the arguments collected through the builder on to the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
    //endregion

    //region Implementation of the BeanHolder interface
    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class that was never put; putBean replaces any earlier bean stored
        // for the same class.
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }
    //endregion

}
