/*
 * Supplies the lifecycle wiring for TeachersFragment through the AndroidAnnotations API. The
 * builder stores the school as a parcelable argument. onCreate registers the fragment on its own
 * notifier and copies that argument into supervisorSchoolsSchoolList, and onCreateView inflates
 * R.layout.fragment_teachers. onViewCreated fires the notifier, so onViewChanged finds the
 * recycler view and calls after_view, which starts loading. onDestroyView clears the saved views
 * so pending callbacks in TeachersFragment see null and stop.
 */
package com.norvaro.lms.supervisor.teachers.controllers;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.supervisor.homeSupervisor.model.SupervisorSchoolsSchoolList;

import java.util.HashMap;
import java.util.Map;

public final class TeachersFragment_ extends TeachersFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public final static String SUPERVISOR_SCHOOLS_SCHOOL_LIST_ARG = "supervisorSchoolsSchoolList";
    public View contentView_;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * An object store keyed by class, read by getBean and filled by putBean.
     */
    public final Map<Class<?> , Object>beans_ = new HashMap<Class<?> , Object>();

    public<T >T getBean(Class<T > clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public  <T extends View> T internalFindViewById(int id) {
        // There is no view before onCreateView or after onDestroyView, so lookups then return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    public <T >void putBean(Class<T > clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only while init_ runs, so the registration in init_ goes to
        // this fragment's notifier. The previous notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes priority. Otherwise the fixed fragment_teachers
        // layout is inflated without being attached to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_teachers, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing superRecyclerView makes onRefresh and the load callbacks stop once the view is
        // gone.
        this.superRecyclerView = null;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the view exists, so internalFindViewById can find the
        // recycler.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Without this argument, the field keeps its current value.
            if (args_ .containsKey(SUPERVISOR_SCHOOLS_SCHOOL_LIST_ARG)) {
                supervisorSchoolsSchoolList = ((SupervisorSchoolsSchoolList) args_.getParcelable(SUPERVISOR_SCHOOLS_SCHOOL_LIST_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TeachersFragment>
    {


        @Override
        public TeachersFragment build() {
            TeachersFragment_ fragment_ = new TeachersFragment_();
            // Attaches the arguments bundle filled by the setter methods to the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ supervisorSchoolsSchoolList(SupervisorSchoolsSchoolList supervisorSchoolsSchoolList) {
            args.putParcelable(SUPERVISOR_SCHOOLS_SCHOOL_LIST_ARG, supervisorSchoolsSchoolList);
            return this;
        }

    }

}
