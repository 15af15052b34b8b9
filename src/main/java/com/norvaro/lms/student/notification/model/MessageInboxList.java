package com.norvaro.lms.student.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One message of the inbox or outbox, read with Gson from the fields of the same names. It is
 * Parcelable so a row tap can hand it to the thread screen. Two entries are equal when their ids
 * are.
 */
public class MessageInboxList implements Parcelable {

    public long id;
    public String subject;
    /**
     * The other side of the message: the sender in the inbox, the receiver in the outbox.
     */
    public String senderName;
    public int senderId;
    /**
     * e.g. "2020-09-01T08:30:00.000".
     */
    public String date;
    public boolean isRead;
    public String imagePath;

    public MessageInboxList() {
    }

    protected MessageInboxList(Parcel in) {
        id = in.readLong();
        subject = in.readString();
        senderName = in.readString();
        senderId = in.readInt();
        date = in.readString();
        isRead = in.readByte() != 0;
        imagePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(subject);
        dest.writeString(senderName);
        dest.writeInt(senderId);
        dest.writeString(date);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MessageInboxList> CREATOR = new Creator<MessageInboxList>() {
        @Override
        public MessageInboxList createFromParcel(Parcel in) {
            return new MessageInboxList(in);
        }

        @Override
        public MessageInboxList[] newArray(int size) {
            return new MessageInboxList[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getDate() {
        return date;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageInboxList)) return false;
        return id == ((MessageInboxList) o).id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
