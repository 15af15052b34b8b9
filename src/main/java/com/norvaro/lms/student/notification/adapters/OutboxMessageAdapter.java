/*
 * Shows sent messages in a RecyclerView, with the same row layout and binding as the inbox list:
 * subject, sender name, a relative time and an open or closed icon chosen by the read flag. A
 * click takes the message from the MessageOutboxModel singleton at the row's current adapter
 * position, marks it read and rebinds all rows. It then starts OutboxChatActivityViewController
 * with that message as the "Message" extra, so the adapter's list and the model's list must agree
 * in order.
 */
package com.norvaro.lms.student.notification.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.student.notification.model.MessageInboxList;
import com.norvaro.lms.student.notification.model.basemodel.MessageOutboxModel;
import com.norvaro.lms.student.notification.viewcontrollers.OutboxChatActivityViewController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OutboxMessageAdapter extends RecyclerView.Adapter<OutboxMessageAdapter.MyViewHolder> {

    /**
     * Rows shown by this adapter; a null list is reported by getItemCount as zero rows.
     */
    private List<MessageInboxList> notificationRessponseLists;
    /**
     * Loads the row icons and starts the outbox chat activity on a click.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, fromTime, desc;
        public ImageView image;

        /**
         * Holders are reused for different rows, so the listener attached here looks up
         * getAdapterPosition at click time instead of storing a position.
         */
        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            fromTime = (TextView) view.findViewById(R.id.fromTime);
            desc = view.findViewById(R.id.desc);
            image = (ImageView) view.findViewById(R.id.image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The read flag is set on the model's object; the icon in this list changes
                    // only if the adapter's list holds that same object.
                    MessageInboxList message = MessageOutboxModel.getInstance().getStatus().getList().get(getAdapterPosition());
                    message.setIsRead(true);
                    Intent intent = new Intent(context, OutboxChatActivityViewController.class);
                    intent.putExtra("Message", (Parcelable) MessageOutboxModel.getInstance().getStatus().getList().get(getAdapterPosition()));
                    // Rebinding all rows redraws the clicked row with the open icon before the
                    // chat screen starts.
                    notifyDataSetChanged();
                    context.startActivity(intent);
                }
            });
        }
    }

    public OutboxMessageAdapter(List<MessageInboxList> notificationRessponseLists, Context context) {
        this.notificationRessponseLists = notificationRessponseLists;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MessageInboxList notificationRessponseList = notificationRessponseLists.get(position);
        holder.desc.setText(notificationRessponseList.getSubject());
        holder.name.setText(notificationRessponseList.getSenderName());


        // With no zone in the pattern the text is read in the device's default time zone, and a
        // value missing the three millisecond digits fails to parse.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date date1 = null;
        try {
            date1 = dateFormat.parse(notificationRessponseList.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An unparsed date clears the time view, so a recycled row does not keep its earlier
        // text.
        if (date1 != null)
            holder.fromTime.setText(Common.printDifference(date1, new Date()));
        else
            holder.fromTime.setText("");

        // The read flag picks the open or closed envelope; each version branch loads the same
        // drawable, using the two-argument getDrawable with a null theme from Lollipop on.
        if (notificationRessponseList.getIsRead()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.message_openmessage, null);
                setImage(drawable, holder);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.message_openmessage);
                setImage(drawable, holder);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.message_closemessage, null);
                setImage(drawable, holder);
            } else {
                Drawable drawable = context.getResources().getDrawable(R.drawable.message_closemessage);
                setImage(drawable, holder);
            }
        }
    }

    /**
     * Sets the icon as the view's background rather than its image source.
     */
    public void setImage(Drawable drawable, MyViewHolder holder) {
        holder.image.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        return notificationRessponseLists == null ? 0 : notificationRessponseLists.size();
    }


}
