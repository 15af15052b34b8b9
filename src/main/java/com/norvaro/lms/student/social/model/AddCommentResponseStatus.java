package com.norvaro.lms.student.social.model;

/**
 * The "status" block of the add-comment reply, as Gson fills it: success, message, and the new
 * comment under "result".
 */
public class AddCommentResponseStatus {

    private Boolean success;
    private String message;
    private AddCommentResponseResult result;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public AddCommentResponseResult getResult() {
        return result;
    }
}
