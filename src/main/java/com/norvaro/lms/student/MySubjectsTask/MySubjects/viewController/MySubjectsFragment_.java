/*
 * Subclass of MySubjectsFragment that supplies the layout and binds views through the
 * AndroidAnnotations view-change notifier. onCreate registers this fragment with its own notifier.
 * onCreateView inflates fragment_my_subject when the parent returns no view. onViewCreated fires
 * the notifier, which calls onViewChanged to find the recycler and then AfterViews. builder()
 * returns a FragmentBuilder whose build() creates this subclass with the collected arguments.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class MySubjectsFragment_
        extends MySubjectsFragment
        implements org.androidannotations.api.bean.BeanHolder, HasViews, OnViewChangedListener {

    public View contentView_;
    /**
     * Per-instance notifier; it receives this fragment's listener during onCreate and is fired
     * once the view exists.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans keyed by class; getBean returns null for a class never put.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static MySubjectsFragment_.FragmentBuilder_ builder() {
        return new MySubjectsFragment_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    public <T> T getBean(Class<T> key) {
        return (T) this.beans_.get(key);
    }

    public <T> void putBean(Class<T> key, T value) {
        this.beans_.put(key, value);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when contentView_ is null.
        View view = this.contentView_;
        return (T) (view == null ? null : view.findViewById(id));
    }

    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so registration lands
        // on this instance's notifier; the previous one is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.fragment_my_subject, container, false);
        }

        return this.contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        // Clearing recycler makes late request callbacks in the parent return early instead of
        // touching a dead view.
        this.recycler = null;
    }

    /**
     * recycler must be assigned before AfterViews, because InitRecyclerView uses it at once.
     */
    public void onViewChanged(HasViews hasViews) {
        this.recycler = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        this.AfterViews();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<MySubjectsFragment_.FragmentBuilder_, MySubjectsFragment> {

        @Override
        public MySubjectsFragment build() {
            // Instantiates this subclass rather than the parent, so the view-binding lifecycle
            // above runs.
            MySubjectsFragment_ fragment_ = new MySubjectsFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
