/*
 * Shows one student row. bindViews fills in the name, school and classroom text, loads the
 * student's picture with Picasso, and picks a badge background from the student's badge code. The
 * view fields are public and start null, so they must be assigned before bindViews is called, as
 * row_report_badge_ does after inflation. tUsers keeps the last bound model.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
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


public class row_report_badge extends LinearLayout
                implements ViewBinder<TUsers> {

    public TextView tvStudentName,tvSchoolName, tvClassName;
    public CircleImageView ivStudentImage;
    public TUsers tUsers;
    public ImageView ivStudentBadge;
    /**
     * Kept from the constructor and used for the badge drawables, while the picture code uses
     * getContext(). Both refer to the same Context passed to super.
     */
    public Context context;

    public row_report_badge(Context context) {
        super(context);
        this.context = context;
    }

    public row_report_badge(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public row_report_badge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Both overrides only forward to the ViewBinder defaults, so the row adds no behaviour of its
     * own there.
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

        // With a null image path any pending load is cancelled and boy_icon is shown.
        if (tUsers.getImagePath() != null) {
            RequestCreator requestCreator = Picasso.with(getContext()).load(Constants.SERVER + tUsers.getImagePath());
            // boy_icon serves both as the placeholder while loading and as the error image, so a
            // failed download still ends on the icon.
            requestCreator.placeholder(getContext().getResources().getDrawable(R.drawable.boy_icon));
            requestCreator.error(getContext().getResources().getDrawable(R.drawable.boy_icon));
            // into() replaces any earlier request for this ImageView, so a reused row does not
            // later receive the previous student's picture.
            requestCreator.into(ivStudentImage);
        } else {
            Picasso.with(getContext()).cancelRequest(ivStudentImage);
            ivStudentImage.setImageResource(R.drawable.boy_icon);
        }



         /*
        manage badge
         */
        if (TextUtils.isEmpty(tUsers.getStudentBadgeCode())) {
            // A null or empty badge code gets the white background. Devices before Lollipop use
            // the one-argument getDrawable, because the overload taking a Theme exists only from
            // API 21; the same split repeats in each case below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.white));
            } else {
                ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.white, null));
            }
        }else{
            // The code is matched exactly and is case-sensitive: SB001 gives dimond, SB002 gold,
            // SB003 silver, SB004 bronze, and SB005 white, the same as an empty code. Any other
            // value matches no case and sets no background, so whatever was set before stays.
            switch (tUsers.getStudentBadgeCode()) {
                case "SB001":
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.dimond));
                    } else {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.dimond, null));
                    }
                    break;
                case "SB002":
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.gold));
                    } else {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.gold, null));
                    }
                    break;
                case "SB003":

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.silver));
                    } else {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.silver, null));
                    }
                    break;
                case "SB004":

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.bronze));
                    } else {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.bronze, null));
                    }
                    break;
                case "SB005":
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.white));
                    } else {
                        ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.white,null));
                    }
                    break;
            }
        }
    }

}
