package com.norvaro.lms.student.social.model;

/**
 * The "status" block of the report (add flag) reply, as Gson fills it.
 */
public class AddFlagStatus {

    private Boolean success;
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
