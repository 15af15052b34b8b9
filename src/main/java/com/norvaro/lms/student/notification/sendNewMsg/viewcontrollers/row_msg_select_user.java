/*
 * Shows one already-chosen recipient as a row. bindViews stores the User and its position, then
 * puts the user's name into tv_user_name. btn_delete hands that same User to the hosting
 * SendMsgActivity so it can be removed.
 */
package com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.notification.chat.models.User;
import com.norvaro.lms.student.recyclerview.ViewBinder;


public class row_msg_select_user extends LinearLayout implements ViewBinder<User>{

    public int position;

    public LayoutInflater mLayoutInflater;
    public TextView tv_user_name;

    public User user;

    public row_msg_select_user(Context context) {
        super(context);
    }

    public row_msg_select_user(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_msg_select_user(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void bindViews(User user, int position) {
        // tv_user_name is assigned only by row_msg_select_user_.onViewChanged, so bind only rows
        // created through that subclass, or this setText call fails.
        this.user=user;
        this.position=position;
        tv_user_name.setText(this.user.getName());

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
     * Casts the view's context, so the row must be created with a SendMsgActivity context. It
     * deletes the User stored by the most recent bindViews call.
     */
    public void btn_delete(){
        ((SendMsgActivity)getContext()).delete(user);
    }
}
