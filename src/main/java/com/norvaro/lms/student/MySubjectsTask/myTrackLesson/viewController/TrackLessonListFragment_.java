/*
 * Wires TrackLessonListFragment to its arguments and layout. The builder stores the TTrack as a
 * serializable argument, and onCreate copies it into tTrack before the base onCreate runs.
 * onCreateView inflates fragment_tracks_list unless the base class supplies a view. onViewCreated
 * fires onViewChanged, which finds the recycler and then calls AfterViews. onDestroyView drops the
 * view and the recycler so late network replies are ignored.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TTrack;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrackLessonListFragment_
    extends TrackLessonListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public static final String T_TRACK_ARG = "tTrack";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    /**
     * Callers set the track with tTrack(...) and then call build() to get a fragment carrying it
     * as an argument.
     */
    public static TrackLessonListFragment_ .FragmentBuilder_ builder() {
        return new TrackLessonListFragment_ .FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public <T >T getBean(Class<T> beanClass) {
        return ((T) this.beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        this.beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped so that init_ registers this fragment on its own notifier, and
        // the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    /**
     * Without the argument, tTrack stays null: the title is blank and the request uses track id
     * -1.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(TrackLessonListFragment_ .T_TRACK_ARG)) {
                this.tTrack = ((TTrack) args_.getSerializable(TrackLessonListFragment_ .T_TRACK_ARG));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_tracks_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The recycler must be found first because AfterViews sets it up and starts loading
        // through it.
        recycler = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        AfterViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing recycler is what the null checks in the load callbacks rely on.
        contentView_ = null;
        recycler = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TrackLessonListFragment_ .FragmentBuilder_, TrackLessonListFragment>
    {


        @Override
        public TrackLessonListFragment build() {
            TrackLessonListFragment_ fragment_ = new TrackLessonListFragment_();
            // Always builds the subclass, so arguments are injected and views are bound even when
            // the declared return type is the base class.
            fragment_.setArguments(args);
            return fragment_;
        }

        public TrackLessonListFragment_ .FragmentBuilder_ tTrack(TTrack tTrack) {
            args.putSerializable(T_TRACK_ARG, tTrack);
            return this;
        }

    }

}
