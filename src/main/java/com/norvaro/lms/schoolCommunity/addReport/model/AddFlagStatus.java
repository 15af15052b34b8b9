package com.norvaro.lms.schoolCommunity.addReport.model;

/**
 * The "status" block of the add-flag reply: whether the report was saved and the message shown.
 */
public class AddFlagStatus {

    public boolean success;
    public String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
