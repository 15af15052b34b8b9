/*
 * Shows one friend from a FriendsList item as a list row: name, role, a gender-based default
 * avatar that a Picasso load replaces when an image path exists, and a delete control. The child
 * view fields are assigned from outside, by the subclass row_friends_ once inflation finishes, so
 * bindViews can only run after that. bindViews also records the item and its position, and
 * FragmentInstance records the host fragment. The delete handler needs both to forward the request
 * to FriendsFragmentViewController.
 */
package com.norvaro.lms.student.friends.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.student.friends.controllers.FriendsFragmentViewController;
import com.norvaro.lms.student.friends.models.FriendsList;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.common.Constants;

public class row_friends extends RelativeLayout implements ViewBinder<FriendsList> {

    /**
     * Null until row_friends_.onViewChanged assigns them; bindViews uses each one without a null
     * check.
     */
    public TextView name;
    public TextView roleName;
    public CircleImageView image;
    public LinearLayout linearDeleteFriend;
    /**
     * Last item and adapter position passed to bindViews, reused by linearDeleteFriend so the
     * delete targets the row as currently bound.
     */
    public FriendsList object;
    public String pdf_url;
    public int position;
    public BaseFragment baseFragment;

    public row_friends(Context context) {
        super(context);
    }

    public row_friends(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_friends(Context context, AttributeSet attrs, int defStyleAttr) {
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
    public void bindViews(FriendsList object, int position) {
        this.object = object;
        this.position = position;
        name.setText(object.getFullName());
        roleName.setText(this.object.getRoleName());
        // The current user cannot delete himself
        linearDeleteFriend.setVisibility(this.object.getId() != new UserData(getContext()).getUserId() ? VISIBLE : GONE);
        // Cancels any load still pending for this recycled image view, so an earlier item's
        // picture cannot land on the new item.
        Picasso.with(getContext()).cancelRequest(image);
        // Gender id 2 selects girl_icon; every other value, including 0, selects boy_icon.
        image.setImageResource(object.getGenderId() == 2 ? R.drawable.girl_icon : R.drawable.boy_icon);
        // Null and empty paths both keep the default icon and start no load.
        if (!TextUtils.isEmpty(object.getImagePath())) {
            Drawable placeHolder = getContext().getResources().getDrawable(object.getGenderId() == 2 ? R.drawable.girl_icon : R.drawable.boy_icon);
            // The URL is Constants.SERVER followed by the image path; the default icon serves as
            // both placeholder and error image.
            Picasso.with(getContext()).load(Constants.SERVER + object.getImagePath()).placeholder(placeHolder).error(placeHolder).into(image);
        }
        // Parents get the delete control dimmed to half opacity and disabled, so their clicks no
        // longer reach linearDeleteFriend.
        if (new UserData(getContext()).getIsParent()) {
            linearDeleteFriend.setEnabled(false);
            linearDeleteFriend.setAlpha(0.5f);
        }
    }

    public void linearDeleteFriend() {
        // Sends status "5" with WebServices.DeleteFriend; when no fragment was set, or it is
        // another type, the click does nothing.
        if (baseFragment instanceof FriendsFragmentViewController) {
            ((FriendsFragmentViewController) baseFragment).UpdateFriendStatus(object, position, "5", WebServices.DeleteFriend);
        }
    }


}
