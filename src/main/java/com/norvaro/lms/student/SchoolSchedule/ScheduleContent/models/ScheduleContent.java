package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One content item of a lecture, under the same keys as a lesson item (TPreviewLesson).
 * activityTypeCode follows Constants.ActivityTypeCodeFromIEN.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleContent implements Serializable {

    @JsonProperty("id")
    public int id;

    @JsonProperty("title")
    public String title;

    @JsonProperty("linkOrPath")
    public String linkOrPath;

    @JsonProperty("activityTypeCode")
    public int activityTypeCode;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkOrPath() {
        return linkOrPath;
    }

    public int getActivityTypeCode() {
        return activityTypeCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLinkOrPath(String linkOrPath) {
        this.linkOrPath = linkOrPath;
    }

    public void setActivityTypeCode(int activityTypeCode) {
        this.activityTypeCode = activityTypeCode;
    }

    /** Compared by id, as the other items of a lecture, so the list drops a repeated item. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if ((obj == null) || (obj.getClass() != ScheduleContent.class))
            return false;
        return id == ((ScheduleContent) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
