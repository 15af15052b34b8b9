/*
 * Holds the course filter popup shown in a dialog over one of four exam or assignment list
 * screens. The host gets it through pop_filter_, which binds spn_courses and tv_pop_title. The
 * host then calls addView to hand over the dialog, the course list and itself, and addView sets
 * the title and preselects the host's current subjectId. On done, btn_done writes the chosen
 * course id back into the host's subjectId, asks the host to refresh and closes the dialog.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.student.spinner.NiceSpinner;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity;
import com.norvaro.lms.teacher.teacherexam.viewController.TeacherExamActivity;

import java.util.List;

public class pop_filter extends LinearLayout {

    public NiceSpinner spn_courses;
    public TextView tv_pop_title;
    public List<TCourses> tCoursesList;
    /**
     * Set by addView and dismissed by both iv_close and btn_done, so a click before addView throws
     * NullPointerException.
     */
    public AlertDialog alertDialog;
    public Activity activity;

    public pop_filter(Context context) {
        super(context);
    }

    public pop_filter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public pop_filter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after binding, because spn_courses and tv_pop_title are used directly. The type
     * checks test the activity argument while the casts use getContext(), so the popup must have
     * been inflated with that same activity as its context, or the cast throws ClassCastException.
     */
    public void addView(final AlertDialog alertDialog, List<TCourses> tCoursesList,Activity activity){
        this.alertDialog=alertDialog;
        this.tCoursesList=tCoursesList;
        this.activity=activity;

        // The course list must be filled before setSelectedItemId below, so there is an item to
        // match the host's subjectId against.
        spn_courses.attachDataSource(tCoursesList);
        if(activity instanceof AssignmentActivity){
            tv_pop_title.setText("تصفية الواجبات");
            // A negative subjectId leaves the spinner on its default item.
            if(((AssignmentActivity) getContext()).subjectId>=0){
                spn_courses.setSelectedItemId(((AssignmentActivity) getContext()).subjectId);
            }
        }
        if(activity instanceof ExamActivity){
            tv_pop_title.setText("تصفية الاختبارات");
            if(((ExamActivity) getContext()).subjectId>=0){
                spn_courses.setSelectedItemId(((ExamActivity) getContext()).subjectId);
            }
        }
        if(activity instanceof TeacherExamActivity){
            tv_pop_title.setText("تصفية الاختبارات");
            if(((TeacherExamActivity) getContext()).subjectId>=0){
                spn_courses.setSelectedItemId(((TeacherExamActivity) getContext()).subjectId);
            }
        }
        if(activity instanceof TeacherAssignmentActivity){
            tv_pop_title.setText("تصفية الواجبات");
            if(((TeacherAssignmentActivity) getContext()).subjectId>=0){
                spn_courses.setSelectedItemId(((TeacherAssignmentActivity) getContext()).subjectId);
            }
        }
    }

    /**
     * The two teacher lists and the exams and assignments screens take the chosen course and
     * refresh. For any other activity this only closes the dialog.
     */
    public void btn_done(){
        // subjectId is assigned before onRefresh so that the refresh reads the new value. parseInt
        // throws NumberFormatException if the selected id is not a decimal integer. Only this
        // screen also updates its filter title, using the course's full name.
        if(activity instanceof TeacherAssignmentActivity){
            ((TeacherAssignmentActivity)getContext()).subjectId= Integer.parseInt(spn_courses.getSelectedItemId());
            ((TeacherAssignmentActivity)getContext()).setFilterTitle(spn_courses.getSelectedItem().getCourseFullName());
            ((TeacherAssignmentActivity)getContext()).onRefresh();
        }
        if(activity instanceof AssignmentActivity){
            ((AssignmentActivity) getContext()).subjectId= Integer.parseInt(spn_courses.getSelectedItemId());
            ((AssignmentActivity)getContext()).onRefresh();
        }
        if(activity instanceof ExamActivity){
            ((ExamActivity) getContext()).subjectId= Integer.parseInt(spn_courses.getSelectedItemId());
            ((ExamActivity)getContext()).onRefresh();
        }
        if(activity instanceof TeacherExamActivity){
            ((TeacherExamActivity) getContext()).subjectId= Integer.parseInt(spn_courses.getSelectedItemId());
            ((TeacherExamActivity)getContext()).onRefresh();
        }
        alertDialog.dismiss();
    }
    public void iv_close(){
        alertDialog.dismiss();
    }


}
