/*
 * Payload of a preview response with two lists of the same item type, the "list" array and the
 * "activities" array, plus paging info. Either list stays null when its key is absent, so callers
 * must null-check before iterating. Unknown keys are ignored.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PreviewLessonResultsResponse {

    @JsonProperty("list")
    public List<TPreviewLesson> tPreviewLessons;
    @JsonProperty("activities")
    public List<TPreviewLesson> activities;
    @JsonProperty("pagingInfo")
    public Pagination mPagination;

    public List<TPreviewLesson> getActivities() {
        return activities;
    }

    public void setActivities(List<TPreviewLesson> activities) {
        this.activities = activities;
    }

    public Pagination getmPagination() {
        return mPagination;
    }

    public void setmPagination(Pagination mPagination) {
        this.mPagination = mPagination;
    }

    public List<TPreviewLesson> gettPreviewLessons() {
        return tPreviewLessons;
    }

    public void settPreviewLessons(List<TPreviewLesson> tPreviewLessons) {
        this.tPreviewLessons = tPreviewLessons;
    }


}
