/*
 * Top-level reply envelope that Jackson fills from the JSON keys status and results, the latter
 * holding the report lists and paging data. Keys it does not map are skipped instead of failing
 * the parse, and an absent key leaves its field null.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentReportBaseResponse {

    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    @JsonProperty("results")
    public StudentReportResultsResponse studentReportResultsResponse;


    /**
     * The no-argument constructor lets Jackson create the object before assigning the annotated
     * fields.
     */
    public StudentReportBaseResponse() {
    }

    public StudentReportResultsResponse getStudentReportResultsResponse() {
        return studentReportResultsResponse;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setStudentReportResultsResponse(StudentReportResultsResponse studentReportResultsResponse) {
        this.studentReportResultsResponse = studentReportResultsResponse;
    }


    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
