/*
 * Lesson content item that is both a Jackson-parsed API object and a Realm-stored record, carrying
 * ids, audit dates, title, type, content, link and view and selection flags. Identity rests on the
 * server id alone, and a nested enum turns a type string into a viewer kind.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TPreviewLesson extends RealmObject implements Serializable {

    @JsonProperty("modifiedBy")
    public int i_modified_By;

    @JsonProperty("modifiedDate")
    public Date dt_modified_date;

    @JsonProperty("createdBy")
    public int i_created_by;

    @JsonProperty("createdDate")
    public Date dt_created_date;

    @JsonProperty("orderNo")
    public int s_order_no;

    @JsonProperty("id")
    public int mPk_i_id;

    @JsonProperty("lessonContentId")
    public int i_lesson_content_id;

    @JsonProperty("description")
    public String s_description;

    @JsonProperty("activityTypeCode")
    public int i_activity_type_code;

    @JsonProperty("title")
    public String s_title;


    @JsonProperty("itemType")
    public int i_item_type;

    @JsonProperty("itemTypeTitle")
    public String s_item_type_title;
    @JsonProperty("isViewd")
    public boolean b_is_viewd;
    @JsonProperty("itemContent")
    public String s_item_content;
    @JsonProperty("inDB")
    public boolean b_inDB;
    @JsonProperty("referenceId")
    public String s_reference_Id;
    @JsonProperty("weight")
    public int i_weight;
    @JsonProperty("counts")
    public int i_counts;
    @JsonProperty("linkOrPath")
    public String s_link_Or_Path;
    @JsonProperty("selected")
    public boolean b_selected;

    /**
     * Jackson and Realm both build instances through this no-argument constructor, so it must stay
     * public.
     */
    public TPreviewLesson() {

    }

    public int getI_item_type() {
        return i_item_type;
    }

    public void setI_item_type(int i_item_type) {
        this.i_item_type = i_item_type;
    }

    public String getS_item_type_title() {
        return s_item_type_title;
    }

    public void setS_item_type_title(String s_item_type_title) {
        this.s_item_type_title = s_item_type_title;
    }

    public boolean isB_selected() {
        return b_selected;
    }

    public void setB_selected(boolean b_selected) {
        this.b_selected = b_selected;
    }

    public String getS_item_content() {
        return s_item_content;
    }

    public void setS_item_content(String s_item_content) {
        this.s_item_content = s_item_content;
    }

    public boolean isB_inDB() {
        return b_inDB;
    }

    public void setB_inDB(boolean b_inDB) {
        this.b_inDB = b_inDB;
    }

    public String getS_reference_Id() {
        return s_reference_Id;
    }

    public void setS_reference_Id(String s_reference_Id) {
        this.s_reference_Id = s_reference_Id;
    }

    public int getI_weight() {
        return i_weight;
    }

    public void setI_weight(int i_weight) {
        this.i_weight = i_weight;
    }

    public int getI_counts() {
        return i_counts;
    }

    public void setI_counts(int i_counts) {
        this.i_counts = i_counts;
    }

    public String getS_link_Or_Path() {
        return s_link_Or_Path;
    }

    public void setS_link_Or_Path(String s_link_Or_Path) {
        this.s_link_Or_Path = s_link_Or_Path;
    }

    public boolean isB_is_viewd() {
        return b_is_viewd;
    }

    public void setB_is_viewd(boolean b_is_viewd) {
        this.b_is_viewd = b_is_viewd;
    }

    public int getmPk_i_id() {
        return mPk_i_id;
    }

    public void setmPk_i_id(int mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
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

    public int getI_created_by() {
        return i_created_by;
    }

    public void setI_created_by(int i_created_by) {
        this.i_created_by = i_created_by;
    }

    public Date getDt_created_date() {
        return dt_created_date;
    }

    public void setDt_created_date(Date dt_created_date) {
        this.dt_created_date = dt_created_date;
    }

    public int getS_order_no() {
        return s_order_no;
    }

    public void setS_order_no(int s_order_no) {
        this.s_order_no = s_order_no;
    }

    public int getI_lesson_content_id() {
        return i_lesson_content_id;
    }

    public void setI_lesson_content_id(int i_lesson_content_id) {
        this.i_lesson_content_id = i_lesson_content_id;
    }

    public String getS_description() {
        return s_description;
    }

    public void setS_description(String s_description) {
        this.s_description = s_description;
    }

    public int getI_activity_type_code() {
        return i_activity_type_code;
    }

    public void setI_activity_type_code(int i_activity_type_code) {
        this.i_activity_type_code = i_activity_type_code;
    }

    public String getS_title() {
        return s_title;
    }

    public void setS_title(String s_title) {
        this.s_title = s_title;
    }

    /**
     * Shows only the title, so this returns null when the title was never set.
     */
    @Override
    public String toString() {
        return getS_title();
    }


    /**
     * Two items are equal when they are of exactly this class and share the same id, even if every
     * other field differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The exact class comparison means a subclass instance never equals a plain one, even with
        // the same id.
        if (TPreviewLesson.class == obj.getClass()) {

            TPreviewLesson other = (TPreviewLesson) obj;

            if (this.getmPk_i_id() == other.getmPk_i_id())
                return true;
        }
        return false;
    }


    @Override
    public int hashCode() {
        return mPk_i_id ^ (mPk_i_id >>> 32);
    }

    /**
     * Maps a type string to a viewer kind, and each constant's value is its own name.
     */
    public enum ViewType {

        PDF("PDF"), URL("URL"), VIDEO("VIDEO"), IMAGE("IMAGE"), HTML("HTML"), QUESTION("QUESTION"), EXAM("EXAM"), TEXT("TEXT"), YOUTUBE("YOUTUBE");

        public String mIntValue;

        ViewType(String value) {
            mIntValue = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value matches
         * exactly and case-sensitively. An unknown or null string falls back to the default, so
         * "VIDEO" gives VIDEO while "video" gives PDF.
         */
        public static ViewType mapIntToValue(final String stateInt) {
            for (ViewType value : ViewType.values()) {
                if (value.getValue().equals(stateInt)) {
                    return value;
                }
            }
            return getDefault();
        }

        /**
         * PDF is the fallback for any unrecognized type string.
         */
        public static ViewType getDefault() {
            return PDF;
        }

        public String getValue() {
            return mIntValue;
        }
    }
}
