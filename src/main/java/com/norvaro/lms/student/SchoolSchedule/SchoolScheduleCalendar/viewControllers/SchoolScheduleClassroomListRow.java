/*
 * One row of the classroom list. bindViews fills five text views from a ClassRoomList, and a click
 * opens a SchoolScheduleFragment for that classroom's id. The text view fields are assigned by the
 * generated subclass after inflation, so they must be set before bindViews runs. The classroom
 * bound last is kept in classRoomList and read by onClick.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.ClassRoomList;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

/*Classroom Row*/
public class SchoolScheduleClassroomListRow extends LinearLayout implements
        ViewBinder<Object>, View.OnClickListener {

    public TextView tv_name;
    public TextView chapter_commander;
    public TextView total_courses;
    public TextView total_teachers;
    public TextView total_students;
    public ClassRoomList classRoomList;
    /**
     * The context given to the constructor; onClick checks its type to find the host activity.
     */
    public Context context;
    public LayoutInflater mLayoutInflater;

    public SchoolScheduleClassroomListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SchoolScheduleClassroomListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * The whole row is the click target.
     */
    private void init() {
        setOnClickListener(this);
    }

    public void bindViews(Object object, int position) {
        // A null item leaves the previous texts on screen but clears classRoomList, so a later
        // click does nothing.
        classRoomList = (ClassRoomList) object;
        if (classRoomList == null)
            return;
        tv_name.setText(classRoomList.getClassroomName());
        chapter_commander.setText(classRoomList.getBreadcrumb());
        total_courses.setText(classRoomList.getSubjectsCount() + "");
        total_teachers.setText(classRoomList.getTeachersCount() + "");
        total_students.setText(classRoomList.getStudentsCount() + "");
    }

    @Override
    public void onClick(View v) {
        if (classRoomList == null)
            return;

        // Only a HomeActivity or HomeTeacherActivity host opens the schedule; in any other context
        // the click is ignored. Both branches build the same fragment with the classroom id as its
        // argument and add it under the tag SchoolScheduleFragment.
        if (context instanceof HomeActivity) {
            SchoolScheduleFragment fragment = SchoolScheduleFragment_.builder()
                    .ClassRoomId(classRoomList.getId()).build();
            ((HomeActivity) context).addFragement(fragment, "SchoolScheduleFragment");
        }else if (context instanceof HomeTeacherActivity) {
            SchoolScheduleFragment fragment = SchoolScheduleFragment_.builder()
                    .ClassRoomId(classRoomList.getId()).build();
            ((HomeTeacherActivity) context).addFragement(fragment, "SchoolScheduleFragment");
        }
    }
}
