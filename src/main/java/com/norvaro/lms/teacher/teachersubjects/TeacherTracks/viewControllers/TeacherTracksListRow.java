/*
 * Row view for one track. bindViews fills the title, description, default-track label and progress
 * ring from a TTrack. The two action methods open the track's lesson contents or its students,
 * passing the track's title and id. The view fields are assigned by TeacherTracksListRow_ after
 * inflation, so bindViews must not run before that.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherTracks.viewControllers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.student.MySubjectsTask.myTracks.model.TTrack;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.viewControllers.TrackLessonContentsActivity_;
import com.norvaro.lms.teacher.teachersubjects.TrackStudents.viewControllers.TrackStudentsActivity_;

public class TeacherTracksListRow extends LinearLayout implements
        ViewBinder<Object> {
    public DonutProgress progress_bar;
    public TextView title, description, type;
    /**
     * Holds the track from the latest bindViews call; root and track_students_layout read it.
     */
    public TTrack tTrack;
    public Context context;
    public LayoutInflater mLayoutInflater;
    public ProgressDialog pd;
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;

    public TeacherTracksListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public TeacherTracksListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    private void Init() {

    }

    @Override
    public void bindViews(final Object object, int position) {
        tTrack = (TTrack) object;
        // A null item returns before touching any view, so the views keep whatever an earlier
        // binding showed.
        if (tTrack == null) return;
        title.setText(tTrack.getS_title());
        description.setText(tTrack.getS_description());

        // Both branches set visibility because a row view is reused for other tracks. Without the
        // GONE branch, a row rebound from a default track to another track would keep the label.
        if (tTrack.isB_is_default()) {
            type.setText("المسار الإفتراضي");
            type.setVisibility(View.VISIBLE);
        } else
            type.setVisibility(View.GONE);

        // If the percentage is fractional, the int cast truncates it; for example, 72.9 shows as
        // 72.
        progress_bar.setProgress((int) tTrack.getTrackProgressPercentage());
    }

    public void root() {
        TrackLessonContentsActivity_.intent(getContext()).Title(tTrack.getS_title()).TrackId(tTrack.getmPk_i_id()).start();
    }

    public void track_students_layout() {
        TrackStudentsActivity_.intent(getContext()).Title(tTrack.getS_title()).TrackId(tTrack.getmPk_i_id()).start();
    }

}
