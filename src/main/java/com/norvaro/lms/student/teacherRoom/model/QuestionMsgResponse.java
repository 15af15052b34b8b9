/*
 * Jackson model for the question-history reply, holding the "status" object and the "results"
 * array of TQuestion. Unknown JSON keys are ignored so extra server fields do not break parsing,
 * and either field stays null when its key is absent.
 */
package com.norvaro.lms.student.teacherRoom.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionMsgResponse {
    @JsonProperty("status")
    public StatusResponse mResponseStatus;
    @JsonProperty("results")
    public List<TQuestion> tQuestionList;

    public StatusResponse getmResponseStatus () {
        return mResponseStatus;
    }
    public List<TQuestion> gettQuestionList () {
        return tQuestionList;
    }
    public void setmResponseStatus (StatusResponse value) {
        this.mResponseStatus = value;
    }
    public void settQuestionList (List<TQuestion> value) {
        this.tQuestionList = value;
    }
}
