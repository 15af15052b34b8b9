package com.norvaro.lms.teacher.teachersubjects.TrackStudents.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.teachersubjects.TrackStudents.model.TTrackStudent;

/**
 * Row of row_track_students_list for one student of a track: name, classroom and progress through
 * the track. The views are assigned by TrackStudentsListRow_ after inflation.
 */
public class TrackStudentsListRow extends LinearLayout implements ViewBinder<Object> {

    public TextView title, description;
    public DonutProgress progress_bar;
    public TTrackStudent tTrackStudent;

    public TrackStudentsListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackStudentsListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindViews(Object object, int position) {
        tTrackStudent = (TTrackStudent) object;
        // A null item leaves the row's previous texts in place.
        if (tTrackStudent == null) return;
        title.setText(tTrackStudent.getFullName());
        description.setText(tTrackStudent.getClassroomName());
        // A fractional value such as 66.7 shows as 66.
        progress_bar.setProgress((int) tTrackStudent.getTrackProgressPercentage());
    }
}
