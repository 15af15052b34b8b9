/*
 * Carries one page of lessons: the "list" array becomes TTrackLesson objects in the order the
 * server sends them, and "pagingInfo" holds the paging data for that page. The list is null, not
 * empty, if its key is missing.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackLessonResultsResponse {

    @JsonProperty("list")
    public List<TTrackLesson> tTrackLessons;

    @JsonProperty("pagingInfo")
    public Pagination mPagination;

    public Pagination getmPagination() {
        return mPagination;
    }

    public List<TTrackLesson> gettTrackLessons() {
        return tTrackLessons;
    }

    public void setmPagination(Pagination mPagination) {
        this.mPagination = mPagination;
    }

    public void settTrackLessons(List<TTrackLesson> tTrackLessons) {
        this.tTrackLessons = tTrackLessons;
    }
}
