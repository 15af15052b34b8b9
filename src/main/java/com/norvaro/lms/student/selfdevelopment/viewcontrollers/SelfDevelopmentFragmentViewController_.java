/*
 * Subclass that adds view binding to the fragment through the AndroidAnnotations runtime. onCreate
 * registers it on its own notifier, and onCreateView inflates fragment_self_dev unless the parent
 * already returned a view. onViewCreated then notifies that listener, which looks up the recycler,
 * search field and search button and calls after_view. onDestroyView drops the view references, so
 * the parent's later callbacks find null and skip UI work. A nested builder creates instances with
 * their arguments attached.
 */
package com.norvaro.lms.student.selfdevelopment.viewcontrollers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class SelfDevelopmentFragmentViewController_
    extends SelfDevelopmentFragmentViewController
    implements BeanHolder, HasViews, OnViewChangedListener {

    public View contentView_;

    /**
     * Installed as the current notifier only during onCreate, so the registration in init_ lands
     * here and not on whatever notifier was current before.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Per-instance store keyed by class for BeanHolder; getBean returns null for a class that was
     * never put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public<T >T getBean(Class<T> clazz) {
        return((T) beans_.get(clazz));
    }

    @Override
    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public<T extends View > T internalFindViewById(int id) {
        // Returns null before the view exists and after it is destroyed.
        return(contentView_ == null)?(null):((T) contentView_.findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        superRecyclerView =((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        et_search =((EditText) hasViews.internalFindViewById(R.id.et_search));
        View view_searchBtn = hasViews.internalFindViewById(R.id.searchBtn);
        // The button may be absent from the layout; without it, only the keyboard's search action
        // starts a search.
        if (view_searchBtn!= null) {
            view_searchBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    searchBtn();
                }
            }
            );
        }
        // Called last, so the parent sees every bound field.
        after_view();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored afterwards, so other components go on registering with
        // their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout only when the parent supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_self_dev, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these makes the parent's null checks in onRefresh and in the request callbacks
        // skip UI work after the view is gone.
        contentView_ = null;
        superRecyclerView = null;
        et_search = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, once the view exists, and it in turn starts the first load through
        // after_view.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @SuppressWarnings("unused")
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SelfDevelopmentFragmentViewController> {


        @Override
        public SelfDevelopmentFragmentViewController build() {
            // Builds this subclass rather than the parent so that view binding takes place, with
            // the builder's arguments attached.
            SelfDevelopmentFragmentViewController_ fragment_ = new SelfDevelopmentFragmentViewController_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
