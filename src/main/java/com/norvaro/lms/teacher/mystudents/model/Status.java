package com.norvaro.lms.teacher.mystudents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The "status" block of the my-students and grade-book replies: whether the call succeeded and
 * the server's message. Unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Status implements Serializable {

    /**
     * A primitive, so a missing "success" key reads as false.
     */
    @JsonProperty("success")
    public boolean success;

    @JsonProperty("message")
    public String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
