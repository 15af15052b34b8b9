/*
 * Subclass of OurValueFragment that binds its views and click handler. onCreate installs this
 * instance's change notifier while init_ registers the fragment with it. onCreateView falls back
 * to inflating fragment_our_values, and onViewCreated fires the notifier. onViewChanged then fills
 * recycler and search, wires the search button and calls AfterViews, in that order. onDestroyView
 * clears the view references, and FragmentBuilder_ creates instances carrying an argument bundle.
 */
package com.norvaro.lms.student.ourValue.viewController;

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

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OurValueFragment_ extends OurValueFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    /**
     * Objects keyed by their class. getBean returns null for a class that was never put.
     */
    public final Map<Class<?> , Object> beans_ = (new HashMap< Class<?>, Object>());

    public static OurValueFragment_.FragmentBuilder_ builder() {
        return new OurValueFragment_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @SuppressWarnings("unchecked")
    public <T >T getBean(Class<T> classBean) {
        return ((T) beans_ .get(classBean));
    }

    public <T >void putBean(Class<T> classBean, T bean) {
        beans_ .put(classBean, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_ .findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_, so the registration lands on this
        // fragment's notifier. The previous one is then restored for whatever else relies on it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Used when the parent class returns no view of its own.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_our_values, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling recycler makes pending loadData callbacks stop at their null check instead of
        // updating a destroyed view.
        contentView_ = null;
        recycler = null;
        search = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recycler = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        search = ((EditText) hasViews.internalFindViewById(R.id.search));
        {
            View view = hasViews.internalFindViewById(R.id.searchBtn);
            // The click handler is attached only if the layout contains a searchBtn view.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        OurValueFragment_.this.searchBtn();
                    }

                }
                );
            }
        }
        // AfterViews must run after recycler and search are assigned, because it uses both at
        // once.
        AfterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<OurValueFragment_.FragmentBuilder_, OurValueFragment>
    {


        @Override
        public OurValueFragment build() {
            // The builder's accumulated arguments are set on the new instance before it is
            // returned.
            OurValueFragment_ fragment_ = new OurValueFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
