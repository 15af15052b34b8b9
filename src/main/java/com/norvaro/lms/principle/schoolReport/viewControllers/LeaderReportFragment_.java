/*
 * Wires LeaderReportFragment to its layout and its view lookups. onCreate registers the fragment
 * as listener on its own notifier, and onCreateView inflates fragment_teacher_ads unless the
 * superclass supplies a view. onViewCreated then fires that notifier, and onViewChanged binds
 * tab_layout and the pager and runs after_view. onDestroyView drops the view references.
 * FragmentBuilder_ creates instances of this class with the builder's arguments.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class LeaderReportFragment_ extends LeaderReportFragment implements BeanHolder, HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public View contentView_;

    /**
     * Bean instances keyed by class, stored by putBean and read back unchecked by getBean.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap();

    public static LeaderReportFragment_.FragmentBuilder_ builder() {
        return new LeaderReportFragment_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public <T extends Object> T getBean(Class<T> key) {
        return ((T) beans_.get(key));
    }

    /**
     * Returns null before onCreateView or after onDestroyView, since contentView_ is null then.
     */
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        return ((view == null) ? null : (T) view.findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        // The swap makes registerOnViewChangedListener in init_ attach this fragment to
        // onViewChangedNotifier_. The notifier that was current before is restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_teacher_ads, container, false);
        }
        return contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The view-bound fields go away with the view; onViewChanged looks them up again when a
        // new view is created.
        tab_layout = null;
        mViewPager = null;
    }

    public void onViewChanged(HasViews hasViews) {
        tab_layout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout));
        mViewPager = ((ViewPager) hasViews.internalFindViewById(R.id.pager));
        // after_view runs only once both views are bound, because it calls setTabMode and
        // createTabs uses the pager.
        after_view();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing here, after super.onViewCreated, means contentView_ is already set, so
        // internalFindViewById can find both views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T extends Object> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<LeaderReportFragment_.FragmentBuilder_, LeaderReportFragment> {

        @Override
        public LeaderReportFragment build() {
            LeaderReportFragment_ fragment_ = new LeaderReportFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
