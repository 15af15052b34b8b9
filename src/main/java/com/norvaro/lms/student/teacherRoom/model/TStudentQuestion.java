/*
 * Jackson model for a paged question list: "pagingInfo" carries the paging data and "list" the
 * TQuestion items of the current page, with unknown keys ignored. StudentQuestionsResponse holds
 * this object under "results". The list is null when its key is missing, so check it before
 * iterating.
 */
package com.norvaro.lms.student.teacherRoom.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TStudentQuestion {
    @JsonProperty("pagingInfo")
    public Pagination pagination;
    @JsonProperty("list")
    public List<TQuestion> tQuestionList;

    public Pagination getPagination () {
        return pagination;
    }
    public List<TQuestion> gettQuestionList () {
        return tQuestionList;
    }
    public void setPagination (Pagination value) {
        this.pagination = value;
    }
    public void settQuestionList (List<TQuestion> value) {
        this.tQuestionList = value;
    }
}
