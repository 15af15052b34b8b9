/*
 * Holds one track read from JSON by Jackson and stored by Realm. The subject name, title and
 * creator name getters return an empty string instead of null, and the progress getter returns 0
 * when the boxed value is absent, so row views can bind them without null checks. Equality looks
 * at the id alone, and the list screen relies on that when it drops tracks of a new page that are
 * already shown.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

import io.realm.RealmObject;

/**
 * Unknown JSON keys are skipped, so extra server fields do not stop parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TTrack extends RealmObject implements Serializable {
    /**
     * Server id of the track; it is the only field that equals compares.
     */
    @JsonProperty("id")
    public int mPk_i_id;

    @JsonProperty("isDefault")
    public boolean b_is_default;

    @JsonProperty("isDeleted")
    public boolean b_is_deleted;

    /**
     * Primitive int, so a missing JSON value leaves 0 rather than null.
     */
    @JsonProperty("subjectId")
    public int i_subject_id;

    @JsonProperty("schoolId")
    public int i_school_id;

    @JsonProperty("subjectName")
    public String s_subject_name;

    @JsonProperty("title")
    public String s_title;

    @JsonProperty("counts")
    public int i_counts;

    @JsonProperty("description")
    public String s_description;

    @JsonProperty("createdDate")
    public Date dt_created_date;

    @JsonProperty("createdBy")
    public int i_created_by;

    @JsonProperty("modifiedBy")
    public int i_modified_By;

    @JsonProperty("modifiedDate")
    public Date dt_modified_date;

    @JsonProperty("createdByName")
    public String s_created_by_name;

    /**
     * Boxed so a missing or null JSON value stays null; getTrackProgressPercentage maps null to
     * 0f.
     */
    @JsonProperty("trackProgressPercentage")
    public Float trackProgressPercentage;

    public int getmPk_i_id() {
        return mPk_i_id;
    }

    public void setmPk_i_id(int mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }

    public boolean isB_is_default() {
        return b_is_default;
    }

    public void setB_is_default(boolean b_is_default) {
        this.b_is_default = b_is_default;
    }

    public boolean isB_is_deleted() {
        return b_is_deleted;
    }

    public void setB_is_deleted(boolean b_is_deleted) {
        this.b_is_deleted = b_is_deleted;
    }

    public int getI_subject_id() {
        return i_subject_id;
    }

    public void setI_subject_id(int i_subject_id) {
        this.i_subject_id = i_subject_id;
    }

    public int getI_school_id() {
        return i_school_id;
    }

    public void setI_school_id(int i_school_id) {
        this.i_school_id = i_school_id;
    }

    /**
     * An empty string in place of null keeps the row text "subject - title" free of the word null.
     */
    public String getS_subject_name() {
        return s_subject_name!=null?s_subject_name:"";
    }

    public void setS_subject_name(String s_subject_name) {
        this.s_subject_name = s_subject_name;
    }

    public String getS_title() {
        return s_title!=null?s_title:"";
    }

    public void setS_title(String s_title) {
        this.s_title = s_title;
    }

    public int getI_counts() {
        return i_counts;
    }

    public void setI_counts(int i_counts) {
        this.i_counts = i_counts;
    }

    /**
     * Unlike the other text getters this one returns the raw value, which may be null.
     */
    public String getS_description() {
        return s_description;
    }

    public void setS_description(String s_description) {
        this.s_description = s_description;
    }

    public Date getDt_created_date() {
        return dt_created_date;
    }

    public void setDt_created_date(Date dt_created_date) {
        this.dt_created_date = dt_created_date;
    }

    public int getI_created_by() {
        return i_created_by;
    }

    public void setI_created_by(int i_created_by) {
        this.i_created_by = i_created_by;
    }

    public int getI_modified_By() {
        return i_modified_By;
    }

    public void setI_modified_By(int i_modified_By) {
        this.i_modified_By = i_modified_By;
    }

    public Date getDt_modified_date() {
        return dt_modified_date;
    }

    public void setDt_modified_date(Date dt_modified_date) {
        this.dt_modified_date = dt_modified_date;
    }

    public String getS_created_by_name() {
        return s_created_by_name!=null?s_created_by_name:"";
    }

    public void setS_created_by_name(String s_created_by_name) {
        this.s_created_by_name = s_created_by_name;
    }

    /**
     * Unboxes safely: null gives 0f, and 12.5 stays 12.5.
     */
    public float getTrackProgressPercentage() {
        return trackProgressPercentage != null ? trackProgressPercentage : 0f;
    }

    /**
     * Takes a primitive, so this setter can never put null back into the field.
     */
    public void setTrackProgressPercentage(float trackProgressPercentage) {
        this.trackProgressPercentage = trackProgressPercentage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same runtime class; after that only ids are compared, so two tracks
        // with id 7 but different titles count as equal.
        if (o == null || TTrack.class != o.getClass()) return false;

        TTrack tTrack = (TTrack) o;

        return mPk_i_id == tTrack.mPk_i_id;
    }

    @Override
    public int hashCode() {
        return  mPk_i_id ^ (mPk_i_id >>> 32);
    }

    @Override
    public String toString() {
        // Gives the title, or an empty string when the title is null.
        return this.getS_title();
    }
}
