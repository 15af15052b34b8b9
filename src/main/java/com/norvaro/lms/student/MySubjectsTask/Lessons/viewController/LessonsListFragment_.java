/*
 * Adds argument handling, view creation and view binding to LessonsListFragment. builder() returns
 * a builder that stores the tree item under TREE_ITEM_ARG, and onCreate copies it back into
 * treeItem. onCreateView inflates fragment_lessons when the superclass returns no view.
 * onViewCreated then fires the notifier, whose onViewChanged finds the recycler and calls
 * AfterViews, so loading starts each time a view is created. onDestroyView clears contentView_ and
 * recycler, and the parent's callbacks check recycler to ignore late responses.
 */
package com.norvaro.lms.student.MySubjectsTask.Lessons.viewController;

import org.androidannotations.api.bean.BeanHolder;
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
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;

import java.util.HashMap;
import java.util.Map;

public final class LessonsListFragment_ extends LessonsListFragment implements HasViews, OnViewChangedListener, BeanHolder {

    /**
     * The builder writes the tree item under this key and injectFragmentArguments_ reads it back.
     */
    public final static String TREE_ITEM_ARG = "treeItem";

    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by class; getBean returns null for a class that was never put, and putBean replaces
     * any earlier object for that class.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(TREE_ITEM_ARG)) {
                // The value was stored with putSerializable by the builder, so it comes back
                // through getSerializable and a cast.
                treeItem = ((GetTreeByParentResponse.TreeItem) args.getSerializable(TREE_ITEM_ARG));
            }
        }
    }

    public<T> T getBean(Class<T> clazz) {
        @SuppressWarnings("unchecked")
        T object = ((T) beans_.get(clazz));
        return object;
    }

    public<T> void putBean(Class<T> clazz, T object) {
        this.beans_.put(clazz, object);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so every lookup returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current while init_ registers the listener, then the
        // previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only when the superclass supplies no view is the default layout inflated; its container
        // is not attached, as a fragment's view must not be.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_lessons, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding runs after the superclass handles the view, at a point where contentView_ is
        // already set, so lookups find the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing recycler is what makes the listener callbacks and onRefresh return early once
        // the view is gone.
        recycler = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recycler = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        AfterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LessonsListFragment>
    {


        public LessonsListFragment build() {
            // The builder creates this subclass, so the argument injection and view binding run
            // even though the return type is the parent.
            LessonsListFragment_ fragment_ = new LessonsListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ treeItem(GetTreeByParentResponse.TreeItem treeItem) {
            args.putSerializable(LessonsListFragment_.TREE_ITEM_ARG, treeItem);
            return this;
        }

    }

}
