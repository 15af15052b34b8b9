package com.norvaro.lms.student.notification.chat.models;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One bubble of a ChatView: who wrote it, its text, when, and on which side it is drawn. Built
 * with Message.Builder.
 */
public class Message {

    private User user;
    private String messageText;
    private boolean rightMessage;
    private boolean usernameVisibility = true;
    private Calendar createdAt;
    /**
     * The send date of a reply as the server wrote it; when set, it is shown instead of createdAt.
     */
    private String replayCreatedAT;

    public User getUser() {
        return user;
    }

    public String getMessageText() {
        return messageText;
    }

    public boolean isRightMessage() {
        return rightMessage;
    }

    public boolean getUsernameVisibility() {
        return usernameVisibility;
    }

    public Calendar getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Calendar createdAt) {
        this.createdAt = createdAt;
    }

    public String getReplayCreatedAT() {
        return replayCreatedAT;
    }

    /**
     * The time shown under the bubble: the server's reply date when there is one (e.g.
     * "2020-09-01T08:30:00.000" becomes "2020-09-01 08:30"), else createdAt as "yyyy-MM-dd HH:mm",
     * else "".
     */
    public String getTimeText() {
        if (!TextUtils.isEmpty(replayCreatedAT)) {
            String text = replayCreatedAT.replace('T', ' ');
            return text.length() > 16 ? text.substring(0, 16) : text;
        }
        if (createdAt == null) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(createdAt.getTime());
    }

    public static class Builder {

        private final Message message = new Message();

        public Builder setUser(User user) {
            message.user = user;
            return this;
        }

        public Builder setMessageText(String messageText) {
            message.messageText = messageText;
            return this;
        }

        public Builder setRightMessage(boolean rightMessage) {
            message.rightMessage = rightMessage;
            return this;
        }

        public Builder setUsernameVisibility(boolean usernameVisibility) {
            message.usernameVisibility = usernameVisibility;
            return this;
        }

        public Builder setCreatedAt(Calendar createdAt) {
            message.createdAt = createdAt;
            return this;
        }

        public Builder setReplayCreatedAT(String replayCreatedAT) {
            message.replayCreatedAT = replayCreatedAT;
            return this;
        }

        public Message build() {
            return message;
        }
    }
}
