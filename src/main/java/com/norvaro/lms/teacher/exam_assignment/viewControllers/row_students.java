/*
 * Shows one student's submission for an exam or assignment as a list row and handles the row's two
 * tap actions. bindViews copies a TStudents record into the text views. It also picks the comments
 * icon's background by whether feedback exists, and hides the footer and date for unanswered
 * records. The view fields and mLayoutInflater are filled by row_students_ before any binding
 * happens. iv_comments and open_answer read the record stored by the latest bindViews, so they
 * need a prior bind.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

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
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers.UrlOrWebViewActivity_;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.utils.Utils;
import com.norvaro.lms.teacher.exam_assignment.model.TStudents;
import com.norvaro.lms.common.Constants;


public class row_students extends LinearLayout implements ViewBinder<TStudents> {

    /**
     * Record from the latest bindViews call; it stays null until the first bind, so the click
     * handlers must not run before it.
     */
    public TStudents tStudents;


    public Context context;

    /**
     * Child views assigned by row_students_.onViewChanged once inflation finishes; bindViews would
     * throw on a null field before that.
     */
    public TextView tv_name, tv_path, tv_student_degree, tv_date;

    public ImageView iv_comments;

    public CircleImageView iv_image_student;

    public RelativeLayout ll_footer;

    /**
     * Assigned in row_students_.init_ and used to inflate the comment dialog's layout.
     */
    public LayoutInflater mLayoutInflater;

    /**
     * Replaced with a new builder and dialog on every non-principal comment tap.
     */
    public AlertDialog alertDialog;
    public AlertDialog.Builder builder;


    public row_students(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public row_students(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void bindViews(TStudents tStudents, int position) {
        this.tStudents = tStudents;
        tv_name.setText(this.tStudents.getFullName());
        // TextUtils.isEmpty covers both null and an empty name, so either case shows the fixed
        // fallback text.
        tv_path.setText(!TextUtils.isEmpty(this.tStudents.getClassroomName()) ? this.tStudents.getClassroomName() : "الصف غير متوفر");
        // Concatenating with an empty string turns the grade into text, so a grade of 85 is shown
        // as "85".
        tv_student_degree.setText(this.tStudents.getGrade() + "");
        // A null date shows a fixed fallback instead of being passed to the shared App formatter.
        tv_date.setText(this.tStudents.getCreatedDate() != null ? App.sSimpleDateFormat_exam.format(this.tStudents.getCreatedDate()) : "غير متوفر");

        // Each bind sets one of the two fixed colors, so a recycled row never keeps the previous
        // student's color.
        if (TextUtils.isEmpty(this.tStudents.getFeedBack())) {
            iv_comments.setBackgroundColor(Color.parseColor("#b4b4b4"));
        } else {
            iv_comments.setBackgroundColor(Color.parseColor("#e8a739"));
        }
        // A value of 0 means not answered, so the footer and the date are hidden; a recycled row shows them again.
        if(this.tStudents.getIsAnswered() == 0)
        {
            ll_footer.setVisibility(GONE);
            tv_date.setVisibility(GONE);
        } else {
            ll_footer.setVisibility(VISIBLE);
            tv_date.setVisibility(VISIBLE);
        }
    }

    /**
     * Principals only see the feedback in a toast, and other roles get a pop_comment dialog.
     * getContext() must be a StudentsExamAssignmentActivity, since it is cast to one for the
     * builder and for the is_exam flag.
     */
    public void iv_comments() {
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            // Null or empty feedback falls back to a fixed message.
            App.Toast((tStudents.getFeedBack() != null && !tStudents.getFeedBack().equals("")) ? tStudents.getFeedBack() : "لا يوجد تغذية راجعة من المعلم.", 0);
        } else {


            // Inflated with no parent because the dialog hosts it through setView.
            final pop_comment pop_comment = (pop_comment) mLayoutInflater.inflate(R.layout.pop_comments, null);

            builder = new AlertDialog.Builder(((StudentsExamAssignmentActivity) getContext()));
            builder.setView(pop_comment);

            alertDialog = builder.create();
            // The dialog, the bound record and the activity's is_exam flag are handed to
            // pop_comment before the dialog is shown.
            pop_comment.addView(alertDialog, tStudents, ((StudentsExamAssignmentActivity) getContext()).is_exam);


            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            // A transparent window background leaves only the pop_comment layout's own drawing
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
            // Width is 300 dp converted to pixels through Utils.getDp, and the height follows the
            // content.
            alertDialog.getWindow().setLayout(Utils.getDp(context, 300.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * A stored file path takes priority over the typed answer; when both are empty the tap does
     * nothing.
     */
    public void open_answer() {
        if (!TextUtils.isEmpty(tStudents.getFilePath())) {
            // Any path containing "http" anywhere is used unchanged, and others get
            // Constants.BASE_URL prepended, so "files/a.pdf" becomes BASE_URL + "files/a.pdf".
            String path;
            // relative file paths are resolved against the web host
            if (tStudents.getFilePath().contains("http"))
                path = tStudents.getFilePath();
            else
                path = Constants.BASE_URL + tStudents.getFilePath();

            // isPDFURL is true when the final path contains ".pdf" anywhere, and the student's
            // full name becomes the page title.
            UrlOrWebViewActivity_.intent(getContext()).URL(path).isPDFURL(path.contains(".pdf")).Title(tStudents.getFullName()).start();
        } else {
            if (!TextUtils.isEmpty(tStudents.getAnswerText())) {
                // Shows the typed answer in a toast with a fixed title.
                App.Toast("الحل", tStudents.getAnswerText(), 0);

            }
        }
    }

    /**
     * Only forwards to ViewBinder's default implementation.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);

    }

    /**
     * Only forwards to ViewBinder's default implementation.
     */
    @Override
    public void FragmentInstance(BaseFragment myFragment) {

        ViewBinder.super.FragmentInstance(myFragment);
    }
}
