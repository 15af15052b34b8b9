/*
 * Jackson envelope for the preview endpoints, holding the parsed "results" payload beside the
 * shared status block. Unknown JSON keys are skipped, so extra server fields don't fail parsing. A
 * key missing from the JSON leaves its field null.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PreviewLessonBaseResponse implements Serializable {

    @JsonProperty(value = "results")
    public PreviewLessonResultsResponse previewLessonResultsResponse;
    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    public PreviewLessonResultsResponse getPreviewLessonResultsResponse() {
        return previewLessonResultsResponse;
    }

    public void setPreviewLessonResultsResponse(PreviewLessonResultsResponse previewLessonResultsResponse) {
        this.previewLessonResultsResponse = previewLessonResultsResponse;
    }


    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
