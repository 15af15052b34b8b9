package com.norvaro.lms.student.friends.controllers;

import B.a.a.b.d_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that binds the views and handles the lifecycle. Create it through builder() so the
 * arguments are attached.
 */
public final class FriendsFragmentViewController_ extends FriendsFragmentViewController
        implements B.a.a.a.a_2, B.a.a.c.a_2, B.a.a.c.b_2 {

    public View contentView_;
    public final B.a.a.c.c_2 onViewChangedNotifier_ = new B.a.a.c.c_2();
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FriendsFragmentViewController_.FragmentBuilder_ builder() {
        return new FriendsFragmentViewController_.FragmentBuilder_();
    }

    private void init_(final Bundle savedInstanceState) {
        B.a.a.c.c_2.a((B.a.a.c.b_2) this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The value returned by a is restored after super.onCreate, so the change stays confined
        // to this call.
        final B.a.a.c.c_2 previousNotifier = B.a.a.c.c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        B.a.a.c.c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Falls back to fragment_friends when the base class supplies no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_friends, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a((B.a.a.c.a_2) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views makes pending network callbacks, which check superRecyclerView, return
        // without touching the UI.
        contentView_ = null;
        superRecyclerView = null;
        et_search = null;
    }

    public static class FragmentBuilder_ extends d_2<FriendsFragmentViewController_.FragmentBuilder_, FriendsFragmentViewController> {
        @Override
        public FriendsFragmentViewController build() {
            FriendsFragmentViewController_ _fragment = new FriendsFragmentViewController_();
            _fragment.setArguments(args);
            return _fragment;
        }
    }

    @Override
    public void onViewChanged(final B.a.a.c.a_2 hasViewBinder) {
        // Views are bound before after_view, which uses them. A missing search button is skipped
        // without error.
        superRecyclerView = (SuperRecyclerView) hasViewBinder.internalFindViewById(R.id.recycler);
        et_search = (EditText) hasViewBinder.internalFindViewById(R.id.et_search);
        {
            View view = hasViewBinder.internalFindViewById(R.id.searchBtn);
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
        // Returns null when there is no content view yet or any longer.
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
