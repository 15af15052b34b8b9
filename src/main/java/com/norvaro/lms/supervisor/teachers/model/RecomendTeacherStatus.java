package com.norvaro.lms.supervisor.teachers.model;

/**
 * The "status" block of the recommend reply: whether it was saved and the server's message.
 */
public class RecomendTeacherStatus {

    public boolean success;
    public String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
