/*
 * Shows one student row for class ordering. bindViews sets the name, school and classroom, loads
 * the picture with Picasso, and writes the student's order text. The view fields start null and
 * must be assigned before bindViews runs, as row_report_students_arranging_ does after inflation.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.principle.schoolReport.model.TUsers;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;


public class row_report_students_arranging extends LinearLayout
        implements ViewBinder<TUsers> {

    public TextView tvStudentName, tvSchoolName, tvClassName, tv_arranging_students;
    public CircleImageView ivStudentImage;
    public TUsers tUsers;
    public Context context;

    public row_report_students_arranging(Context context) {
        super(context);
        this.context = context;
    }

    public row_report_students_arranging(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public row_report_students_arranging(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Both overrides only forward to the ViewBinder defaults.
     */
    @Override
    public void DeleteFromAdapter(DeleteFromAdapter motherBaseAdapter) {
        ViewBinder.super.DeleteFromAdapter(motherBaseAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment callsFragment) {
        ViewBinder.super.FragmentInstance(callsFragment);
    }

    @Override
    public void bindViews(TUsers modelsCalls, int pos) {
        this.tUsers = modelsCalls;
        tvStudentName.setText(tUsers.getFullName());
        tvSchoolName.setText(tUsers.getSchoolName());
        tvClassName.setText(tUsers.getClassroomName());

        // A null path cancels any pending load and shows the default icon; otherwise the path is appended to the fixed
        // host with no separator added.
        if (tUsers.getImagePath() != null) {
            RequestCreator requestCreator = Picasso.with(getContext()).load(Constants.SERVER + tUsers.getImagePath());
            // boy_icon is both the loading placeholder and the error image, so a failed download
            // still ends on the icon.
            requestCreator.placeholder(getContext().getResources().getDrawable(R.drawable.boy_icon));
            requestCreator.error(getContext().getResources().getDrawable(R.drawable.boy_icon));
            requestCreator.into(ivStudentImage);
        } else {
            // Cancelling stops a download still running from an earlier binding of this ImageView,
            // which would otherwise replace the icon when it finished.
            Picasso.with(getContext()).cancelRequest(ivStudentImage);
            ivStudentImage.setImageResource(R.drawable.boy_icon);
        }

        // Each comma becomes the shown word with a space on each side, so "3,25" gives "3 من 25".
        // A null or empty order leaves the text untouched, so a reused row keeps its earlier text.
        if (!TextUtils.isEmpty(tUsers.getOrderInClassRoomSubject())) {
            tv_arranging_students.setText(tUsers.getOrderInClassRoomSubject().replace(",", " من "));
        }
    }

}
