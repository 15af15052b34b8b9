/*
 * Wires ReadingClubFragment to its layout with AndroidAnnotations. onCreateView inflates
 * fragment_reading_club when the parent returns no view. onViewCreated then notifies
 * onViewChanged, which looks up the recycler, search field and search button and calls after_view.
 * onCreate installs this instance's notifier around init_, and onDestroyView clears the view
 * fields, which the parent's callbacks check before touching the list.
 */
package com.norvaro.lms.student.readingClub.viewControllers;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class ReadingClubFragment_
        extends ReadingClubFragment
        implements org.androidannotations.api.bean.BeanHolder, HasViews, OnViewChangedListener
{

    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are stored by class through putBean and read back with getBean; a class never put
     * gives null.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, when no content view is held.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run while this notifier is installed, because registerOnViewChangedListener
        // adds to whichever notifier is current. Restoring the previous one afterwards leaves
        // other components' registration unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_reading_club, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Nulling superRecyclerView lets in-flight loadData callbacks see the destroyed view and
        // return early.
        superRecyclerView = null;
        et_search = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both fields must be set before after_view, which uses them without null checks.
        superRecyclerView = hasViews.internalFindViewById(R.id.recycler);
        et_search = hasViews.internalFindViewById(R.id.et_search);
        {
            View view_ = hasViews.internalFindViewById(R.id.searchBtn);
            if (view_!= null) {
                view_.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReadingClubFragment_.this .searchBtn();
                    }
                });
            }
        }
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only once the view exists, so lookups through contentView_ can find
        // the children.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ReadingClubFragment> {


        @Override
        public ReadingClubFragment build() {
            // Returns the subclass, so the view wiring above is in place, and carries any
            // arguments set on the builder.
            ReadingClubFragment_ fragment_ = new ReadingClubFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
