package com.norvaro.lms.teacher.homeTeacher.models;

/**
 * The "status" block of the student badge reply, filled by Gson by field name: whether the call
 * succeeded and the server's message.
 */
public class StudentBadgeStatus {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
