/*
 * Binds TrackLessonListRow to its layout. Each constructor registers the row on its own notifier.
 * The first onFinishInflate fires onViewChanged, which looks up title and describe and sends
 * clicks on lessons_view to lessons_view() and clicks on root to root(). The static build methods
 * inflate row_my_track_lesson_list, whose root is this class, and finish binding.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.viewController;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TrackLessonListRow_
    extends TrackLessonListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against binding twice. Inflation already calls onFinishInflate, and build calls it
     * again.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TrackLessonListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public TrackLessonListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_my_track_lesson_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static TrackLessonListRow build(Context context, AttributeSet attrs) {
        // The attrs and defStyle arguments are not used; the layout supplies the attributes.
        TrackLessonListRow_ instance = (TrackLessonListRow_) View.inflate(context, R.layout.row_my_track_lesson_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static TrackLessonListRow build(Context context, AttributeSet attrs, int defStyle) {
        TrackLessonListRow_ instance = (TrackLessonListRow_) View.inflate(context, R.layout.row_my_track_lesson_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The notifier swap makes the registration attach to this row's own notifier and then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The search covers only this row's subtree.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!(alreadyInflated_)) {
            alreadyInflated_ = true;
            // Views are looked up and clicks wired before the base onFinishInflate runs, and only
            // on the first call.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        describe = ((TextView) hasViews.internalFindViewById(R.id.describe));
        View view_lessons_view = hasViews.internalFindViewById(R.id.lessons_view);
        View view_root = hasViews.internalFindViewById(R.id.root);
        // A layout without one of these ids simply gets no click handler for it.
        if (view_lessons_view!= null) {
            view_lessons_view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    lessons_view();
                }

            });
        }
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    root();
                }

            });
        }
    }

}
