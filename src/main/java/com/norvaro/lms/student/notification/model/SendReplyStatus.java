package com.norvaro.lms.student.notification.model;

/**
 * The "status" block of the reply to sending a message reply.
 */
public class SendReplyStatus {

    public Boolean success;
    public String message;

    /**
     * True only when the server said so; a missing "success" counts as a failure.
     */
    public boolean getSuccess() {
        return success != null && success;
    }

    public String getMessage() {
        return message;
    }
}
