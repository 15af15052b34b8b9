/*
 * Top-level wrapper that Jackson builds from the student report response: the JSON results object
 * becomes a TOrderResulte and status becomes a StatusResponse.
 */
package com.norvaro.lms.student.myReport.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

/**
 * Unknown top-level keys are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportResponse {

    @JsonProperty("results")
    public TOrderResulte orderResulte;

    /**
     * Either field stays null if its key is absent from the JSON.
     */
    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    public TOrderResulte getOrderResulte() {
        return orderResulte;
    }

    public void setOrderResulte(TOrderResulte orderResulte) {
        this.orderResulte = orderResulte;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
} // end reponse class.
