/*
 * Wraps the student reply: the object under the top-level "status" key becomes a
 * StudentStatusResponse, so students are reached as getStudentStatusResponse().gettStudentsList().
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentsResponse {

    @JsonProperty("status")
    public StudentStatusResponse studentStatusResponse;

    public StudentStatusResponse getStudentStatusResponse() {
        return studentStatusResponse;
    }

    public void setStudentStatusResponse(StudentStatusResponse studentStatusResponse) {
        this.studentStatusResponse = studentStatusResponse;
    }
}
