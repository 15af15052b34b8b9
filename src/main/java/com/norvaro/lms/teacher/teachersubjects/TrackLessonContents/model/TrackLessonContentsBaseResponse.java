/*
 * Holds the top-level reply for the paged track lesson-content list. Jackson reads the status and
 * the "results" page from JSON, and the list activity checks both before showing rows.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackLessonContentsBaseResponse {
    @JsonProperty("status")
    public StatusResponse mResponseStatus;
    /**
     * Null when "results" is absent; the activity then treats the reply as an error and rolls back
     * its page counter.
     */
    @JsonProperty("results")
    public TrackLessonContentsResultsResponse trackLessonContentsResultsResponse;

    public TrackLessonContentsResultsResponse getTrackLessonContentsResultsResponse() {
        return trackLessonContentsResultsResponse;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setTrackLessonContentsResultsResponse(TrackLessonContentsResultsResponse trackLessonContentsResultsResponse) {
        this.trackLessonContentsResultsResponse = trackLessonContentsResultsResponse;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
