/*
 * TrackListFragment subclass that fills in the arguments and views. builder() stores a Subject
 * under the "subject" argument, and onCreate copies it into the subject field. onCreateView
 * inflates fragment_tracks_list when the parent returns no view. onViewCreated then notifies this
 * fragment, which finds the recycler and calls AfterViews. onDestroyView clears the content view
 * and recycler, so network replies that arrive later return early in the parent class.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.viewController;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.selfassement.model.Subject;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrackListFragment_
    extends TrackListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public static final String SUBJECT_ARG = "subject" ;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    public View contentView_;

    public static TrackListFragment_.FragmentBuilder_ builder() {
        return new TrackListFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped so that init_ registers this fragment with its own notifier; the
        // old one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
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
        // A view from the parent class is used first; the layout is inflated only when it returns
        // null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_tracks_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so AfterViews sees a created view. It runs on each view creation and
        // loads from page 1 again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        recycler = null;
    }

    @SuppressWarnings("unchecked")
    public<T> T getBean(final Class<T> beanClass) {
        // Unchecked cast of the stored bean; it returns null when no bean was put for that class.
        return ((T) beans_.get(beanClass));
    }

    public<T> void putBean(final Class<T> beanClass, final T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view to search, so this returns
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewChanged(HasViews hasViews) {
        // The recycler must be bound before AfterViews, because InitRecyclerView uses it straight
        // away.
        recycler = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        AfterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            // Without this argument subject stays null, so subjectID stays -1 and the title is
            // empty.
            if (args_.containsKey(SUBJECT_ARG)) {
                subject = ((Subject) args_.getSerializable(SUBJECT_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TrackListFragment_.FragmentBuilder_, TrackListFragment>
    {


        @Override
        public TrackListFragment build() {
            TrackListFragment_ fragment_ = new TrackListFragment_();
            // The arguments collected through subject() become the new fragment's arguments, which
            // onCreate reads.
            fragment_.setArguments(args);
            return fragment_;
        }

        public TrackListFragment_.FragmentBuilder_ subject(Subject subject) {
            args.putSerializable(SUBJECT_ARG, subject);
            return this;
        }
    }

}
