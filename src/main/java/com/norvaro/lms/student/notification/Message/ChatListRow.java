/*
 * Renders one chat message as a list row, in either a left-side or a right-side block of views.
 * bindViews stores the item and picks the side from the item's right-message flag. The chosen bind
 * method then hides the other block and fills in the sender, receiver, body and date. The view
 * fields are assigned by the ChatListRow_ lookup, so that lookup must run before any bind.
 */
package com.norvaro.lms.student.notification.Message;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.notification.model.InboxMessageDeatilsResult;
import com.norvaro.lms.student.recyclerview.ViewBinder;


public class ChatListRow extends LinearLayout implements ViewBinder<Object>, View.OnClickListener {
    public Context context;
    public InboxMessageDeatilsResult object;
    public int position;
    public LinearLayout ll_left;
    public TextView tv_left_recevier;
    public TextView tv_left_date;
    public TextView tv_left_msg;
    public TextView left_sender;
    public LinearLayout ll_right;
    public TextView tv_right_recevier;
    public TextView tv_right_date;
    public TextView tv_right_msg;
    public TextView right_sender;


    public ChatListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public ChatListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();
    }

    /**
     * onClick has an empty body, so a tap does nothing visible, though registering the listener
     * makes the row clickable.
     */
    private void Init() {
        setOnClickListener(this);
    }

    /**
     * Showing one block and hiding the other keeps a recycled row from showing both. The body is
     * parsed as HTML, and a null body shows as empty text.
     */
    private void BindLeft() {
        ll_left.setVisibility(VISIBLE);
        ll_right.setVisibility(GONE);
        if (object == null) {
            ll_left.setVisibility(View.GONE);
            return;
        }
        tv_left_msg.setText(object.getBody() != null ? Html.fromHtml(object.getBody()) : "");
        left_sender.setText(object.getSenderName());
        tv_left_recevier.setText(object.getReceiveName());

        // A non-empty preformatted date string wins. Otherwise the raw date is formatted once with
        // "time" and once with "day", and the two are joined by one space, time part first.
        if (!TextUtils.isEmpty(object.getDateString())) {
            tv_left_date.setText(object.getDateString());
        } else {
            tv_left_date.setText(Common.getDate(object.getDate(),"time") + " " + Common.getDate(object.getDate(),"day"));
        }
    }

    /**
     * Mirror of BindLeft for the right block, with the same null handling and date fallback.
     */
    private void BindRight() {
        ll_left.setVisibility(GONE);
        ll_right.setVisibility(VISIBLE);
        if (object == null) {
            ll_right.setVisibility(View.GONE);
            return;
        }
        tv_right_msg.setText(object.getBody() != null ? Html.fromHtml(object.getBody()) : "");
        right_sender.setText(object.getSenderName());
        tv_right_recevier.setText(object.getReceiveName());

        if (!TextUtils.isEmpty(object.getDateString())) {
            tv_right_date.setText(object.getDateString());
        } else {
            tv_right_date.setText(Common.getDate(object.getDate(),"time") + " " + Common.getDate(object.getDate(),"day"));
        }
    }

    @Override
    public void bindViews(Object item, int position) {
        // The cast throws ClassCastException for any other item type. A null item returns before
        // either bind and leaves the views as they were.
        this.object = (InboxMessageDeatilsResult) item;
        this.position = position;

        if (object == null) {
            return;
        }

        // A false flag puts the message on the left. MessageDetailsActivityController sets the
        // flag when it builds the list.
        if (!object.isRightMessage()) {
            BindLeft();
        } else {
            BindRight();
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both overrides only forward to the ViewBinder interface's default methods.
     */
    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

}
