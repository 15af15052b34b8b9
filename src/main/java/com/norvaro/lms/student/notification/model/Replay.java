package com.norvaro.lms.student.notification.model;

/**
 * One reply of a message thread, read with Gson: its text and when it was sent (e.g.
 * "2020-09-01T08:30:00.000").
 */
public class Replay {

    public String replay;
    public String sendDate;

    public String getReplay() {
        return replay;
    }

    public String getSendDate() {
        return sendDate;
    }
}
