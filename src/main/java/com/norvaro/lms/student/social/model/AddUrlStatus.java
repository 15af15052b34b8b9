package com.norvaro.lms.student.social.model;

/**
 * The "status" block of the add-link reply, as Gson fills it.
 */
public class AddUrlStatus {

    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
