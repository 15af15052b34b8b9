package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

/**
 * Reply of api/Schedule/GetAssignments: the lecture's assignments under "list". Unknown keys are
 * skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssignmentResponse {

    @JsonProperty("status")
    public StatusResponse statusResponse;

    @JsonProperty("list")
    public List<Assignment> assignmentList;

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public List<Assignment> getAssignmentList() {
        return assignmentList;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }

    public void setAssignmentList(List<Assignment> assignmentList) {
        this.assignmentList = assignmentList;
    }
}
