/*
 * Jackson model for the question-list replies: "status" holds the request status and "results" is
 * a single paged object, not a list. Callers therefore reach the questions through
 * gettStudentQuestion().gettQuestionList(), and unknown keys are ignored.
 */
package com.norvaro.lms.student.teacherRoom.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentQuestionsResponse {
    @JsonProperty("status")
    public StatusResponse mResponseStatus;
    @JsonProperty("results")
    public TStudentQuestion tStudentQuestion;

    public StatusResponse getmResponseStatus () {
        return mResponseStatus;
    }
    public TStudentQuestion gettStudentQuestion () {
        return tStudentQuestion;
    }
}
