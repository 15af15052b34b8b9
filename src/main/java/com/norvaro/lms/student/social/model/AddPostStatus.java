package com.norvaro.lms.student.social.model;

/**
 * The "status" block of the add-post reply, as Gson fills it: success, message, and the new post
 * under "result".
 */
public class AddPostStatus {

    private Boolean success;
    private String message;
    private AddPostResponseResult result;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public AddPostResponseResult getAddPostResponseResult() {
        return result;
    }
}
