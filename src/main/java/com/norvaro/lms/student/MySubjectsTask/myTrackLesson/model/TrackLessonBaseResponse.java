/*
 * Wraps the whole reply of the track-lesson endpoint: the lesson page sits under "results" and the
 * request outcome under "status". Either field is null when its key is absent, so code that reads
 * the results should check for null first.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackLessonBaseResponse {

    @JsonProperty("results")
    public TrackLessonResultsResponse trackLessonResultsResponse;

    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    public TrackLessonResultsResponse getTrackLessonResultsResponse() {
        return trackLessonResultsResponse;
    }

    public void setTrackLessonResultsResponse(TrackLessonResultsResponse trackLessonResultsResponse) {
        this.trackLessonResultsResponse = trackLessonResultsResponse;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
