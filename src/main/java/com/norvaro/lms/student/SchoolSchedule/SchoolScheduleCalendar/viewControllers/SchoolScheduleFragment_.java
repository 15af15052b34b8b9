/*
 * Concrete fragment that wires SchoolScheduleFragment's views, click handlers and ClassRoomId
 * argument. In onCreate it installs its own view-changed notifier, registers itself, copies the
 * ClassRoomId argument and obtains the LayoutInflater that InitWeekCalender needs. onCreateView
 * inflates fragment_school_schedule when the parent supplies no view. onViewCreated then fires
 * onViewChanged, which looks up the views, attaches the next, previous and today handlers and
 * finally calls after_view. onDestroyView nulls the view fields, which the parent's network
 * callbacks check before touching the list.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class SchoolScheduleFragment_
    extends SchoolScheduleFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The builder writes the same literal key, so this lookup finds the value it stored.
     */
    public final static String CLASS_ROOM_ID_ARG = "ClassRoomId";

    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Class-to-instance map; getBean returns null for a type that was never put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    private void init_(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // The inflater is obtained in onCreate so it is ready before onViewChanged calls
        // after_view, which inflates the week strip with it.
        mLayoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_ .containsKey(CLASS_ROOM_ID_ARG)) {
                // Read only when the key is present; otherwise ClassRoomId keeps its default of
                // -1.
                ClassRoomId = (args_.getInt(CLASS_ROOM_ID_ARG));
            }
        }
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> type) {
        return ((T) beans_.get(type));
    }
    public <T> void putBean(Class<T> type, T instance) {
        beans_.put(type, instance);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before the view exists or after it is destroyed, every lookup yields null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is swapped in only while init_ and the parent onCreate run,
        // so the registration in init_ attaches to it. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to the schedule layout when the parent returns no view.
            contentView_ = inflater.inflate(R.layout.fragment_school_schedule, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing contentView_ makes later internalFindViewById calls return null.
        contentView_ = null;
        superRecyclerView = null;
        content_frame = null;
        ll_main = null;
        day_name = null;
        day_number = null;
        weekCalendar_layout = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        day_name = ((TextView) hasViews.internalFindViewById(R.id.day_name));
        day_number = ((TextView) hasViews.internalFindViewById(R.id.day_number));
        weekCalendar_layout = ((LinearLayout) hasViews.internalFindViewById(R.id.weekCalendar_layout));
        View view_next = hasViews.internalFindViewById(R.id.next);
        View view_priv = hasViews.internalFindViewById(R.id.priv);
        View view_day_layout = hasViews.internalFindViewById(R.id.day_layout);
        // Each handler is attached only if its view exists in the layout.
        if (view_next!= null) {
            view_next.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SchoolScheduleFragment_.this.onNextClick();
                }
            });
        }
        if (view_priv!= null) {
            view_priv.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SchoolScheduleFragment_.this.onPreviousClick();
                }
            });
        }
        if (view_day_layout!= null) {
            view_day_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SchoolScheduleFragment_.this.day_layout();
                }
            });
        }
        // after_view runs last because it reads the view fields bound just above.
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the content view exists, so the lookups above find their views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SchoolScheduleFragment>
    {


        @Override
        public SchoolScheduleFragment build() {
            // Returns this subclass, so the argument injection and view wiring above apply to
            // every built fragment.
            SchoolScheduleFragment_ fragment_ = new SchoolScheduleFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ ClassRoomId(int ClassRoomId) {
           args.putInt("ClassRoomId", ClassRoomId);
            return this;
        }
    }

}
