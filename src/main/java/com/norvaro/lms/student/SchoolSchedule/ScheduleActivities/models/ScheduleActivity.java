package com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One activity of a lecture. activityType follows Constants.EnrichmentType (a link or a file);
 * activityPath holds the link, or the file's path on the files server. Equality and hashing use
 * only the id, so a later page can drop rows already shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleActivity implements Serializable {

    @JsonProperty("id")
    public int id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("activityType")
    public int activityType;

    @JsonProperty("activityPath")
    public String activityPath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityPath() {
        return activityPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityPath(String activityPath) {
        this.activityPath = activityPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != ScheduleActivity.class) {
            return false;
        }
        return id == ((ScheduleActivity) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
