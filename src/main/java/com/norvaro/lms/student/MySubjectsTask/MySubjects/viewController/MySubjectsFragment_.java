package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import B.a.a.b.d_2;
import B.a.a.c.a_2;
import B.a.a.c.b_2;
import B.a.a.c.c_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Create this fragment through builder(). Only this subclass assigns recycler and calls
 * AfterViews, so a plain MySubjectsFragment never loads.
 */
public final class MySubjectsFragment_
        extends MySubjectsFragment
        implements B.a.a.a.a_2, a_2, b_2 {

    public View contentView_;
    public final c_2 onViewChangedNotifier_ = new c_2();
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static MySubjectsFragment_.FragmentBuilder_ builder() {
        return new MySubjectsFragment_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        c_2.a((b_2) this);
    }

    public <T> T getBean(Class<T> key) {
        return (T) this.beans_.get(key);
    }

    public <T> void putBean(Class<T> key, T value) {
        this.beans_.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.contentView_;
        return (T) (view == null ? null : view.findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so the swap lasts only for this
        // call.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view is used if it returns one. Otherwise fragment_my_subject is
        // inflated, without attaching it to the container.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.fragment_my_subject, container, false);
        }

        return this.contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        // Clearing recycler makes late callbacks in the base class return early instead of
        // touching a dead view.
        this.recycler = null;
    }

    /**
     * recycler must be assigned before AfterViews, because InitRecyclerView uses it straight away.
     */
    public void onViewChanged(a_2 hasViews) {
        this.recycler = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        this.AfterViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    public static class FragmentBuilder_ extends d_2<MySubjectsFragment_.FragmentBuilder_, MySubjectsFragment> {

        @Override
        public MySubjectsFragment build() {
            MySubjectsFragment_ fragment_ = new MySubjectsFragment_();
            // The arguments collected by the builder become the fragment's arguments.
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
