/*
 * Results part of the tracks response: the page's tracks come from "list" and the paging data from
 * "pagingInfo". The list is handed out as it is, so when the list screen removes duplicates from
 * it, it changes this object's list.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackResultsResponse {
    @JsonProperty("list")
    public List<TTrack> tTracks;

    @JsonProperty("pagingInfo")
    public Pagination mPagination;

    public Pagination getmPagination() {
        return mPagination;
    }

    public void setmPagination(Pagination mPagination) {
        this.mPagination = mPagination;
    }

    public List<TTrack> gettTracks() {
        return tTracks;
    }

    public void settTracks(List<TTrack> tTracks) {
        this.tTracks = tTracks;
    }
}
