/*
 * Holds one lesson entry of a track as returned by the lesson-content endpoint, and as a
 * RealmObject it can also be stored in a Realm database. Jackson fills the public fields from the
 * JSON keys named in the annotations. Identity rests on the server id alone: equals and hashCode
 * both use mPk_i_id, so lists and sets treat two copies with the same id as one lesson even when
 * their other fields differ.
 */
package com.norvaro.lms.student.MySubjectsTask.myTrackLesson.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

import io.realm.RealmObject;

/**
 * Unknown keys are skipped instead of making Jackson throw, so extra fields in the server's JSON
 * do not break parsing of the whole lesson list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TTrackLesson extends RealmObject implements Serializable {

    /**
     * Server id and the only field equality uses; being a primitive int, it stays 0 when the "id"
     * key is absent, so all such lessons compare equal.
     */
    @JsonProperty("id")
    public int mPk_i_id;
    @JsonProperty("counts")
    public int i_counts;
    @JsonProperty("isPublished")
    public boolean b_is_published;
    @JsonProperty("itemCount")
    public int i_item_count;
    @JsonProperty("status")
    public int b_status;
    /**
     * Date fields are filled using the mapper's date settings; a missing or null key leaves them
     * null.
     */
    @JsonProperty("createdDate")
    public Date dt_created_date;
    @JsonProperty("createdBy")
    public int i_created_by;
    @JsonProperty("modifiedDate")
    public Date dt_modified_date;
    @JsonProperty("modifiedBy")
    public int i_modified_By;

    @JsonProperty("lessonId")
    public int i_lesson_id;
    @JsonProperty("description")
    public String s_description;
    @JsonProperty("statusStr")
    public String s_status_str;
    @JsonProperty("name")
    public String s_name;
    @JsonProperty("schoolId")
    public int i_school_id;
    @JsonProperty("teacherName")
    public String s_teacher_name;
    @JsonProperty("schoolName")
    public String s_school_name;
    @JsonProperty("currentUserRole")
    public int i_current_user_role;
    @JsonProperty("note")
    public String s_note;
    @JsonProperty("subjectId")
    public int i_subject_id;

    /**
     * Content items are kept as one String rather than a typed list, so their inner structure is
     * not parsed here.
     */
    @JsonProperty("contentItems")
    public String s_content_items;

    @JsonProperty("lessonContentItemType")
    public String s_lesson_content_item_type;


    /**
     * Jackson and Realm both create instances through this public no-argument constructor and then
     * set the fields.
     */
    public TTrackLesson() {

    }

    /*** Method Overrides**/
    @Override
    public String toString() {
        // Shows the lesson as its name wherever it is turned into text; a lesson without a name
        // yields null here.
        return getS_name();
    }

    /**
     * Equality is by id alone: lessons with id 7 named "Intro" and "Intro 2" are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        // The exact class check, rather than instanceof, means an instance of a subclass is never
        // equal to a TTrackLesson, even with the same id.
        if ((object == null) || (TTrackLesson.class != object.getClass()))
            return false;

        TTrackLesson that = (TTrackLesson) object;
        return this.mPk_i_id == that.mPk_i_id;

    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which keeps it in step with equals: id 42 hashes to 42, as
        // does any other lesson with id 42.
        return mPk_i_id;
    }

    /***
     * Set and get Methods
     *****/

    public int getI_lesson_id() {
        return i_lesson_id;
    }

    public void setI_lesson_id(int i_lesson_id) {
        this.i_lesson_id = i_lesson_id;
    }

    public String getS_description() {
        return s_description;
    }

    public void setS_description(String s_description) {
        this.s_description = s_description;
    }

    public String getS_status_str() {
        return s_status_str;
    }

    public void setS_status_str(String s_status_str) {
        this.s_status_str = s_status_str;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public int getI_school_id() {
        return i_school_id;
    }

    public void setI_school_id(int i_school_id) {
        this.i_school_id = i_school_id;
    }

    public String getS_teacher_name() {
        return s_teacher_name;
    }

    public void setS_teacher_name(String s_teacher_name) {
        this.s_teacher_name = s_teacher_name;
    }

    public String getS_school_name() {
        return s_school_name;
    }

    public void setS_school_name(String s_school_name) {
        this.s_school_name = s_school_name;
    }

    public int getI_current_user_role() {
        return i_current_user_role;
    }

    public void setI_current_user_role(int i_current_user_role) {
        this.i_current_user_role = i_current_user_role;
    }

    public String getS_note() {
        return s_note;
    }

    public void setS_note(String s_note) {
        this.s_note = s_note;
    }

    public int getI_subject_id() {
        return i_subject_id;
    }

    public void setI_subject_id(int i_subject_id) {
        this.i_subject_id = i_subject_id;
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

    public String getS_content_items() {
        return s_content_items;
    }

    public void setS_content_items(String s_content_items) {
        this.s_content_items = s_content_items;
    }

    public String getS_lesson_content_item_type() {
        return s_lesson_content_item_type;
    }

    public void setS_lesson_content_item_type(String s_lesson_content_item_type) {
        this.s_lesson_content_item_type = s_lesson_content_item_type;
    }
    /**
     * Changing the id while the object sits in a hash-based set or map makes later lookups miss
     * it, since both equals and hashCode derive from this value.
     */
    public int getmPk_i_id() {
        return mPk_i_id;
    }

    public void setmPk_i_id(int mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }

    public int getI_counts() {
        return i_counts;
    }

    public void setI_counts(int i_counts) {
        this.i_counts = i_counts;
    }

    public boolean isB_is_published() {
        return b_is_published;
    }

    public void setB_is_published(boolean b_is_published) {
        this.b_is_published = b_is_published;
    }

    public int getI_item_count() {
        return i_item_count;
    }

    public void setI_item_count(int i_item_count) {
        this.i_item_count = i_item_count;
    }

    public int getB_status() {
        return b_status;
    }

    public void setB_status(int b_status) {
        this.b_status = b_status;
    }

    public Date getDt_created_date() {
        return dt_created_date;
    }

    public void setDt_created_date(Date dt_created_date) {
        this.dt_created_date = dt_created_date;
    }

    /**
     * The modified date comes from the "modifiedDate" key and, like the created date, stays null
     * when the server leaves it out.
     */
    public Date getDt_modified_date() {
        return dt_modified_date;
    }

    public void setDt_modified_date(Date dt_modified_date) {
        this.dt_modified_date = dt_modified_date;
    }
}
