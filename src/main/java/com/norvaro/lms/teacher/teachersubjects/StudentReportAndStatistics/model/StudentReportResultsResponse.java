/*
 * Carries the body of a report reply: a student report list, a statistics list and paging info,
 * each bound from its JSON key by Jackson. Unknown keys are skipped. A key missing from the reply
 * leaves its field null, so a caller must check the list it needs before iterating it.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentReportResultsResponse {

    @JsonProperty("list")
    public List<TStudentReport> tStudentReports;

    /**
     * Bound from studentStatisticsList, a separate key from list, so the two lists are filled or
     * left null independently in one reply.
     */
    @JsonProperty("studentStatisticsList")
    public List<TStudentStatistics> tStudentStatisticses;


    @JsonProperty("pagingInfo")
    public Pagination mPagination;

    public StudentReportResultsResponse() {
    }

    public Pagination getmPagination() {
        return mPagination;
    }

    public List<TStudentReport> gettStudentReports() {
        return tStudentReports;
    }

    public List<TStudentStatistics> gettStudentStatisticses() {
        return tStudentStatisticses;
    }

    public void setmPagination(Pagination mPagination) {
        this.mPagination = mPagination;
    }

    public void settStudentReports(List<TStudentReport> tStudentReports) {
        this.tStudentReports = tStudentReports;
    }

    public void settStudentStatisticses(List<TStudentStatistics> tStudentStatisticses) {
        this.tStudentStatisticses = tStudentStatisticses;
    }
}
