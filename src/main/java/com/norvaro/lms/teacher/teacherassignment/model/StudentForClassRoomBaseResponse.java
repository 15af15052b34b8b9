/*
 * Wraps the reply of the students-for-subject call, reading the JSON results array into a typed
 * list.
 */
package com.norvaro.lms.teacher.teacherassignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentForClassRoomBaseResponse {

    /**
     * Stays null when the reply has no results key, so callers must handle null as well as an
     * empty list.
     */
    @JsonProperty("results")
    public List<StudentForClassRoom> list;

    public List<StudentForClassRoom> getList() {
        return list;
    }

    public void setList(List<StudentForClassRoom> list) {
        this.list = list;
    }
}
