package com.norvaro.lms.student.SchoolSchedule.AttendStudents.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.teacher.mystudents.model.Status;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/Schedule/AttendStudents: the status and the students of the lecture with their
 * attendance. Unknown keys are skipped; a missing key leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendStudentsScheduleBaseModel implements Serializable {

    @JsonProperty("status")
    public Status status;

    @JsonProperty("attendStudent")
    public List<AttendStudent> attendStudent;

    public Status getStatus() {
        return status;
    }

    public List<AttendStudent> getAttendStudent() {
        return attendStudent;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setAttendStudent(List<AttendStudent> attendStudent) {
        this.attendStudent = attendStudent;
    }
}
