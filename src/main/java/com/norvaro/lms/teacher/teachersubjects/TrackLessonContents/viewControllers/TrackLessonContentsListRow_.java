package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

/**
 * Assigns the row's views and click targets after inflation. The root view of
 * row_track_lesson_contents_list is this class. Use build() for rows created in code.
 */
public final class TrackLessonContentsListRow_ extends TrackLessonContentsListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * onFinishInflate can run both from build() and from the framework; only the first call binds.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TrackLessonContentsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TrackLessonContentsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static TrackLessonContentsListRow build(Context context, AttributeSet attrs) {
        TrackLessonContentsListRow_ instance = (TrackLessonContentsListRow_) View.inflate(context, R.layout.row_track_lesson_contents_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static TrackLessonContentsListRow build(Context context, AttributeSet attrs, int defStyle) {
        TrackLessonContentsListRow_ instance = (TrackLessonContentsListRow_) View.inflate(context, R.layout.row_track_lesson_contents_list, null);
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

    /**
     * Installs this row's notifier only while registering, then restores the previous one.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // bindViews uses these two without checking for null, so the layout must hold them.
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        progress_bar = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar));
        View view_root = hasViews.internalFindViewById(R.id.root);
        View view_lessons_view = hasViews.internalFindViewById(R.id.lessons_view);
        // Click handlers are attached only to views present in the layout.
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TrackLessonContentsListRow_.this.root();
                }

            });
        }
        if (view_lessons_view!= null) {
            view_lessons_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TrackLessonContentsListRow_.this.lessons_view();
                }

            });
        }
    }

}
