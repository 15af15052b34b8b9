package com.norvaro.lms.schoolCommunity.postBaseModels.likeDislike;

/**
 * The "status" block of the like/dislike reply: whether the vote was taken and the server's
 * message.
 */
public class Status {

    public boolean success;
    public String message;

    public boolean getSuccess() {
        return success;
    }
}
