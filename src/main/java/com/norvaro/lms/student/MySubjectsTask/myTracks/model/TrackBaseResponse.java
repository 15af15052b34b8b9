/*
 * Top-level body of the tracks request. It holds a status object, whose non-empty message the list
 * screen shows as a toast, and the results object with the page of tracks. Either field stays null
 * when the JSON leaves it out, and the list screen treats a missing results object as a failed
 * load.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackBaseResponse {
    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    /**
     * Null results make TrackListFragment roll the page counter back and show its error toast.
     */
    @JsonProperty("results")
    public TrackResultsResponse trackResultsResponse;

    public TrackResultsResponse getTrackResultsResponse() {
        return trackResultsResponse;
    }

    public void setTrackResultsResponse(TrackResultsResponse trackResultsResponse) {
        this.trackResultsResponse = trackResultsResponse;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
