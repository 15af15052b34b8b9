package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController.PreviewLessonListFragment;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController.PreviewLessonListFragment_;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.viewControllers.RelatedLessonsAndGoalsActivity_;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model.TTrackLessonContents;

/**
 * Row of row_track_lesson_contents_list for one TTrackLessonContents: the lesson content's name
 * and the track goals' progress. A tap opens the lesson content in teacher mode over the list;
 * lessons_view opens its related lessons and goals. The views are assigned by
 * TrackLessonContentsListRow_ after inflation.
 */
public class TrackLessonContentsListRow extends LinearLayout implements ViewBinder<Object> {

    public TextView title;
    public DonutProgress progress_bar;

    public TTrackLessonContents tTrackLessonContents;
    public Context context;

    public TrackLessonContentsListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TrackLessonContentsListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void bindViews(Object object, int position) {
        tTrackLessonContents = (TTrackLessonContents) object;
        // A null item leaves the row's previous texts in place.
        if (tTrackLessonContents == null) return;
        title.setText(tTrackLessonContents.getLessonContentName());
        // A missing progress shows 0; a fractional value such as 66.7 shows as 66.
        Float progress = tTrackLessonContents.totalGoalProgress;
        progress_bar.setProgress(progress == null ? 0 : (int) progress.floatValue());
    }

    /**
     * Shows the lesson content in the activity's content_frame, in place of the list.
     */
    public void root() {
        if (tTrackLessonContents == null) return;
        PreviewLessonListFragment fragment = PreviewLessonListFragment_.builder()
                .ISTeacher(true)
                .LessonContentId(tTrackLessonContents.getLessonContentId())
                .Title(tTrackLessonContents.getLessonContentName())
                .build();
        // Outside a TrackLessonContentsActivity the tap does nothing.
        if (context instanceof TrackLessonContentsActivity)
            ((TrackLessonContentsActivity) context).addFragement(fragment, "PreviewLessonListFragment");
    }

    public void lessons_view() {
        if (tTrackLessonContents == null) return;
        RelatedLessonsAndGoalsActivity_.intent(getContext()).LessonContentId(tTrackLessonContents.getLessonContentId()).start();
    }
}
