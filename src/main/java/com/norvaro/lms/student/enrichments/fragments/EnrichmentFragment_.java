/*
 * Creates the enrichment list fragment with its subject argument, inflates its layout and binds
 * its views before the list logic runs. onCreate reads the subject_id argument and registers the
 * fragment for view notification. onViewCreated then fires onViewChanged, which looks up the views
 * by id, wires the search button and calls AfterView. onDestroyView drops every bound view
 * reference again, and getBean and putBean keep a plain class-to-object map.
 */
package com.norvaro.lms.student.enrichments.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class EnrichmentFragment_ extends EnrichmentFragment implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Key under which the builder stores the subject and injectFragmentArguments_ reads it; both
     * of those use the same literal.
     */
    public static final String SUBJECT_ID_ARG = "subject_id";
    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap brackets init_. registerOnViewChangedListener attaches to whichever
        // notifier is current, so this fragment lands on its own notifier, and the previous
        // notifier is restored afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_enrichments layout is inflated only when the superclass supplies no view.
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.fragment_enrichments, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view references means that network callbacks arriving after the view is
        // gone see a null superRecyclerView and return early.
        super.onDestroyView();
        this.contentView_ = null;
        this.superRecyclerView = null;
        this.search = null;
        this.titleTextView = null;
        this.titleImageView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment, which binds the views and starts the first
        // load.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, EnrichmentFragment> {
        @Override
        public EnrichmentFragment build() {
            EnrichmentFragment fragment_ = new EnrichmentFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }

        /**
         * Stores the subject in the arguments bundle. Without this call the fragment keeps
         * subject_id at -1.
         */
        public FragmentBuilder_ subject_id(int subject_id) {
            this.args.putInt("subject_id", subject_id);
            return this;
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.superRecyclerView = (SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler);
        this.search = (EditText) hasViews.internalFindViewById(R.id.search);
        this.titleTextView = (TextView) hasViews.internalFindViewById(R.id.titlebar_textview);
        this.titleImageView = (ImageView) hasViews.internalFindViewById(R.id.titlebar_imgview);
        // The search button is optional in the layout. When present, it runs the same search as
        // the keyboard action.
        View view_searchBtn = hasViews.internalFindViewById(R.id.searchBtn);
        if (view_searchBtn != null) {
            view_searchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EnrichmentFragment_.this.performSearch();
                }
            });
        }
        // AfterView comes last because it relies on the views bound above.
        AfterView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // subject_id is left unchanged when there are no arguments or the key is absent.
        if (args != null && args.containsKey("subject_id")) {
            this.subject_id = args.getInt("subject_id");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after onDestroyView.
        return this.contentView_ == null ? null : this.contentView_.findViewById(id);
    }

    @Override
    public <T> T getBean(Class<T> key) {
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }
}
