/*
 * Subclass that inflates fragment_friends, binds the list, the search field and the search button,
 * and then passes control to after_view. onCreate registers this fragment as a listener on its own
 * notifier. notifyViewChanged in onViewCreated then calls onViewChanged, which finds views through
 * contentView_. onDestroyView clears the view references, so the parent's pending network
 * callbacks find null and stop. FragmentBuilder_ creates instances with arguments, and putBean and
 * getBean keep a per-fragment map of objects keyed by class.
 */
package com.norvaro.lms.student.friends.controllers;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class FriendsFragmentViewController_ extends FriendsFragmentViewController
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root view returned by onCreateView; internalFindViewById searches inside it and returns null
     * once it is cleared.
     */
    public View contentView_;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FriendsFragmentViewController_.FragmentBuilder_ builder() {
        return new FriendsFragmentViewController_.FragmentBuilder_();
    }

    private void init_(final Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ registers the listener, then restores the
        // previous notifier, so the registration goes only to onViewChangedNotifier_.
        final org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates fragment_friends only when the base class supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_friends, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the view exists, so the view lookups can succeed.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once these are cleared, the parent's network callbacks and onRefresh return early
        // because superRecyclerView is null.
        contentView_ = null;
        superRecyclerView = null;
        et_search = null;
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FriendsFragmentViewController_.FragmentBuilder_, FriendsFragmentViewController> {
        @Override
        public FriendsFragmentViewController build() {
            FriendsFragmentViewController_ _fragment = new FriendsFragmentViewController_();
            // args comes from the builder and is set before the fragment is returned.
            _fragment.setArguments(args);
            return _fragment;
        }
    }

    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews hasViewBinder) {
        // These must be assigned before after_view runs, because after_view and the first load use
        // superRecyclerView and et_search.
        superRecyclerView = (SuperRecyclerView) hasViewBinder.internalFindViewById(R.id.recycler);
        et_search = (EditText) hasViewBinder.internalFindViewById(R.id.et_search);
        {
            View view = hasViewBinder.internalFindViewById(R.id.searchBtn);
            // The search button may be missing from the layout; without it, only the keyboard
            // search action triggers searchBtn.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FriendsFragmentViewController_.this.searchBtn();
                    }
                });
            }
        }
        after_view();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }
}
