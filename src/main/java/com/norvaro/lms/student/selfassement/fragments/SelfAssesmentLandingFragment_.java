/*
 * Subclass that binds the views of SelfAssesmentLandingFragment and starts it. onCreate registers
 * the fragment with its own OnViewChangedNotifier and gets a LayoutInflater. onCreateView inflates
 * fragment_evalution_lessons when the parent returns no view, and onViewCreated fires the
 * notifier, whose onViewChanged looks up each view by id and then runs AfterView. onDestroyView
 * drops the view references, and FragmentBuilder_ creates instances that carry an argument bundle.
 */
package com.norvaro.lms.student.selfassement.fragments;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class SelfAssesmentLandingFragment_
        extends SelfAssesmentLandingFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Per-fragment notifier; onViewCreated uses it to deliver the bound view to onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    /**
     * Beans keyed by class; getBean returns null for a class that was never put.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The parent class supplies no layout of its own, so in practice this inflation provides
        // the view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_evalution_lessons, container, false);
        }
        return contentView_;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current only while init_ runs, so the listener
        // registration lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The view references are dropped when the view is destroyed, while fields such as
        // subjectsList and selectedUnit survive until the next AfterView.
        contentView_ = null;
        warningTextView = null;
        ll_main = null;
        ll_units = null;
        ll_chapters = null;
        ll_subject = null;
        recyclerView = null;
        unitsSpinner = null;
        chaptersSpinner = null;
        subjectSpinner = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Set in onCreate, before the view exists, because InitPrincipal inflates the stage picker
        // with it.
        mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView and after onDestroyView, so the lookups in onViewChanged
        // then yield null fields.
        return (contentView_ == null) ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViewBinder) {
        warningTextView = (TextView) hasViewBinder.internalFindViewById(R.id.no_data);
        ll_main = (LinearLayout) hasViewBinder.internalFindViewById(R.id.ll_main);
        ll_units = (LinearLayout) hasViewBinder.internalFindViewById(R.id.ll_units);
        ll_chapters = (LinearLayout) hasViewBinder.internalFindViewById(R.id.ll_chapters);
        ll_subject = (LinearLayout) hasViewBinder.internalFindViewById(R.id.ll_subject);
        recyclerView = (RecyclerView) hasViewBinder.internalFindViewById(R.id.lessons_recycler);
        unitsSpinner = (Spinner) hasViewBinder.internalFindViewById(R.id.units_spinner);
        chaptersSpinner = (Spinner) hasViewBinder.internalFindViewById(R.id.chapters_spinner);
        subjectSpinner = (Spinner) hasViewBinder.internalFindViewById(R.id.subjects_spinner);
        {
            // Called only after every view field above is assigned, since AfterView and the
            // spinner setup use them right away.
            AfterView();
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SelfAssesmentLandingFragment> {

        @Override public SelfAssesmentLandingFragment build() {
            // Builds the subclass so the view binding runs; the argument bundle may carry the
            // SUBJECTS list that AfterView reads.
            SelfAssesmentLandingFragment_ fragment_ = new SelfAssesmentLandingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
