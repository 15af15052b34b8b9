/*
 * Shows one of a parent's children as a list row and opens that child's home screen when the row
 * is tapped. The adapter passes each ChildModel to bindViews, which fills the name, school and
 * class texts, loads the photo with Picasso, sets the learning-degree ring and picks a badge
 * drawable from the badge code. The view fields stay null until row_parent_children_ assigns them
 * after the layout is inflated, so bindViews must run only after that. A tap on childLayout calls
 * childLayout(), which stores the bound child in UserData and starts HomeActivity.
 */
package com.norvaro.lms.parent.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.parent.models.ChildModel;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

import com.squareup.picasso.RequestCreator;

public class row_parent_children extends RelativeLayout implements ViewBinder<ChildModel> {

    /**
     * The child last passed to bindViews. childLayout() reads it, so a tap before any bind would
     * dereference a null child.
     */
    public ChildModel child;
    public String pdf_url;
    public BaseFragment baseFragment;
    public int position;
    public TextView tvStudentName;
    public TextView tvClassName;
    public TextView tvSchoolName;
    public ImageView ivStudentBadge;
    public ImageView image;
    public DonutProgress pbLearningDegree;
    public DonutProgress pbShareAverage;
    public DonutProgress pbStageDegree;
    public DonutProgress pbClassDegree;
    public RelativeLayout childLayout;
    /**
     * These constructors only forward to RelativeLayout and leave every view field null.
     */
    public row_parent_children(Context context) {
        super(context);
    }

    public row_parent_children(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_parent_children(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter dfa) {
        ViewBinder.super.DeleteFromAdapter(dfa);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void bindViews(ChildModel data, int i) {
        child = data;
        position = i;
        tvStudentName.setText(child.getFullName());
        tvSchoolName.setText(child.getSchoolName());
        tvClassName.setText(child.getClassroomName());
        // One drawable serves as both placeholder and error image: genderId 2 picks the girl icon,
        // any other value the boy icon. Comparing the Integer with 2 unboxes it, so genderId must
        // not be null.
        Drawable errorImage = (child.getGenderId() == 2) ?
                getContext().getResources().getDrawable(R.drawable.girl_icon) :
                getContext().getResources().getDrawable(R.drawable.boy_icon);

        if (child.getImagePath() != null) {
            // imagePath is an Object, so its toString is appended to the server prefix to form the
            // URL.
            RequestCreator requestCreator = Picasso.with(getContext()).load(Constants.SERVER + child.getImagePath());
            requestCreator.placeholder(errorImage);
            requestCreator.error(errorImage);
            requestCreator.into(image);
        } else {
            // Rows are reused, so a load still pending from an earlier child is cancelled.
            // Otherwise it could finish later and replace this fallback drawable.
            Picasso.with(getContext()).cancelRequest(image);
            image.setImageDrawable(errorImage);
        }

        pbLearningDegree.setProgress(child.getEducationalLevelEvalution());
        // Switching on a null String throws NullPointerException, so a null code becomes "". Codes
        // other than SB001 to SB005 clear the badge background.
        switch (child.getStudentBadgeCode() == null ? "" : child.getStudentBadgeCode()) {
            case "SB001":
                // Resources.getDrawable(int, Theme) exists only from API 21, so older devices use
                // the one-argument form. The same split repeats for each badge.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.dimond));
                else
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.dimond, null));
                break;
            case "SB002":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.gold));
                else
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.gold, null));
                break;
            case "SB003":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.silver));
                else
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.silver, null));
                break;
            case "SB004":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.bronze));
                else
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.bronze, null));
                break;
            case "SB005":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.white));
                else
                    ivStudentBadge.setBackground(getContext().getResources().getDrawable(R.drawable.white, null));
                break;
            default:
                // Clearing here keeps a reused row from showing the previous child's badge.
                ivStudentBadge.setBackground(null);
                break;
        }
    }

    /**
     * Runs from the click listener on childLayout. It copies the bound child into UserData and
     * flags the session as both parent and student before starting HomeActivity. The Intent
     * carries no extras, so the child's details are passed only by the UserData writes here.
     */
    public void childLayout() {
        UserData data = new UserData(getContext());
        data.saveChildUserId(child.getId());
        data.setIsParent(true);
        data.setIsStudent(true);
        data.SaveChildFullName(child.getFullName());
        // Appending "" turns the Object path into text, and a null path is saved as the string
        // "null". String.valueOf below does the same for a null schoolId or schoolName.
        data.SaveChildImagePass(child.getImagePath() + "");
        data.SaveChildSchoolId(String.valueOf(child.getSchoolId()));
        data.SaveChildSchoolName(String.valueOf(child.getSchoolName()));
        Intent intent = new Intent(getContext(), HomeActivity.class);
        getContext().startActivity(intent);
    }
}
