/*
 * Binds OutboxMessageFragmentViewController to its layout and arguments. FragmentBuilder_ stores
 * isCameFromParentHome in the arguments bundle, and onCreate reads it back along with the layout
 * inflater. onCreateView inflates fragment_notification when the base class gives no view.
 * onViewCreated then fires onViewChanged, which looks up the views, wires the button click and
 * calls after_view to start loading. onDestroyView clears the view references, which the base
 * class checks before it touches the list.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class OutboxMessageFragmentViewController_ extends OutboxMessageFragmentViewController
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final String IS_CAME_FROM_PARENT_HOME_ARG = "isCameFromParentHome";
    public View contentView_;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap();

    /**
     * Builder that returns this subclass rather than the base class, so the binding code below
     * runs.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OutboxMessageFragmentViewController> {
        @Override
        public OutboxMessageFragmentViewController build() {
            OutboxMessageFragmentViewController_ outboxMessageFragmentViewController_ = new OutboxMessageFragmentViewController_();
            outboxMessageFragmentViewController_.setArguments(this.args);
            return outboxMessageFragmentViewController_;
        }

        public FragmentBuilder_ isCameFromParentHome(boolean value) {
            this.args.putBoolean(OutboxMessageFragmentViewController_.IS_CAME_FROM_PARENT_HOME_ARG, value);
            return this;
        }
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Runs before super.onCreate while this fragment's notifier is current, so
     * registerOnViewChangedListener attaches to this fragment only.
     */
    private void init_(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectFragmentArguments_();
        this.mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void injectFragmentArguments_() {
        Bundle arguments = getArguments();
        // Without the argument the field keeps its default value, false.
        if (arguments != null && arguments.containsKey(IS_CAME_FROM_PARENT_HOME_ARG)) {
            this.isCameFromParentHome = arguments.getBoolean(IS_CAME_FROM_PARENT_HOME_ARG);
        }
    }

    /**
     * Returns null for a class never stored with putBean.
     */
    public <T> T getBean(Class<T> beanClass) {
        return (T) this.beans_.get(beanClass);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.contentView_;
        // No view exists before onCreateView or after onDestroyView, so lookups at those times
        // give null.
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Swap in this fragment's notifier for the registration in init_, then restore the
        // previous one so other objects' registrations are left alone.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.contentView_ = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Falls back to fragment_notification when the base class supplies no view.
        if (this.contentView_ == null) {
            this.contentView_ = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these makes pending network callbacks and onRefresh return early instead of
        // touching a dead view.
        this.contentView_ = null;
        this.superRecyclerView = null;
        this.btn_new_msg = null;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        this.btn_new_msg = (AppCompatImageView) hasViews.internalFindViewById(R.id.btn_new_msg);
        AppCompatImageView appCompatImageView = this.btn_new_msg;
        // Wire the click only if the layout contains the button.
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OutboxMessageFragmentViewController_.this.btn_new_msg();
                }
            });
        }
        // Runs each time a view is created, so returning to the fragment reloads from page 1.
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        this.beans_.put(beanClass, bean);
    }
}
