/*
 * Binds a track row's progress ring, three texts and two click targets to TeacherTracksListRow
 * once the row's layout has been inflated. The constructors register the row on its own notifier,
 * and onFinishInflate fires that notifier once. onViewChanged assigns the fields and routes clicks
 * on root and track_students_layout to root() and track_students_layout(). build inflates
 * row_teacher_tracks_list for callers that create rows in code.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherTracks.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

public final class TeacherTracksListRow_ extends TeacherTracksListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Set before the first notify, so later onFinishInflate calls, including the one in build, do
     * not bind or attach listeners twice.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TeacherTracksListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public TeacherTracksListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Inflates R.layout.row_teacher_tracks_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static TeacherTracksListRow build(Context context, AttributeSet attrs) {
        // attrs and defStyle are not used. The cast throws ClassCastException unless the layout's
        // root element is this class.
        TeacherTracksListRow_ instance = (TeacherTracksListRow_) View.inflate(context, R.layout.row_teacher_tracks_list, null);
        // View.inflate has already run onFinishInflate on the root, so here the flag skips binding
        // and only super.onFinishInflate repeats.
        instance.onFinishInflate();
        return instance;
    }

    public static TeacherTracksListRow build(Context context, AttributeSet attrs, int defStyle) {
        TeacherTracksListRow_ instance = (TeacherTracksListRow_) View.inflate(context, R.layout.row_teacher_tracks_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this row's notifier so registerOnViewChangedListener attaches to it, then
        // restores the previous notifier for any enclosing view.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // bindViews dereferences these four fields without checks, so the layout must provide
        // every one of these ids.
        progress_bar = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar));
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        description = ((TextView) hasViews.internalFindViewById(R.id.description));
        type = ((TextView) hasViews.internalFindViewById(R.id.type));
        // Only clicks use these two views, so they stay local and are null-checked before a
        // listener is set.
        View view_root = hasViews.internalFindViewById(R.id.root);
        View view_track_students_layout = hasViews.internalFindViewById(R.id.track_students_layout);
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherTracksListRow_.this.root();
                }

            });
        }
        if (view_track_students_layout!= null) {
            view_track_students_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherTracksListRow_.this.track_students_layout();
                }

            });
        }
    }

}
