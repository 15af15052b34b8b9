/*
 * Adds fragment wiring to ReportListFragment. A static builder stores the mid int in the argument
 * bundle, and onCreate copies it into mid and fetches a LayoutInflater. onViewCreated fires this
 * fragment's own notifier, so onViewChanged can look up the recycler and the main layout and then
 * call after_view(). contentView_ holds the root from onCreateView until onDestroyView, and every
 * view lookup goes through it.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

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

public final class ReportListFragment_ extends ReportListFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * The builder's mid(int) writes this key and injectFragmentArguments_ reads it, so both must
     * keep using this constant.
     */
    public static final String MID_ARG = "mid";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root to search, so lookups return
        // null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers this fragment on onViewChangedNotifier_ while it is the current
        // notifier, and the previous one is restored afterwards. init_ runs before super.onCreate,
        // so mid and mLayoutInflater are already set when the parent's onCreate runs.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // getActivity() is available here because onCreate runs only after the fragment is
        // attached.
        mLayoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments, or no mid key, mid keeps the value the parent gave it.
        if (args_ != null) {
            if (args_.containsKey(MID_ARG)) {
                mid = args_.getInt(MID_ARG);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent's view wins; only when it returns null is fragment_teacher_ads_list inflated,
        // without attaching it to container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_teacher_ads_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root and the bound views stops them outliving the destroyed view; the next
        // onViewCreated binds them again.
        contentView_ = null;
        superRecyclerView = null;
        ll_main = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> T getBean(Class<T> beanClass) {
        return (T)beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields are assigned before after_view() runs, so it can rely on them.
        superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
	    ll_main = (LinearLayout) hasViews.internalFindViewById(R.id.ll_main);
	    after_view();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ReportListFragment> {

        @Override
        public ReportListFragment build() {
            ReportListFragment_ fragment_ = new ReportListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ mid(int mid) {
            args.putInt(MID_ARG, mid);
            return this;
        }
    }

}
