/*
 * Holds the outer layer of the track lesson-content preview reply. Jackson fills the status from
 * "status" and the results wrapper from "results", and callers read both through the getters.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

/**
 * Unknown keys are ignored so new server fields don't break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherPreviewLessonContentBaseResponse {
    @JsonProperty("status")
    public StatusResponse mResponseStatus;
    /**
     * Stays null when the reply has no "results" key, so callers must check it before reaching the
     * content items.
     */
    @JsonProperty("results")
    public TeacherPreviewLessonContentResultsResponse trackLessonContentsResultsResponse;

    public TeacherPreviewLessonContentResultsResponse getTrackLessonContentsResultsResponse() {
        return trackLessonContentsResultsResponse;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setTrackLessonContentsResultsResponse(TeacherPreviewLessonContentResultsResponse trackLessonContentsResultsResponse) {
        this.trackLessonContentsResultsResponse = trackLessonContentsResultsResponse;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
