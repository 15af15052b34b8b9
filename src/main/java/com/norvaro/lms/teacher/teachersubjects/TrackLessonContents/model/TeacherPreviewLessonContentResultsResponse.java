/*
 * Holds the middle layer of the preview reply, the "contentItems" object. It reuses the
 * student-side preview results type, so both previews parse the same structure.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model.PreviewLessonResultsResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherPreviewLessonContentResultsResponse {

    /**
     * Null if the reply lacks "contentItems".
     */
    @JsonProperty("contentItems")
    public PreviewLessonResultsResponse tTrackLessonContentses;

    public PreviewLessonResultsResponse gettTrackLessonContentses() {
        return tTrackLessonContentses;
    }

    public void settTrackLessonContentses(PreviewLessonResultsResponse tTrackLessonContentses) {
        this.tTrackLessonContentses = tTrackLessonContentses;
    }
}
