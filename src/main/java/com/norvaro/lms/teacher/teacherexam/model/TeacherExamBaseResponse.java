/*
 * Wraps a teacher-exam response: the JSON status object binds to mResponseStatus, and the results
 * object binds to a ResultsBaseResponse whose list holds the TeacherExam records. Unknown keys are
 * skipped at each level, and absent keys leave the fields null.
 */
package com.norvaro.lms.teacher.teacherexam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherExamBaseResponse {
    @JsonProperty("status")
    public StatusResponse mResponseStatus;
    @JsonProperty("results")
    public ResultsBaseResponse results;

    public ResultsBaseResponse getResults() {
        return results;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setResults(ResultsBaseResponse results) {
        this.results = results;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;

}

}
