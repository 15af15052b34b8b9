/*
 * Jackson response for the content-tracking call, holding only the status block. It has no
 * ignoreUnknown annotation, so extra keys follow the mapper's own setting.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

public class TrackLessonContentBaseResponse {


    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
