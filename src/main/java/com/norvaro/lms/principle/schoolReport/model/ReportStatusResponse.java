/*
 * Maps the "status" part of a report reply: the success flag, paging info, and a nested "result"
 * of the same type whose "list" carries the TUsers rows. Readers walk status, then result, then
 * list, as ReportListFragment does.
 */
package com.norvaro.lms.principle.schoolReport.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportStatusResponse {
    /**
     * Self-typed, so the inner result reuses these fields; on that inner object only the list is
     * read.
     */
    @JsonProperty("result")
    public ReportStatusResponse reportResponse;
    @JsonProperty("list")
    public List<TUsers> tUsersList;

    @JsonProperty("pagingInfo")
    public Pagination pagination;

    /**
     * A primitive, so a reply without a "success" key deserializes to false, which the list
     * fragment handles like an empty result.
     */
    @JsonProperty("success")
    public boolean success;

    public ReportStatusResponse() {
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public ReportStatusResponse getReportResponse() {
        return reportResponse;
    }

    public void setReportResponse(ReportStatusResponse reportResponse) {
        this.reportResponse = reportResponse;
    }

    public List<TUsers> gettUsersList() {
        return tUsersList;
    }

    public void settUsersList(List<TUsers> tUsersList) {
        this.tUsersList = tUsersList;
    }
}
