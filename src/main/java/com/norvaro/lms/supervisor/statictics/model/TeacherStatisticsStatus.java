package com.norvaro.lms.supervisor.statictics.model;

/**
 * The "status" block of the statistics reply: whether the call succeeded and the server's message.
 */
public class TeacherStatisticsStatus {

    public boolean success;
    public String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
