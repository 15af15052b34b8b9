/*
 * Does the same job as the assignment reply, but for exams: Jackson fills a status, paging data
 * and a list of TExam records, and the class is nested in itself under "results". Keys it does not
 * declare are dropped by ignoreUnknown rather than failing the parse.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExamResponse {

    @JsonProperty("status")
    public StatusResponse statusResponse;

    @JsonProperty("results")
    public ExamResponse examAssignmentResponse;

    @JsonProperty("pagingInfo")
    public Pagination pagination;

    /**
     * Jackson fills this list through the public field. For a reply shaped as results → list, read
     * it with gettExamList() on the inner object from getExamAssignmentResponse().
     */
    @JsonProperty("list")
    public List<TExam> tExamList;

    public ExamResponse getExamAssignmentResponse() {
        return examAssignmentResponse;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public List<TExam> gettExamList() {
        return tExamList;
    }

    public void setExamAssignmentResponse(ExamResponse examAssignmentResponse) {
        this.examAssignmentResponse = examAssignmentResponse;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }
}
