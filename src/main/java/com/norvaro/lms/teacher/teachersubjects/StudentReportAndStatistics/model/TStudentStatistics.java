/*
 * Holds one student's line in the teacher statistics list, bound from JSON by Jackson and stored
 * by Realm. It covers row count, total, view count, gender, id, name and a percentage. As in the
 * report row, public accessors delegate to realmGet$ and realmSet$ methods. Unlike the report row,
 * equals and hashCode are not overridden, so two objects with the same studentId stay distinct in
 * sets and lists.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TStudentStatistics extends RealmObject implements Serializable {

    @JsonProperty("countRow")
    public int countRow;

    @JsonProperty("allCount")
    public int allCount;

    @JsonProperty("countView")
    public int countView;

    @JsonProperty("genderId")
    public int genderID;

    @JsonProperty("studentId")
    public int studentId;

    @JsonProperty("studentName")
    public String studentName;

    /**
     * Boxed Float, so an absent or null percentage stays null instead of turning into 0.
     */
    @JsonProperty("percentage")
    public Float percentage;

    public TStudentStatistics() {
    }

    public int getAllCount() {
        return realmGet$allCount();
    }

    public int getCountRow() {
        return realmGet$countRow();
    }

    public int getCountView() {
        return realmGet$countView();
    }

    /**
     * genderID has no public setter; it is filled by Jackson or by realmSet$genderID.
     */
    public int getGenderID() {
        return realmGet$genderID();
    }

    /**
     * Unboxes percentage, so this throws NullPointerException when the server sent no value.
     */
    public float getPercentage() {
        return realmGet$percentage();
    }

    public int getStudentId() {
        return realmGet$studentId();
    }

    public void setAllCount(int allCount) {
        realmSet$allCount(allCount);
    }

    public void setCountRow(int countRow) {
        realmSet$countRow(countRow);
    }

    public void setCountView(int countView) {
        realmSet$countView(countView);
    }

    /**
     * The float argument is autoboxed, so this setter cannot set percentage back to null.
     */
    public void setPercentage(float percentage) {
        realmSet$percentage(percentage);
    }

    public void setStudentId(int studentId) {
        realmSet$studentId(studentId);
    }

    public void setStudentName(String studentName) {
        realmSet$studentName(studentName);
    }

    public String getStudentName() {
        return realmGet$studentName();
    }

    // Field accessors used by Realm
    public int realmGet$countRow() {
        return countRow;
    }

    public int realmGet$allCount() {
        return allCount;
    }

    public int realmGet$genderID() {
        return genderID;
    }

    public int realmGet$countView() {
        return countView;
    }

    public int realmGet$studentId() {
        return studentId;
    }

    public String realmGet$studentName() {
        return studentName;
    }

    /**
     * Returns the Float unconverted, so a caller that must detect a missing percentage can use
     * this instead of getPercentage.
     */
    public Float realmGet$percentage() {
        return percentage;
    }


    public void realmSet$countRow(int countRow) {
        this.countRow = countRow;
    }

    public void realmSet$allCount(int allCount) {
        this.allCount = allCount;
    }

    public void realmSet$genderID(int genderID) {
        this.genderID = genderID;
    }

    public void realmSet$countView(int countView) {
        this.countView = countView;
    }

    public void realmSet$studentId(int studentId) {
        this.studentId = studentId;
    }

    public void realmSet$studentName(String studentName) {
        this.studentName = studentName;
    }

    public void realmSet$percentage(Float percentage) {
        this.percentage = percentage;
    }

    @Override
    public String toString() {
        // Returns studentName as display text, which is null when the key was missing.
        return getStudentName();
    }
}
