package com.norvaro.lms.student.friends.models;

/**
 * The "status" block of the friends reply: whether the server served the request, and its message
 * when it did not.
 */
public class FriendsStatus {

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
