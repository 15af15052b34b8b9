package com.norvaro.lms.student.notification.sendNewMsg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One user found by the recipient search (the "list" of MsgStatus), read with Jackson.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TSerchUser {

    @JsonProperty("id")
    public int id;

    @JsonProperty("fullName")
    public String fullName;

    /**
     * The user's roles in the school as one text, e.g. "معلم"; shown under the name and put before
     * it in the chosen-recipients list.
     */
    @JsonProperty("schoolUserRoles")
    public String schoolUserRoles;

    @JsonProperty("userIdEnc")
    public String userIdEnc;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getSchoolUserRoles() {
        return schoolUserRoles;
    }

    public String getUserIdEnc() {
        return userIdEnc;
    }
}
