package com.norvaro.lms.student.notification.model;

import java.util.List;

/**
 * One message of a thread. The server sends the original message in this shape, read with Gson
 * from the fields of the same names, with its replies in "replays"; the thread screen also builds
 * one per reply to show it as its own bubble.
 */
public class InboxMessageDeatilsResult {

    public long id;
    /**
     * The text; it may carry HTML markup.
     */
    public String body;
    /**
     * e.g. "2020-09-01T08:30:00.000".
     */
    public String date;
    /**
     * The date already written out for display, when the server sends one; the row then shows it
     * instead of formatting date.
     */
    public String dateString;
    public String senderName;
    public String receiveName;
    public List<Replay> replays;
    /**
     * Which side the bubble is drawn on. Set by the screen, never read from or sent to the server.
     */
    public transient boolean rightMessage;

    public InboxMessageDeatilsResult() {
    }

    public long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateString() {
        return dateString;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public List<Replay> getReplays() {
        return replays;
    }

    public boolean isRightMessage() {
        return rightMessage;
    }

    public void setRightMessage(boolean rightMessage) {
        this.rightMessage = rightMessage;
    }
}
