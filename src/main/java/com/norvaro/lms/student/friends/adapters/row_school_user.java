/*
 * Shows one member of the school from a UsersInSchoolList item, with a control that either sends a
 * friend request or cancels one that is already pending. bindViews fills in name, role, time and
 * day, and the avatar, hides the control on the user's own row, and picks the label and icon from
 * the request status. linearSendRequest reads the same status again at click time. Status "0"
 * means pending, so it asks SchoolFriendsRequestFragmentViewController to cancel with status "4";
 * any other value, null included, sends a request with status "0". The view fields are assigned by
 * row_school_user_ after inflation.
 */
package com.norvaro.lms.student.friends.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.norvaro.lms.student.friends.controllers.SchoolFriendsRequestFragmentViewController;
import com.norvaro.lms.student.friends.models.UsersInSchoolList;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

/**
 * Row view for a school member; its public view fields must be assigned before bindViews runs.
 */
public class row_school_user extends RelativeLayout implements ViewBinder<UsersInSchoolList> {

    public TextView name;
    public TextView role_name;
    public TextView fromTime;
    public TextView txtSendRequest;
    public ImageView image;
    public ImageView imgSendRequest;
    public LinearLayout linearSendRequest;
    public LinearLayout requestSendRequest;

    /**
     * Item and adapter position from the latest bindViews; linearSendRequest reads both when
     * clicked.
     */
    public UsersInSchoolList object;
    public String pdf_url;
    public int position;
    public BaseFragment baseFragment;

    public row_school_user(Context context) {
        super(context);
    }

    public row_school_user(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_school_user(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // A null date clears the text; otherwise time and day appear with two spaces between them.
        if (this.object.getDate() != null)
            fromTime.setText(Common.getDate(this.object.getDate(), "time") + "  " + Common.getDate(this.object.getDate(), "day"));
        else
            fromTime.setText("");

        // The control is hidden when the item's id equals the current user's id from UserData.
        linearSendRequest.setVisibility(this.object.getId() != new UserData(getContext()).getUserId() ? VISIBLE : GONE);
        // Status "0" means a friend request is already pending
        if (this.object.getRequestStatus() != null && this.object.getRequestStatus().equalsIgnoreCase(String.valueOf(0))) {
            // requestSendRequest is made visible in both branches; only the label and icon differ.
            requestSendRequest.setVisibility(VISIBLE);
            txtSendRequest.setText("إلغاء طلب صداقة");
            // Below Lollipop the one-argument getDrawable is used; from Lollipop on, the overload
            // taking a theme is used, with null passed here.
            imgSendRequest.setBackground(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                    getContext().getResources().getDrawable(R.drawable.friends_disagree_icon) :
                    getContext().getResources().getDrawable(R.drawable.friends_disagree_icon,null));
        } else {
            requestSendRequest.setVisibility(VISIBLE);
            txtSendRequest.setText("أرسل طلب صداقة");
            imgSendRequest.setBackground(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                    getContext().getResources().getDrawable(R.drawable.send) :
                    getContext().getResources().getDrawable(R.drawable.send,null));
        }


        // Gender id 2 gives girl_icon and any other value boy_icon; the drawable is placeholder
        // and error image alike.
        Drawable placeHolder;
        if (this.object.getGenderId() != 2)
            placeHolder = getContext().getResources().getDrawable(R.drawable.boy_icon);
        else
            placeHolder = getContext().getResources().getDrawable(R.drawable.girl_icon);
        // The default is shown before any load starts, so the row never keeps a previous item's
        // picture while waiting.
        image.setImageDrawable(placeHolder);
        // Here a pending load is cancelled only when no path exists, so an earlier item's picture
        // cannot later replace the default.
        if (this.object.getImagePath() != null) {
            Picasso.with(getContext()).load(Constants.SERVER + this.object.getImagePath()).placeholder(placeHolder).error(placeHolder).into(image);
        } else {
            Picasso.with(getContext()).cancelRequest(image);
        }
        // Parents see the control dimmed to half opacity and disabled.
        if (new UserData(getContext()).getIsParent()) {
            linearSendRequest.setEnabled(false);
            linearSendRequest.setAlpha(0.5f);
        }
    }

    /**
     * Chooses the request action at click time from the bound item's status rather than from the
     * label shown.
     */
    public void linearSendRequest() {
        // The defaults describe sending a request: status "0" with updateFriendRequestSendRequest.
        String updateStatus = "0";
        WebServices webServices = WebServices.updateFriendRequestSendRequest;
        // A pending request gets cancelled instead of sent
        if (this.object.getRequestStatus() != null && object.getRequestStatus().equalsIgnoreCase(String.valueOf(0))) {
            // Example: a current status of "0" switches to updateFriendRequestCancelRequest with
            // status "4".
            webServices = WebServices.updateFriendRequestCancelRequest;
            updateStatus = "4";
        }
        // Without a SchoolFriendsRequestFragmentViewController as host, the click does nothing.
        if (baseFragment instanceof SchoolFriendsRequestFragmentViewController){
            ((SchoolFriendsRequestFragmentViewController) baseFragment).UpdateFriendStatus(object, position, updateStatus, webServices);
        }
    }
}
