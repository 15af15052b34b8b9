/*
 * Holds one track lesson-content entry that Jackson fills from JSON and that Realm can store. Its
 * getters and setters wrap public fields, and two entries count as equal when their ids match.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * Unknown JSON keys are skipped, so extra server fields don't stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TTrackLessonContents extends RealmObject implements Serializable {
    @JsonProperty("id")
    public int id;
    /**
     * Boxed so it can hold null when the JSON leaves it out or sends null; getTotalGoalProgress
     * reads that as 0f.
     */
    @JsonProperty("totalGoalProgress")
    public Float totalGoalProgress;
    @JsonProperty("lessonContentId")
    public int lessonContentId;
    @JsonProperty("lessonContentName")
    public String lessonContentName;
    @JsonProperty("counts")
    public int counts;

    public TTrackLessonContents() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getTotalGoalProgress() {
        return totalGoalProgress == null ? 0f : totalGoalProgress;
    }

    public void setTotalGoalProgress(float totalGoalProgress) {
        this.totalGoalProgress = totalGoalProgress;
    }

    public int getLessonContentId() {
        return lessonContentId;
    }

    public void setLessonContentId(int lessonContentId) {
        this.lessonContentId = lessonContentId;
    }

    public String getLessonContentName() {
        return lessonContentName;
    }

    public void setLessonContentName(String lessonContentName) {
        this.lessonContentName = lessonContentName;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    @Override
    public String toString() {
        // Shows the content name, which is null when no name was set.
        return getLessonContentName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TTrackLessonContents.class != o.getClass()) return false;
        TTrackLessonContents that = (TTrackLessonContents) o;
        return this.id == that.id;

    }

    @Override
    public int hashCode() {
        return id ^ (id >>> 32);
    }
}
