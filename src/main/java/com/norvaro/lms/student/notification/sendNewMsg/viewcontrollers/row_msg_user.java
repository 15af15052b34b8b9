/*
 * Renders one searchable user as a checkable row for SelectSenderActivity. bindViews stores the
 * TSerchUser and runs bindTechers, which fills in name and roles and builds a User for the row. It
 * also ticks the box if the activity's sSelectUserList already holds a user with the same id.
 * Ticking or unticking, whether on the checkbox itself or through ll_row's row tap, reports the
 * change and the row's User to AddDeleteUsers.
 */
package com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.notification.chat.models.User;
import com.norvaro.lms.student.notification.sendNewMsg.model.TSerchUser;
import com.norvaro.lms.student.recyclerview.ViewBinder;


public class row_msg_user extends LinearLayout implements ViewBinder<TSerchUser> {

    public TextView tv_teacher_name, tv_subject_name;
    public CheckBox cbox;
    public int position;
    public TSerchUser tSerchUser;
    public User user;

    public LayoutInflater mLayoutInflater;

    public row_msg_user(Context context) {
        super(context);
    }

    public row_msg_user(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_msg_user(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindViews(TSerchUser contact, int position) {
        tSerchUser = contact;
        this.position = position;
        bindTechers();

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter notifyData) {
        ViewBinder.super.DeleteFromAdapter(notifyData);
    }


    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }


    /**
     * Flips the box; the change reaches AddDeleteUsers through toggleButtonChangeListener.
     */
    public void ll_row() {
        cbox.setChecked(cbox.isChecked() ? false : true);

    }

    /**
     * Sends the row's current user field. After bindTechers that is either the freshly built User
     * or the matching instance taken from sSelectUserList.
     */
    public final CompoundButton.OnCheckedChangeListener toggleButtonChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            ((SelectSenderActivity) getContext()).AddDeleteUsers(checked, user);
        }
    };

    private void bindTechers() {

        // Detach the listener while resetting so recycled rows don't report a change
        cbox.setOnCheckedChangeListener(null);
        cbox.setChecked(false);
        cbox.setOnCheckedChangeListener(toggleButtonChangeListener);
        {
            tv_teacher_name.setText(tSerchUser.getFullName());
            tv_subject_name.setText(tSerchUser.getSchoolUserRoles());
            // The label is "roles: full name", or just the full name when getSchoolUserRoles() is
            // null. For example, roles Teacher and a name N give "Teacher: N". The id goes through
            // its string form and Integer.parseInt, which throws NumberFormatException if that
            // text is not an integer.
            user = new User(Integer.parseInt(tSerchUser.getId() + ""), tSerchUser.getSchoolUserRoles() == null ? tSerchUser.getFullName() : tSerchUser.getSchoolUserRoles() + ": " + tSerchUser.getFullName(), null, tSerchUser.getUserIdEnc());

            // Reusing the list's own User object keeps the identity the activity already holds.
            // The listener is attached again by now, so setChecked(true) also calls
            // AddDeleteUsers(true, that user).
            for (User user : ((SelectSenderActivity) getContext()).sSelectUserList) {
                if (user.getId() == tSerchUser.getId()) {
                    this.user = user;
                    cbox.setChecked(true);
                    break;
                }
            }
        }

    }


}
