package com.norvaro.lms.student.friends.models;

/**
 * The "status" block of the reply to a friend request change (send, cancel, accept, reject,
 * unfriend). Its message is shown to the user as it comes.
 */
public class UpdateFriendRequestStatus {

    public Boolean success;
    public String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
