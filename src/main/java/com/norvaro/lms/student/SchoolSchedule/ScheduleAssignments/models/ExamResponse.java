package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

/**
 * Reply of api/Schedule/GetExams: the status and the lecture's exams under "list". Unknown keys
 * are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExamResponse {

    @JsonProperty("status")
    public StatusResponse statusResponse;

    @JsonProperty("list")
    public List<Exam> examsList;

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public List<Exam> getExamsList() {
        return examsList;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }

    public void setExamsList(List<Exam> examsList) {
        this.examsList = examsList;
    }
}
