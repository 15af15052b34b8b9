/*
 * Holds one server reply about assignments as Jackson maps it: a status, a paging block and a list
 * of TAssignment records. The class nests itself under "results", so the reply reads as an outer
 * status plus an inner object whose list and pagingInfo carry the data.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AssignmentResponse {

    @JsonProperty("status")
    public StatusResponse statusResponse;

    /**
     * This is the same class one level down. For {"status":…, "results":{"list":[…]}} the records
     * are reached through getAssignmentResponse().gettAssignmentList(), and the outer object's own
     * list stays null.
     */
    @JsonProperty("results")
    public AssignmentResponse assignmentResponse;

    @JsonProperty("pagingInfo")
    public Pagination pagination;

    @JsonProperty("list")
    public List<TAssignment> tAssignmentList;

    public AssignmentResponse getAssignmentResponse() {
        return assignmentResponse;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public List<TAssignment> gettAssignmentList() {
        return tAssignmentList;
    }

    public void setAssignmentResponse(AssignmentResponse assignmentResponse) {
        this.assignmentResponse = assignmentResponse;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }

    public void settAssignmentList(List<TAssignment> tAssignmentList) {
        this.tAssignmentList = tAssignmentList;
    }
}
