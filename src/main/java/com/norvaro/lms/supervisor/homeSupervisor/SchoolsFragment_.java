/*
 * Subclass of SchoolsFragment that inflates its layout, binds the list, the search field and the
 * search button, and then calls after_view. onCreate briefly makes this fragment's notifier the
 * current one so that registering the view-changed listener targets it. onViewCreated later fires
 * that notifier, which runs onViewChanged against the new view. onDestroyView clears the view
 * references, so the base class's callbacks see null and skip UI work. builder() creates this
 * subclass rather than the base class, so the binding runs.
 */
package com.norvaro.lms.supervisor.homeSupervisor;

import org.androidannotations.api.builder.FragmentBuilder;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class SchoolsFragment_
    extends SchoolsFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    public android.view.View contentView_;
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static SchoolsFragment_.FragmentBuilder_ builder() {
        return new SchoolsFragment_.FragmentBuilder_();
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A view from the superclass takes priority; otherwise the supervisor schools layout is
        // inflated without attaching it to the container, as fragments require.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_supervisor_schools, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the listener registered in onCreate, which binds views and runs after_view once
        // the view exists.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Setting these to null lets pending callbacks and onRefresh detect that the view is gone.
        superRecyclerView = null;
        et_search = null;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Order matters: the notifier is swapped in before init_ registers the listener and
        // restored after super.onCreate, so the registration lands on this instance's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState) ;
        super.onCreate(savedInstanceState) ;
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        // Returns null before a view exists or after onDestroyView, so any lookup at those times
        // yields a null view.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        superRecyclerView = ((com.malinskiy.superrecyclerview.SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        et_search = ((android.widget.EditText) hasViews.internalFindViewById(R.id.et_search));
        {
            android.view.View view = hasViews.internalFindViewById(R.id.searchBtn);
            // The search button click is wired only if the layout contains that button.
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    public void onClick(android.view.View view) {
                        SchoolsFragment_.this.searchBtn();
                    }

                }
                );
            }
        }
        // Runs last because after_view, and the list setup it triggers, use superRecyclerView and
        // et_search as assigned above.
        after_view();
    }

    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SchoolsFragment>
    {


        @Override
        public SchoolsFragment build() {
            // The builder's arguments become the fragment's arguments.
            SchoolsFragment_ fragment_ = new SchoolsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
