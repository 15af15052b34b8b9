/*
 * Holds one page of track lesson contents together with its paging data. Jackson fills both, and
 * the list activity takes the rows from gettTrackLessonContentses.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackLessonContentsResultsResponse {

    @JsonProperty("pagingInfo")
    public Pagination mPagination;
    /**
     * Can be null or empty; the activity treats an empty or missing list as the last page and
     * stops asking for more.
     */
    @JsonProperty("list")
    public List<TTrackLessonContents> tTrackLessonContentses;

    public Pagination getmPagination() {
        return mPagination;
    }

    public List<TTrackLessonContents> gettTrackLessonContentses() {
        return tTrackLessonContentses;
    }

    public void setmPagination(Pagination mPagination) {
        this.mPagination = mPagination;
    }

    public void settTrackLessonContentses(List<TTrackLessonContents> tTrackLessonContentses) {
        this.tTrackLessonContentses = tTrackLessonContentses;
    }
}
