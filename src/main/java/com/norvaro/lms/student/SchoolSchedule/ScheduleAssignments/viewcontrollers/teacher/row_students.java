/*
 * Shows one student's row in a list of exam or assignment results: the student's name, classroom
 * (or placeholder text when it is missing) and grade, a comment icon tinted by whether feedback
 * exists, and a footer shown only for students who answered. bindViews stores the student, and the
 * two click handlers read that stored value later, so a row must be bound before it is clicked.
 * The view fields, mLayoutInflater and the click wiring are filled in by the subclass
 * row_students_ before binding happens. The comment dialog path casts the hosting context to
 * StudentsExamAssignmentActivity.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.UrlOrWebViewActivity_;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.utils.Utils;
import com.norvaro.lms.teacher.exam_assignment.model.TStudents;
import com.norvaro.lms.common.Constants;

public class row_students extends LinearLayout implements ViewBinder<TStudents> {

    /**
     * Set by bindViews and read by both click handlers; clicking a row that was never bound would
     * dereference null.
     */
    public TStudents tStudents;

    public TextView tv_name, tv_path ,tv_student_degree;
    public ImageView iv_comments;
    public CircleImageView iv_image_student;
    public AlertDialog alertDialog;
    public RelativeLayout ll_footer;

    public row_students(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }
    /**
     * Kept so iv_comments can convert the dialog width from dp with Utils.getDp.
     */
    public Context context;

    public row_students(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;

    }

    @Override
    public void bindViews(TStudents tStudents, int pos) {
        this.tStudents = tStudents;
        tv_name.setText(this.tStudents.getFullName());
        // Null and empty classroom names both fall back to the fixed placeholder text.
        tv_path.setText(!TextUtils.isEmpty(this.tStudents.getClassroomName()) ? this.tStudents.getClassroomName() : "الصف غير متوفر");
        // Concatenating with "" turns the grade into text whatever its numeric type.
        tv_student_degree.setText(this.tStudents.getGrade() + "");

        // Highlight the comment icon when the student already has feedback
        if (TextUtils.isEmpty(this.tStudents.getFeedBack())) {
            iv_comments.setBackgroundColor(Color.parseColor("#b4b4b4"));
        } else {
            iv_comments.setBackgroundColor(Color.parseColor("#e8a739"));
        }
        // Only an isAnswered value of 0 hides the footer, and any other value shows it; both
        // branches set visibility so a row bound again for another student does not keep the
        // earlier state.
        if (this.tStudents.getIsAnswered()==0)
        {
            ll_footer.setVisibility(GONE);
        }
        else
        {
            ll_footer.setVisibility(VISIBLE);
        }

    }


    /**
     * Click handler for the comment icon, wired in row_students_.onViewChanged.
     */
    public void iv_comments() {

        // Principals only see the feedback; other roles get the comment dialog
        if (App.i_role_id ==  MyInfoModel.eRoles.Principal.getValue()) {

            // Null and empty feedback are treated alike and both produce the fixed no-feedback
            // toast.
            if (tStudents.getFeedBack() != null && !tStudents.getFeedBack().equals("")) {

                App.Toast("التغذية الراجعة",tStudents.getFeedBack(),0);

            } else {
                App.Toast("لا يوجد تغذية راجعة من المعلم.",0);
            }
        }else {



                // Inflated without a parent, so the root of schedule_pop_comments must be a
                // pop_comment or this cast fails.
                pop_comment vv = (pop_comment) mLayoutInflater.inflate(R.layout.schedule_pop_comments, null);
                builder = new AlertDialog.Builder(((StudentsExamAssignmentActivity) getContext()));
                builder.setView(vv);
                alertDialog = builder.create();
                // Hands the comment view its dialog, the bound student and the activity's is_exam
                // flag.
                vv.addView(alertDialog, tStudents, ((StudentsExamAssignmentActivity) getContext()).is_exam);

                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(true);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                alertDialog.show();
                // Applied after show(), fixing the width at 300 dp converted to pixels while the
                // height wraps the content.
                alertDialog.getWindow().setLayout(Utils.getDp(context, 300),WindowManager.LayoutParams.WRAP_CONTENT);



        }








    }
    /**
     * Prefers the uploaded file, opened as a PDF titled with the student's name at BASE_URL plus
     * the relative path; otherwise it toasts the typed answer text, and with neither it does
     * nothing.
     */
    public void open_answer(){

        if (tStudents.getFilePath() != null && !tStudents.getFilePath().equals("")) {
            String full_url = Constants.BASE_URL+tStudents.getFilePath();

            UrlOrWebViewActivity_.intent(getContext())
                    .URL(full_url)
                    .isPDFURL(true)
                    .Title(tStudents.getFullName())
                    .start();

        } else if (tStudents.getAnswerText() != null && !tStudents.getAnswerText().equals("")) {
            App.Toast("الحل",tStudents.getAnswerText(),0);
        }


    }
    /**
     * Assigned in row_students_.init_ during construction, before any click can use it.
     */
    public LayoutInflater mLayoutInflater;
    /**
     * Replaced by a new builder each time the comment dialog opens.
     */
    public AlertDialog.Builder builder;

}
