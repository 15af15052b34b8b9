/*
 * Maps the block holding a success flag and a list of TStudents, read from the keys "success" and
 * "result".
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentStatusResponse {

    /**
     * The field is a primitive, so a reply without "success" reads as false rather than null.
     */
    @JsonProperty("success")
    public boolean status;

    @JsonProperty("result")
    public List<TStudents> tStudentsList;

    public List<TStudents> gettStudentsList() {
        return tStudentsList;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void settStudentsList(List<TStudents> tStudentsList) {
        this.tStudentsList = tStudentsList;
    }
}
