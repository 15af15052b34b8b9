/*
 * Holds one student's row in the teacher report: counts, percentages, name and order, bound from
 * JSON by Jackson and stored by Realm. Public getters and setters delegate to the realmGet$ and
 * realmSet$ accessors instead of touching fields, so a Realm-managed subclass that overrides those
 * accessors supplies stored values through the same getters. Equality and hashing rest on
 * studentId alone, which lets collections drop repeated students; toString yields the full name.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TStudentReport extends RealmObject implements Serializable {

    @JsonProperty("counterRow")
    public int counterRow;

    @JsonProperty("assignmentCount")
    public int assignmentCount;

    @JsonProperty("genderId")
    public int genderID;

    @JsonProperty("concurrentLessonCount")
    public int concurrentLessonCount;

    @JsonProperty("counts")
    public int counts;

    @JsonProperty("examCount")
    public int examCount;

    @JsonProperty("rownumber")
    public int rownumber;

    /**
     * studentId is taken as sent by the server; equals and hashCode rest on it alone.
     */
    @JsonProperty("studentId")
    public int studentId;

    /**
     * The five percentage fields are boxed Float, so a missing or null JSON value stays null; the
     * int and double fields instead keep 0 when their key is absent.
     */
    @JsonProperty("assignmentDegreePercentage")
    public Float assignmentDegreePercentage;

    @JsonProperty("concurrentLessonPercentage")
    public Float concurrentLessonPercentage;

    @JsonProperty("defaultTracksGoalProgress")
    public Float defaultTracksGoalProgress;

    @JsonProperty("downloadSubjectPercentage")
    public Float downloadSubjectPercentage;

    @JsonProperty("examDegreePercentage")
    public Float examDegreePercentage;

    @JsonProperty("fullName")
    public String fullName;

    /**
     * orderNumber is a double, unlike the int counters, so a fractional order value from the
     * server keeps its fraction.
     */
    @JsonProperty("orderNumber")
    public double orderNumber;

    /**
     * Both Jackson and Realm need this no-argument constructor to create instances before filling
     * their fields.
     */
    public TStudentReport() {
    }

    /**
     * Reads through realmGet$ rather than the field, so a Realm proxy overriding that accessor
     * returns the stored value.
     */
    public int getAssignmentCount() {
        return realmGet$assignmentCount();
    }

    /**
     * Unboxes the Float into float, so it throws NullPointerException when the value is null; the
     * same holds for the other four percentage getters.
     */
    public float getAssignmentDegreePercentage() {
        return realmGet$assignmentDegreePercentage();
    }

    public int getConcurrentLessonCount() {
        return realmGet$concurrentLessonCount();
    }

    public float getConcurrentLessonPercentage() {
        return realmGet$concurrentLessonPercentage();
    }

    public int getCounterRow() {
        return realmGet$counterRow();
    }

    public int getCounts() {
        return realmGet$counts();
    }

    public float getDefaultTracksGoalProgress() {
        return realmGet$defaultTracksGoalProgress();
    }

    public float getDownloadSubjectPercentage() {
        return realmGet$downloadSubjectPercentage();
    }

    public int getExamCount() {
        return realmGet$examCount();
    }

    public float getExamDegreePercentage() {
        return realmGet$examDegreePercentage();
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    /**
     * Among the public accessors genderID has only this getter; it is written by Jackson or
     * through realmSet$genderID.
     */
    public int getGenderID() {
        return realmGet$genderID();
    }

    public double getOrderNumber() {
        return realmGet$orderNumber();
    }

    public int getRownumber() {
        return realmGet$rownumber();
    }

    public int getStudentId() {
        return realmGet$studentId();
    }

    public void setAssignmentCount(int assignmentCount) {
        realmSet$assignmentCount(assignmentCount);
    }

    /**
     * The float argument is autoboxed, so these setters can never store null; only the realmSet$
     * form accepts a null Float.
     */
    public void setAssignmentDegreePercentage(float assignmentDegreePercentage) {
        realmSet$assignmentDegreePercentage(assignmentDegreePercentage);
    }

    public void setConcurrentLessonCount(int concurrentLessonCount) {
        realmSet$concurrentLessonCount(concurrentLessonCount);
    }

    public void setConcurrentLessonPercentage(float concurrentLessonPercentage) {
        realmSet$concurrentLessonPercentage(concurrentLessonPercentage);
    }

    public void setCounterRow(int counterRow) {
        realmSet$counterRow(counterRow);
    }

    public void setCounts(int counts) {
        realmSet$counts(counts);
    }

    public void setDefaultTracksGoalProgress(float defaultTracksGoalProgress) {
        realmSet$defaultTracksGoalProgress(defaultTracksGoalProgress);
    }

    public void setDownloadSubjectPercentage(float downloadSubjectPercentage) {
        realmSet$downloadSubjectPercentage(downloadSubjectPercentage);
    }

    public void setExamCount(int examCount) {
        realmSet$examCount(examCount);
    }

    public void setExamDegreePercentage(float examDegreePercentage) {
        realmSet$examDegreePercentage(examDegreePercentage);
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public void setOrderNumber(double orderNumber) {
        realmSet$orderNumber(orderNumber);
    }

    public void setRownumber(int rownumber) {
        realmSet$rownumber(rownumber);
    }

    /**
     * Changing studentId changes equals and hashCode, so an instance already held in a HashSet or
     * as a HashMap key will no longer be found there.
     */
    public void setStudentId(int studentId) {
        realmSet$studentId(studentId);
    }

    // Field accessors used by Realm
    public int realmGet$counterRow() {
        return counterRow;
    }

    public int realmGet$assignmentCount() {
        return assignmentCount;
    }

    public int realmGet$genderID() {
        return genderID;
    }

    public int realmGet$concurrentLessonCount() {
        return concurrentLessonCount;
    }

    public int realmGet$counts() {
        return counts;
    }

    public int realmGet$examCount() {
        return examCount;
    }

    public int realmGet$rownumber() {
        return rownumber;
    }

    public int realmGet$studentId() {
        return studentId;
    }

    /**
     * The Float accessors hand back the field unconverted, so null passes through here even though
     * the public getters would fail on it.
     */
    public Float realmGet$assignmentDegreePercentage() {
        return assignmentDegreePercentage;
    }

    public Float realmGet$concurrentLessonPercentage() {
        return concurrentLessonPercentage;
    }

    public Float realmGet$defaultTracksGoalProgress() {
        return defaultTracksGoalProgress;
    }

    public Float realmGet$downloadSubjectPercentage() {
        return downloadSubjectPercentage;
    }

    public Float realmGet$examDegreePercentage() {
        return examDegreePercentage;
    }

    public String realmGet$fullName() {
        return fullName;
    }

    public double realmGet$orderNumber() {
        return orderNumber;
    }


    /**
     * Each realmSet$ stores its argument as given, with no range or null check.
     */
    public void realmSet$counterRow(int counterRow) {
        this.counterRow = counterRow;
    }

    public void realmSet$assignmentCount(int assignmentCount) {
        this.assignmentCount = assignmentCount;
    }

    public void realmSet$genderID(int genderID) {
        this.genderID = genderID;
    }

    public void realmSet$concurrentLessonCount(int concurrentLessonCount) {
        this.concurrentLessonCount = concurrentLessonCount;
    }

    public void realmSet$counts(int counts) {
        this.counts = counts;
    }

    public void realmSet$examCount(int examCount) {
        this.examCount = examCount;
    }

    public void realmSet$rownumber(int rownumber) {
        this.rownumber = rownumber;
    }

    public void realmSet$studentId(int studentId) {
        this.studentId = studentId;
    }

    public void realmSet$assignmentDegreePercentage(Float assignmentDegreePercentage) {
        this.assignmentDegreePercentage = assignmentDegreePercentage;
    }

    public void realmSet$concurrentLessonPercentage(Float concurrentLessonPercentage) {
        this.concurrentLessonPercentage = concurrentLessonPercentage;
    }

    public void realmSet$defaultTracksGoalProgress(Float defaultTracksGoalProgress) {
        this.defaultTracksGoalProgress = defaultTracksGoalProgress;
    }

    public void realmSet$downloadSubjectPercentage(Float downloadSubjectPercentage) {
        this.downloadSubjectPercentage = downloadSubjectPercentage;
    }

    public void realmSet$examDegreePercentage(Float examDegreePercentage) {
        this.examDegreePercentage = examDegreePercentage;
    }

    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    public void realmSet$orderNumber(double orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Rows of the same student are equal, so a later page that repeats a listed student is
     * recognised as a duplicate.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass, such as a Realm proxy,
        // never equals a plain TStudentReport even with a matching studentId.
        if (o == null || getClass() != o.getClass()) return false;
        // Only studentId is compared: rows for student 42 with different names or percentages
        // still count as equal.
        return studentId == ((TStudentReport) o).studentId;
    }

    @Override
    public int hashCode() {
        // Returns studentId itself, keeping hashing consistent with equals; two rows with
        // studentId 42 both hash to 42, and a HashSet keeps only the first one added.
        return studentId;
    }

    @Override
    public String toString() {
        // Uses the full name as display text; returns null when fullName was never set.
        return getFullName();
    }
}
