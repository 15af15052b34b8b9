package com.norvaro.lms.teacher.mystudents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of giving a student a star, a like or a dislike: the status and "total", the student's
 * new count of that kind, which the row shows in place of the old one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddActionModel {

    @JsonProperty("status")
    public Status status;

    /**
     * Stays 0 when the key is absent.
     */
    @JsonProperty("total")
    public int total;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
