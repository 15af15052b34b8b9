/*
 * Binds the holder fragment to its layout and creates it. onCreate registers the fragment on its
 * own notifier. onCreateView inflates R.layout.fragment_mettings_main when the superclass gives no
 * view. onViewCreated fires the notifier, so onViewChanged finds tab_layout and runs AfterViews
 * each time a view is created. onDestroyView drops the view references until the next
 * onCreateView, and FragmentBuilder_ makes instances with the builder's arguments.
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

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class HolderStudentMeetingFragmentViewController_
        extends HolderStudentMeetingFragmentViewController
        implements BeanHolder, HasViews, OnViewChangedListener
{

    public View contentView_;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * getBean returns null for a class never passed to putBean; the cast is unchecked.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static HolderStudentMeetingFragmentViewController_.FragmentBuilder_ builder() {
        return new HolderStudentMeetingFragmentViewController_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups then return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier stays current through init_ and super.onCreate, so any listener
        // registered during them joins it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_mettings_main, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        this.tabLayout = null;
    }

    public void onViewChanged(HasViews hasViews) {
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout));
        AfterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after super.onViewCreated, when contentView_ is already set, so the lookup in
        // onViewChanged finds the tab layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<HolderStudentMeetingFragmentViewController_.FragmentBuilder_, HolderStudentMeetingFragmentViewController> {




        @Override
        public HolderStudentMeetingFragmentViewController build() {
            HolderStudentMeetingFragmentViewController_ fragment_ = new HolderStudentMeetingFragmentViewController_();
            // args comes from the FragmentBuilder base and is attached before the fragment is
            // returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
