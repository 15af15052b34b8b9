/*
 * Shows one inbox or outbox message as a clickable list row. The adapter first hands the row its
 * owning fragment through FragmentInstance, then a MessageInboxList through bindViews, which fills
 * in the sender, subject, relative time and a read or unread envelope icon. A click marks the
 * message read, opens the message details screen with an inbox or outbox flag chosen by the owning
 * fragment's type, and asks that fragment's adapter to refresh. The view fields are only set once
 * the row_messagess_ subclass has inflated its layout, so bindViews has to run after that.
 */
package com.norvaro.lms.student.notification.adapters;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.notification.Message.MessageDetailsActivityController_;
import com.norvaro.lms.student.notification.model.MessageInboxList;
import com.norvaro.lms.student.notification.viewcontrollers.MessageFragmentViewController;
import com.norvaro.lms.student.notification.viewcontrollers.OutboxMessageFragmentViewController;
import com.norvaro.lms.student.recyclerview.ViewBinder;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class row_messagess extends RelativeLayout implements ViewBinder<MessageInboxList>, View.OnClickListener {
    // Bound in row_messagess_.onViewChanged
    public TextView name;

    public TextView fromTime;

    public TextView desc;

    public ImageView image;

    public String pdf_url;
    /**
     * Set by bindViews and both read and changed by onClick, so a row has to be bound before it
     * can usefully be clicked.
     */
    public MessageInboxList object;
    public int position;
    /**
     * Owner supplied through FragmentInstance; onClick picks the details mode from its runtime
     * type, and if it is neither message fragment type the click only marks the item read.
     */
    public BaseFragment baseFragment;

    public row_messagess(Context context) {
        super(context);
        // Each constructor registers the row as its own click listener, so a tap anywhere on the
        // row opens the message.
        setOnClickListener(this);

    }

    public row_messagess(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);

    }

    public row_messagess(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void bindViews(MessageInboxList object, int position) {
        this.object = object;
        this.position = position;
        desc.setText(this.object.getSubject());
        name.setText(this.object.getSenderName());
        // Expects timestamps of the form date, 'T', time with milliseconds and no zone. If parsing
        // fails, format stays null and fromTime is cleared.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", new Locale("ar"));
        Date format = null;
        try {
            // getDate is parsed on every bind; a string that does not match the pattern is caught
            // here and only printed, so binding continues.
            format = s.parse(this.object.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        fromTime.setText(Common.printDifference(format, new Date()));

        // Read messages get the open-envelope drawable and unread ones the closed one; the
        // two-argument getDrawable that takes a theme only exists from Lollipop, hence the version
        // split in both branches.
        if (this.object.getIsRead())
        {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.message_openmessage));
            } else {
                image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.message_openmessage, null));
            }
        }
        else
        {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.message_closemessage));
            } else {
                image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.message_closemessage, null));
            }
        }

    }

    @Override
    public void onClick(View view) {

        // The bound model is marked read before navigating, so the notifyDataSetChanged call that
        // follows rebinds this row with the open-envelope icon.
        object.setIsRead(true);
        if (baseFragment instanceof MessageFragmentViewController)
         {
          // ISInboxMessageDetails is true only for the inbox fragment; the outbox branch below
          // passes false with the same message object.
          MessageDetailsActivityController_.intent(getContext()).ISInboxMessageDetails(true).message(object).start();
          ((MessageFragmentViewController) baseFragment).adapter.notifyDataSetChanged();
         }
        else if (baseFragment instanceof OutboxMessageFragmentViewController)
         {
          MessageDetailsActivityController_.intent(getContext()).ISInboxMessageDetails(false).message(object).start();
          ((OutboxMessageFragmentViewController) baseFragment).adapter.notifyDataSetChanged();
         }
    }
}
