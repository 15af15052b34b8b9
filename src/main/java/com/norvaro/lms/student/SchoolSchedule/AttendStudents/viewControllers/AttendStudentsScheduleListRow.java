/*
 * Row view for one attendance record. bindViews fills the name and class room fields and shows the
 * status and note lines only when they have text. The view fields are not assigned here and must
 * be set before bindViews runs.
 */
package com.norvaro.lms.student.SchoolSchedule.AttendStudents.viewControllers;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.student.SchoolSchedule.AttendStudents.models.AttendStudent;
import com.norvaro.lms.student.recyclerview.ViewBinder;

public class AttendStudentsScheduleListRow extends LinearLayout implements ViewBinder<Object> {

    public TextView tv_name ,tv_nots, tv_path, tv_attend_status_name;
    public ImageView img_type;
    public AttendStudent attendStudent;
    public Context context;

    public AttendStudentsScheduleListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public AttendStudentsScheduleListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    private void Init() {
    }

    public void root() {

    }

    @Override
    public void bindViews(Object item, int pos) {
        attendStudent = (AttendStudent) item;
        // A null item returns early and leaves the row showing whatever it held before.
        if(attendStudent==null) return;
        // Student and class room names are parsed as HTML, so markup in them is rendered rather
        // than shown literally.
        tv_name.setText(Html.fromHtml(attendStudent.getStudentName()));
        tv_path.setText(Html.fromHtml(attendStudent.getClassRoomName()));

        // Hiding first means a row bound again for another record does not keep the previous
        // record's status line visible.
        tv_attend_status_name.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(attendStudent.getAttendStatusName())){
            tv_attend_status_name.setVisibility(View.VISIBLE);
            tv_attend_status_name.setText(attendStudent.getAttendStatusName());
        }

        tv_nots.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(attendStudent.getNote())){
            tv_nots.setVisibility(View.VISIBLE);
            tv_nots.setText("ملاحظات: "+attendStudent.getNote());
        }

    }
}
