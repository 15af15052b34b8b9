/*
 * Jackson model of the MyStudents response body, holding a "status" object and a "studentlist"
 * wrapper whose list carries the StudentReward rows. Unknown keys are ignored, and a missing key
 * leaves its field null.
 */
package com.norvaro.lms.teacher.mystudents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentRewardBaseResponse implements Serializable {

    @JsonProperty("status")
    public Status status;
    @JsonProperty("studentlist")
    public StudentList studentlist;


    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public StudentList getStudentlist() {
        return studentlist;
    }

    public void setStudentlist(StudentList studentlist) {
        this.studentlist = studentlist;
    }
}
