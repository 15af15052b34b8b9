package com.norvaro.lms.student.friends.models;

/**
 * The "status" block of the school-members and friend-requests replies.
 */
public class UsersInSchoolStatus {

    public Boolean success;
    public String message;

    /**
     * A missing "success" counts as true, so only an explicit failure stops the list.
     */
    public Boolean getSuccess() {
        return success == null || success;
    }

    public String getMessage() {
        return message;
    }
}
