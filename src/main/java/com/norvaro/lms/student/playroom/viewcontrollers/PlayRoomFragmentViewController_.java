/*
 * Subclass of the play room fragment that binds its views and click handler through the
 * AndroidAnnotations notifier. onCreate registers this fragment as the view-changed listener while
 * its own notifier is installed. onViewCreated fires that notifier, which runs onViewChanged to
 * look up the recycler, search field and search button and then calls after_view. onDestroyView
 * clears the view references so that pending callbacks in the superclass find null and return
 * early.
 */
package com.norvaro.lms.student.playroom.viewcontrollers;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class PlayRoomFragmentViewController_
    extends PlayRoomFragmentViewController
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public View contentView_;

    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object> ();

    public static PlayRoomFragmentViewController_.FragmentBuilder_ builder() {
        return new PlayRoomFragmentViewController_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so the registration in init_ lands on this fragment's
        // notifier, then restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_play_room, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling superRecyclerView makes the superclass callbacks and onRefresh return early
        // instead of touching a detached view.
        contentView_ = null;
        superRecyclerView = null;
        et_search = null;
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public <T> T getBean(Class<T> clazz) {
        // Returns null for a class never stored with putBean.
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so lookups in onViewChanged
        // then yield null views.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        superRecyclerView = hasViews.internalFindViewById(R.id.recycler);
        et_search = hasViews.internalFindViewById(R.id.et_search);
        View view_searchBtn = hasViews.internalFindViewById(R.id.searchBtn);
        // The click listener is attached only when the layout contains the button.
        if (view_searchBtn!= null) {
            view_searchBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    searchBtn();
                }
            });
        }
        // Runs last because after_view relies on superRecyclerView and et_search being assigned
        // above.
        after_view();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PlayRoomFragmentViewController_.FragmentBuilder_, PlayRoomFragmentViewController>
    {


        @Override
        public PlayRoomFragmentViewController build() {
            // The builder always creates the generated subclass, so view binding takes place; the
            // arguments are whatever was set on the builder.
            PlayRoomFragmentViewController_ fragment_ = new PlayRoomFragmentViewController_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
