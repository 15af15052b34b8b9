package com.norvaro.lms.student.studentsmeeting.model;

/**
 * The "status" block of the meetings-list reply.
 */
public class RegisteredMeetingsStatus {

    public Boolean success;
    public String message;

    /**
     * A missing "success" counts as true, so only an explicit failure is reported.
     */
    public Boolean getSuccess() {
        return success == null || success;
    }

    public String getMessage() {
        return message;
    }
}
