package com.norvaro.lms.teacher.teachersubjects.TrackStudents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

/**
 * Reply of a track's students: {"status": {...}, "results": {"pagingInfo": {...}, "list": [...]}}.
 * The activity treats a null "results" as a failed request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackStudentsBaseResponse {

    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    @JsonProperty("results")
    public Results results;

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public Results getResults() {
        return results;
    }

    /**
     * One page of students. An empty or missing "list" ends the paging.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Results {

        @JsonProperty("pagingInfo")
        public Pagination mPagination;

        @JsonProperty("list")
        public List<TTrackStudent> list;

        public List<TTrackStudent> getList() {
            return list;
        }
    }
}
