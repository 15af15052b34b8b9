/*
 * Maps one subject-level report entry from JSON with Jackson and stores it as a Realm object,
 * holding integer counts and ranks, double percentages, a row number and a long id. The public
 * get/set methods never touch fields directly. They call the realmGet$/realmSet$ accessors further
 * down, which read and write the matching field. Equality and hash code depend only on the id, so
 * two instances with the same id count as one in sets and map keys, whatever their other values.
 */
package com.norvaro.lms.student.myReport.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

// entity for save to database.
@JsonIgnoreProperties(ignoreUnknown = true)
public class TOrderInSubject extends RealmObject {

    /**
     * Static, so Realm does not store it as a column and Jackson does not bind it from the
     * response.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";
    @JsonProperty("counterRow")
    public int counterRow;

    @JsonProperty("orderNumber")
    public int orderNumber;

    @JsonProperty("assignmentCount")
    public int assignmentCount;

    @JsonProperty("examCount")
    public int examCount;

    @JsonProperty("concurrentLessonCount")
    public int concurrentLessonCount;

    @JsonProperty("downloadSubjectPercentage")
    public double downloadSubjectPercentage;

    @JsonProperty("assignmentDegreePercentage")
    public double assignmentDegreePercentage;

    @JsonProperty("examDegreePercentage")
    public double examDegreePercentage;

    @JsonProperty("concurrentLessonPercentage")
    public double concurrentLessonPercentage;

    @JsonProperty("defaultTracksGoalProgress")
    public double defaultTracksGoalProgress;

    /**
     * The JSON key id lands in mPk_i_id. Equals and hashCode read only this value, so changing it
     * changes the object's identity in hashed collections.
     */
    @JsonProperty("id")
    public long mPk_i_id;


    @JsonProperty("rownumber")
    public int rownumber;

    /**
     * Public no-argument constructor, so that Jackson and Realm can create instances before
     * filling their fields.
     */
    public TOrderInSubject() {
    }

    /**
     * Reads go through realmGet$ rather than the field. On an unmanaged object it returns the
     * field, and Realm's proxy subclass overrides it to read the database for a managed one.
     */
    public int getCounterRow() {
        return realmGet$counterRow();
    }

    public void setCounterRow(int counterRow) {
        realmSet$counterRow(counterRow);
    }

    public int getOrderNumber() {
        return realmGet$orderNumber();
    }

    public void setOrderNumber(int orderNumber) {
        realmSet$orderNumber(orderNumber);
    }

    public int getAssignmentCount() {
        return realmGet$assignmentCount();
    }

    public void setAssignmentCount(int assignmentCount) {
        realmSet$assignmentCount(assignmentCount);
    }

    public int getExamCount() {
        return realmGet$examCount();
    }

    public void setExamCount(int examCount) {
        realmSet$examCount(examCount);
    }

    public int getConcurrentLessonCount() {
        return realmGet$concurrentLessonCount();
    }

    public void setConcurrentLessonCount(int concurrentLessonCount) {
        realmSet$concurrentLessonCount(concurrentLessonCount);
    }

    public double getDownloadSubjectPercentage() {
        return realmGet$downloadSubjectPercentage();
    }

    public void setDownloadSubjectPercentage(double downloadSubjectPercentage) {
        realmSet$downloadSubjectPercentage(downloadSubjectPercentage);
    }

    public double getAssignmentDegreePercentage() {
        return realmGet$assignmentDegreePercentage();
    }

    public void setAssignmentDegreePercentage(double assignmentDegreePercentage) {
        realmSet$assignmentDegreePercentage(assignmentDegreePercentage);
    }

    public double getExamDegreePercentage() {
        return realmGet$examDegreePercentage();
    }

    public void setExamDegreePercentage(double examDegreePercentage) {
        realmSet$examDegreePercentage(examDegreePercentage);
    }

    public double getConcurrentLessonPercentage() {
        return realmGet$concurrentLessonPercentage();
    }

    public void setConcurrentLessonPercentage(double concurrentLessonPercentage) {
        realmSet$concurrentLessonPercentage(concurrentLessonPercentage);
    }

    public double getDefaultTracksGoalProgress() {
        return realmGet$defaultTracksGoalProgress();
    }

    public void setDefaultTracksGoalProgress(double defaultTracksGoalProgress) {
        realmSet$defaultTracksGoalProgress(defaultTracksGoalProgress);
    }

    public long getmPk_i_id() {
        return realmGet$mPk_i_id();
    }

    public void setmPk_i_id(long mPk_i_id) {
        realmSet$mPk_i_id(mPk_i_id);
    }

    public int getRownumber() {
        return realmGet$rownumber();
    }

    public void setRownumber(int rownumber) {
        realmSet$rownumber(rownumber);
    }

    /**
     * Two instances are equal when both have exactly this runtime class and the same id. For
     * example, ids 7 and 7 with different counterRow values are equal, but a subclass instance
     * with id 7 is not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The null check comes first because calling obj.getClass() on null would throw, so
        // equals(null) falls through to false.
        if (obj != null && TOrderInSubject.class == obj.getClass()) {
            return this.realmGet$mPk_i_id() == ((TOrderInSubject) obj).realmGet$mPk_i_id();
        }

        return false;
    }

    /**
     * Folds the 64-bit id into an int. Because >>> binds tighter than ^, this computes id ^ (id
     * >>> 32). For id 0x1_00000002 that gives 0x1_00000003, which truncates to 3, and small ids
     * such as 5 hash to themselves.
     */
    @Override
    public int hashCode() {
        return (int) (this.realmGet$mPk_i_id() ^ realmGet$mPk_i_id() >>> 32);
    }

    /**
     * Plain field accessors behind the public getters and setters. Keeping every read and write
     * here lets a Realm-managed subclass redirect them to storage.
     */
    public int realmGet$counterRow() {
        return counterRow;
    }

    public void realmSet$counterRow(int counterRow) {
        this.counterRow = counterRow;
    }

    public int realmGet$orderNumber() {
        return orderNumber;
    }

    public void realmSet$orderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int realmGet$assignmentCount() {
        return assignmentCount;
    }

    public void realmSet$assignmentCount(int assignmentCount) {
        this.assignmentCount = assignmentCount;
    }

    public int realmGet$examCount() {
        return examCount;
    }

    public void realmSet$examCount(int examCount) {
        this.examCount = examCount;
    }

    public int realmGet$concurrentLessonCount() {
        return concurrentLessonCount;
    }

    public void realmSet$concurrentLessonCount(int concurrentLessonCount) {
        this.concurrentLessonCount = concurrentLessonCount;
    }

    public double realmGet$downloadSubjectPercentage() {
        return downloadSubjectPercentage;
    }

    public void realmSet$downloadSubjectPercentage(double downloadSubjectPercentage) {
        this.downloadSubjectPercentage = downloadSubjectPercentage;
    }

    public double realmGet$assignmentDegreePercentage() {
        return assignmentDegreePercentage;
    }

    public void realmSet$assignmentDegreePercentage(double assignmentDegreePercentage) {
        this.assignmentDegreePercentage = assignmentDegreePercentage;
    }

    public double realmGet$examDegreePercentage() {
        return examDegreePercentage;
    }

    public void realmSet$examDegreePercentage(double examDegreePercentage) {
        this.examDegreePercentage = examDegreePercentage;
    }

    public double realmGet$concurrentLessonPercentage() {
        return concurrentLessonPercentage;
    }

    public void realmSet$concurrentLessonPercentage(double concurrentLessonPercentage) {
        this.concurrentLessonPercentage = concurrentLessonPercentage;
    }

    public double realmGet$defaultTracksGoalProgress() {
        return defaultTracksGoalProgress;
    }

    public void realmSet$defaultTracksGoalProgress(double defaultTracksGoalProgress) {
        this.defaultTracksGoalProgress = defaultTracksGoalProgress;
    }

    /**
     * Equals calls this on both sides of the comparison and hashCode uses it too, so for a managed
     * object the stored id is what counts.
     */
    public long realmGet$mPk_i_id() {
        return mPk_i_id;
    }

    public void realmSet$mPk_i_id(long mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }

    public int realmGet$rownumber() {
        return rownumber;
    }

    public void realmSet$rownumber(int rownumber) {
        this.rownumber = rownumber;
    }
}
