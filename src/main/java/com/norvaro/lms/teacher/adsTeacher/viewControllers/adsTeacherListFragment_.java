/*
 * Wraps the ads list fragment so it can be created with an int "mid" argument, and binds its views
 * once they exist. FragmentBuilder_ stores mid in an arguments Bundle and attaches it to a new
 * instance. onCreate reads mid back while this instance's notifier is current, so this fragment is
 * registered as its view listener. onCreateView then keeps or inflates the content view, and
 * onViewCreated fires the notifier. That runs onViewChanged, which looks up the recycler and title
 * views and calls after_view. onDestroyView drops every view reference.
 */
package com.norvaro.lms.teacher.adsTeacher.viewControllers;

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

public final class adsTeacherListFragment_
        extends adsTeacherListFragment
        implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Same key as the "mid" literal used by injectFragmentArguments_ and FragmentBuilder_.mid.
     */
    public static final String MID_ARG = "mid";
    /**
     * Holds the listener registered in init_ and is fired only from onViewCreated.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Keyed by class; getBean returns null for an absent key and casts without a check.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();
    /**
     * Set in onCreateView and nulled in onDestroyView; internalFindViewById returns null while it
     * is null.
     */
    public View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // mid is written only when the key is present, so a fragment built without mid keeps
            // the field's default value.
            if (args_.containsKey("mid")) {
                this.mid = args_.getInt("mid");
            }
        }
    }

    public <T> T getBean(Class<T> key) {
        return (T) this.beans_.get(key);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (this.contentView_ == null) {
            return null;
        }
        return (T) this.contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier becomes current so that registerOnViewChangedListener in init_ adds this
        // fragment to it. The previous notifier is restored afterwards so later registrations
        // elsewhere are not captured.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Runs before super.onCreate, so mid is already injected when the base class's onCreate
        // executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            // Used only when the base class supplies no view; attachToRoot is false because the
            // fragment's container attaches the returned view.
            this.contentView_ = inflater.inflate(R.layout.fragment_teacher_ads_list, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released with the view tree; onViewChanged assigns them again if the view is
        // recreated.
        this.contentView_ = null;
        this.superRecyclerView = null;
        this.tv_title = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups go through internalFindViewById, so they read from contentView_; after_view
        // runs only after both fields are set.
        this.superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        this.tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public <T> void putBean(Class<T> key, T value) {
        this.beans_.put(key, value);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, adsTeacherListFragment> {
        @Override
        public adsTeacherListFragment build() {
            adsTeacherListFragment_ fragment_ = new adsTeacherListFragment_();
            // The arguments must be set before the fragment is added, so that onCreate finds them.
            // For example, builder().mid(5).build() yields mid == 5 after onCreate.
            fragment_.setArguments(this.args);
            return fragment_;
        }

        public FragmentBuilder_ mid(int mid) {
            this.args.putInt("mid", mid);
            return this;
        }
    }
}
