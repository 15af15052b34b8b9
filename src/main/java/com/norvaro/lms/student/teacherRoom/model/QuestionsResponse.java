/*
 * Jackson model for one page of questions, with paging info under "pagingInfo" and the items under
 * "list", ignoring any other keys. It has the same shape as TStudentQuestion but no accessors.
 */
package com.norvaro.lms.student.teacherRoom.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionsResponse {
    @JsonProperty("pagingInfo")
    public Pagination mPagination;
    @JsonProperty("list")
    public List<TQuestion> tQuestionList;
}
