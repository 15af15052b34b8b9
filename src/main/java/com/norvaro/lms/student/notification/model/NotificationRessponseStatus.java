package com.norvaro.lms.student.notification.model;

/**
 * The "status" block of the notifications reply.
 */
public class NotificationRessponseStatus {

    public Boolean success;
    public String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
