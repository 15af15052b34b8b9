package com.norvaro.lms.student.studentsmeeting.model;

/**
 * The "status" block of the reply to registering for a meeting; its message is shown to the user.
 */
public class RegisterMeetingStatus {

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
