package com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.teacher.mystudents.model.Status;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/Schedule/GetProjects: the status and the lecture's projects. Unknown keys are
 * skipped; a missing key leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleProjectsBaseModel implements Serializable {

    @JsonProperty("status")
    public Status status;

    @JsonProperty("list")
    public List<ScheduleProject> list;

    public Status getStatus() {
        return status;
    }

    public List<ScheduleProject> getList() {
        return list;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setList(List<ScheduleProject> list) {
        this.list = list;
    }
}
