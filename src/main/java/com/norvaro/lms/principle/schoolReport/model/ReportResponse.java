/*
 * Outer JSON envelope of a report reply: only the "status" object is read, into a
 * ReportStatusResponse, and any other keys are dropped.
 */
package com.norvaro.lms.principle.schoolReport.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportResponse {
    @JsonProperty("status")
    public ReportStatusResponse statusResponse;

    public ReportResponse() {
    }

    public ReportStatusResponse getStatusResponse() {
        return statusResponse;
    }

    public void setStatusResponse(ReportStatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }
}
