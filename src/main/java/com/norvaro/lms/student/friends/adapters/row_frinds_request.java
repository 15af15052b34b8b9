/*
 * Shows one incoming friend request from a UsersInSchoolList item: name, role, the request's time
 * and day, a gender-based avatar, and accept and reject controls. The view fields are assigned by
 * the subclass row_frinds_request_ after inflation, so bindViews can run only once they exist.
 * bindViews stores the item and position, and FragmentInstance stores the host fragment. The two
 * click handlers combine these into an UpdateFriendStatus call on
 * FriendsRequestFragmentViewController, with status "1" for accept or "2" for reject.
 */
package com.norvaro.lms.student.friends.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.student.friends.controllers.FriendsRequestFragmentViewController;
import com.norvaro.lms.student.friends.models.UsersInSchoolList;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

/**
 * Row view bound to UsersInSchoolList items; its public view fields are filled from outside before
 * bindViews runs.
 */
public class row_frinds_request extends RelativeLayout implements ViewBinder<UsersInSchoolList> {

    public TextView name;
    public TextView role_name;
    public TextView fromTime;
    public ImageView image;
    public ImageView imgSendRequest;
    public LinearLayout linearDisAgree;
    public LinearLayout linearAgree;
    public LinearLayout requestpending;

    /**
     * Item and adapter position from the latest bindViews, passed back to the fragment by both
     * click handlers.
     */
    public UsersInSchoolList object;
    public String pdf_url;
    public int position;
    public BaseFragment baseFragment;

    public row_frinds_request(Context context) {
        super(context);
    }

    public row_frinds_request(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_frinds_request(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void bindViews(UsersInSchoolList object, int position) {
        this.object = object;
        this.position = position;
        name.setText(object.getFullName());
        role_name.setText(this.object.getRoleName());
        // With no date, fromTime is cleared. Time comes before the day,
        // separated by two spaces.
        if (this.object.getDate() != null)
            fromTime.setText(Common.getDate(this.object.getDate(), "time") + "  " + Common.getDate(this.object.getDate(), "day"));
        else
            fromTime.setText("");

        // Gender id 2 gives girl_icon and any other value boy_icon; the same drawable serves as
        // placeholder and error image.
        Drawable placeHolder;
        if (this.object.getGenderId()!=2)
            placeHolder = getContext().getResources().getDrawable(R.drawable.boy_icon);
        else
            placeHolder = getContext().getResources().getDrawable(R.drawable.girl_icon);
        // Cancelling first keeps a late load for a previous item from replacing this row's
        // picture.
        Picasso.with(getContext()).cancelRequest(image);
        // The default shows at once and stays when no path exists.
        image.setImageDrawable(placeHolder);
        // Only null skips the load; unlike row_friends, an empty path is not checked here.
        if (this.object.getImagePath()!=null) {
            Picasso.with(getContext()).load(Constants.SERVER+this.object.getImagePath()).placeholder(placeHolder).error(placeHolder).into(image);
        }
        // For parents, both answer controls are dimmed to half opacity and disabled.
        if (new UserData(getContext()).getIsParent()) {
            linearDisAgree.setEnabled(false);
            linearDisAgree.setAlpha(0.5f);
            linearAgree.setEnabled(false);
            linearAgree.setAlpha(0.5f);
        }
    }

    /**
     * Accept sends status "1" with updateFriendRequestAgree, and only when the host fragment is a
     * FriendsRequestFragmentViewController.
     */
    public void linearAgree() {
        if (baseFragment instanceof FriendsRequestFragmentViewController) {
            ((FriendsRequestFragmentViewController) baseFragment).UpdateFriendStatus(object, position, "1", WebServices.updateFriendRequestAgree);
        }
    }

    /**
     * Reject sends status "2" with updateFriendRequestDisAgree, under the same fragment check.
     */
    public void linearDisAgree() {
        if (baseFragment instanceof FriendsRequestFragmentViewController) {
            ((FriendsRequestFragmentViewController) baseFragment).UpdateFriendStatus(object, position, "2", WebServices.updateFriendRequestDisAgree);
        }
    }


}
