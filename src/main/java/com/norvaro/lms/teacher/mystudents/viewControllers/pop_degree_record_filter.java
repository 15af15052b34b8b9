/*
 * Dialog content that lets the user pick a course and a classroom to filter the student list. The
 * caller inflates it and calls addView with the dialog, both lists and the hosting activity.
 * addView fills the spinners and, when the host is MyStudentListActivity, preselects the host's
 * current choices. btn_done writes the picks back to that activity and refreshes it, while
 * iv_close only closes the dialog.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.schoolCommunity.postBaseModels.classRoom.PostTabClassRoomModel;
import com.norvaro.lms.student.spinner.NiceSpinner;
import com.norvaro.lms.student.spinner.NiceSpinnerClassRoom;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;

import java.util.List;

public class pop_degree_record_filter extends LinearLayout {

    /**
     * Both buttons dismiss this dialog, so addView must be called before either button is clicked.
     */
    public AlertDialog alertDialog;
    public List<TCourses> tCoursesList;
    public List<PostTabClassRoomModel> tClassRoomList;

    public NiceSpinnerClassRoom spn_classes;
    public NiceSpinner spn_courses;

    public TextView tv_pop_title;

    public Activity activity;

    public pop_degree_record_filter(Context context) {
        super(context);
    }

    public pop_degree_record_filter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public pop_degree_record_filter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The spinners must already be bound, as they are after inflation through the view-binding
     * subclass, before this call.
     */
    public void addView(AlertDialog alertDialog, List<TCourses> coursesList,
                 List<PostTabClassRoomModel> classRoomList, Activity activity) {
        this.alertDialog = alertDialog;
        this.tCoursesList = coursesList;
        this.tClassRoomList = classRoomList;
        this.activity = activity;

        // A null or empty list leaves that spinner with whatever data it already had.
        if (tCoursesList != null && !tCoursesList.isEmpty())
            spn_courses.attachDataSource(tCoursesList);

        if (tClassRoomList != null && !tClassRoomList.isEmpty())
            spn_classes.attachDataSource(tClassRoomList);

        // The activity argument is type-checked, but the fields are read through getContext(), so
        // the view must be inflated with that same MyStudentListActivity.
        if (activity instanceof MyStudentListActivity) {
            // The course is preselected only when the activity has a choice whose subject id is
            // not -1; the classroom check below works the same way.
            if (((MyStudentListActivity) this.getContext()).CoursesSelect != null &&
                    ((MyStudentListActivity) this.getContext()).CoursesSelect.getSubjectId() != -1) {

                spn_courses.setSelectedItemId(((MyStudentListActivity) this.getContext()).CoursesSelect.getSubjectId());
            }

            if (((MyStudentListActivity) this.getContext()).ClassRoomSelect != null &&
                    ((MyStudentListActivity) this.getContext()).ClassRoomSelect.getId() != -1) {

                spn_classes.setSelectedItemId(((MyStudentListActivity) this.getContext()).ClassRoomSelect.getId());
            }
        }
    }

    public void iv_close() {
        alertDialog.dismiss();
    }

    /**
     * The new selections are stored before onRefresh runs, so the refresh uses the filters just
     * chosen.
     */
    public void btn_done() {
        if (activity instanceof MyStudentListActivity) {
            ((MyStudentListActivity) this.getContext()).CoursesSelect  = spn_courses.getSelectedItem();
            ((MyStudentListActivity) this.getContext()).ClassRoomSelect = spn_classes.getSelectedItem();

            ((MyStudentListActivity) this.getContext()).onRefresh();
        }

        alertDialog.dismiss();
    }
}
