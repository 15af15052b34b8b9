/*
 * Describes one assignment in two ways: as a JSON record that Jackson fills from the server, and
 * as a Realm object. Each public field carries its JSON key. Each public getter and setter goes
 * through a realmGet$ or realmSet$ method, which in this class simply reads or writes that field.
 * Routing through those methods lets a RealmObjectProxy subclass serve the values in place of the
 * fields. Identity is the id alone: equals and hashCode both read only mPk_i_id, so records with
 * the same id match whatever their other fields hold.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.TAssignmentRealmProxyInterface;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TAssignment extends RealmObject implements TAssignmentRealmProxyInterface {

    /**
     * In java.text.SimpleDateFormat syntax this is year-month-day, a literal T,
     * hours-minutes-seconds, then a dot and a time-zone text (zzz), not milliseconds.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";

    /**
     * Identity of the record: it is read from the JSON key "id" and is the only field that equals
     * and hashCode compare.
     */
    @JsonProperty("id")
    public long mPk_i_id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("levelBreadcrumb")
    public String levelBreadcrumb;

    @JsonProperty("lessonBreadcrumb")
    public String lessonBreadcrumb;

    @JsonProperty("creatorFullname")
    public String creatorFullname;

    @JsonProperty("assignmentTypeTitle")
    public String assignmentTypeTitle;

    /**
     * Filled from the lowercase JSON key "assignmentType". The capital A carries into
     * realmGet$AssignmentType and realmSet$AssignmentType, while the public pair is
     * getAssignmentType and setAssignmentType.
     */
    @JsonProperty("assignmentType")
    public int AssignmentType;

    @JsonProperty("counts")
    public int counts;

    @JsonProperty("accessType")
    public boolean accessType;

    @JsonProperty("accessTypeTitle")
    public String accessTypeTitle;

    /**
     * Reached through isActive() and setActive(), which go through realmGet$isActive and
     * realmSet$isActive.
     */
    @JsonProperty("isActive")
    public boolean isActive;

    @JsonProperty("lecturePath")
    public String lecturePath;

    /**
     * A second long id, separate from mPk_i_id; equals and hashCode ignore it.
     */
    @JsonProperty("publishedId")
    public long publishedId;

    @JsonProperty("questionsCount")
    public int questionsCount;

    @JsonProperty("lecturesCount")
    public int lecturesCount;

    /**
     * Jackson's Date handling converts the Date fields, whereas startTime and endTime below keep
     * the JSON text exactly as received.
     */
    @JsonProperty("publishedEndTime")
    public Date publishedEndTime;

    @JsonProperty("publishedStartTime")
    public Date publishedStartTime;

    /**
     * The annotation value must match the JSON spelling exactly. If it does not, ignoreUnknown
     * drops the value and the field stays 0.
     */
    @JsonProperty("viewdStudentCount")
    public int viewdStudentCount;

    @JsonProperty("targetStudentCount")
    public int targetStudentCount;

    @JsonProperty("publishedAssignmentsCount")
    public int publishedAssignmentsCount;

    @JsonProperty("published")
    public String published;

    /**
     * Plain text, unlike publishedStartTime; nothing here parses or checks it.
     */
    @JsonProperty("startTime")
    public String startTime;

    @JsonProperty("endTime")
    public String endTime;

    /**
     * A subclass that implements RealmObjectProxy gets realm$injectObjectContext() called from here, before its own constructor body
     * and field initialisers run.
     */
    public TAssignment() {
        // For a plain TAssignment the check fails and the constructor does nothing beyond the
        // implicit RealmObject constructor.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null argument fails the instanceof test and yields false. Only ids are compared, so two
     * records with id 42 are equal even if their names or counts differ, and equals stays
     * consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check accepts subclasses, so a subclass instance matches a plain TAssignment
        // with the same id.
        if (!(other instanceof TAssignment)) {
            return false;
        }
        TAssignment assignment = (TAssignment) other;
        // Both ids are read through realmGet$mPk_i_id rather than the field, so an overriding
        // subclass on either side supplies its own value.
        return realmGet$mPk_i_id() == assignment.realmGet$mPk_i_id();
    }


    /**
     * Every public getter from here on returns the matching realmGet$ result, never the field
     * itself; reading the field directly would bypass an overriding subclass.
     */
    public String getAccessTypeTitle() {
        return realmGet$accessTypeTitle();
    }

    public int getAssignmentType() {
        return realmGet$AssignmentType();
    }

    public String getAssignmentTypeTitle() {
        return realmGet$assignmentTypeTitle();
    }

    public int getCounts() {
        return realmGet$counts();
    }

    public String getCreatorFullname() {
        return realmGet$creatorFullname();
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public String getLecturePath() {
        return realmGet$lecturePath();
    }

    public int getLecturesCount() {
        return realmGet$lecturesCount();
    }

    public String getLessonBreadcrumb() {
        return realmGet$lessonBreadcrumb();
    }

    public String getLevelBreadcrumb() {
        return realmGet$levelBreadcrumb();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getPublished() {
        return realmGet$published();
    }

    public int getPublishedAssignmentsCount() {
        return realmGet$publishedAssignmentsCount();
    }

    public Date getPublishedEndTime() {
        return realmGet$publishedEndTime();
    }

    public long getPublishedId() {
        return realmGet$publishedId();
    }

    public Date getPublishedStartTime() {
        return realmGet$publishedStartTime();
    }

    public int getQuestionsCount() {
        return realmGet$questionsCount();
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public int getTargetStudentCount() {
        return realmGet$targetStudentCount();
    }

    public int getViewdStudentCount() {
        return realmGet$viewdStudentCount();
    }

    /**
     * Returns the identity that equals and hashCode also use.
     */
    public long getmPk_i_id() {
        return realmGet$mPk_i_id();
    }


    /**
     * Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. Id 5 gives 5 ^ 0 = 5;
     * id 4294967297 (high half 1, low half 1) gives 0.
     */
    @Override
    public int hashCode() {
        return (int) (realmGet$mPk_i_id() ^ (realmGet$mPk_i_id() >>> 32));
    }

    public boolean isAccessType() {
        return realmGet$accessType();
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    /**
     * The realmGet$ methods are the TAssignmentRealmProxyInterface accessors. In this class each
     * one returns its field unchanged, with no defaulting or conversion.
     */
    @Override
    public int realmGet$AssignmentType() {
        return AssignmentType;
    }

    @Override
    public boolean realmGet$accessType() {
        return accessType;
    }

    @Override
    public String realmGet$accessTypeTitle() {
        return accessTypeTitle;
    }

    @Override
    public String realmGet$assignmentTypeTitle() {
        return assignmentTypeTitle;
    }

    @Override
    public int realmGet$counts() {
        return counts;
    }

    @Override
    public String realmGet$creatorFullname() {
        return creatorFullname;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public String realmGet$lecturePath() {
        return lecturePath;
    }

    @Override
    public int realmGet$lecturesCount() {
        return lecturesCount;
    }

    @Override
    public String realmGet$lessonBreadcrumb() {
        return lessonBreadcrumb;
    }

    @Override
    public String realmGet$levelBreadcrumb() {
        return levelBreadcrumb;
    }

    /**
     * Read by getmPk_i_id, equals and hashCode, so overriding it in a subclass changes identity as
     * well.
     */
    @Override
    public long realmGet$mPk_i_id() {
        return mPk_i_id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$published() {
        return published;
    }

    @Override
    public int realmGet$publishedAssignmentsCount() {
        return publishedAssignmentsCount;
    }

    @Override
    public Date realmGet$publishedEndTime() {
        return publishedEndTime;
    }

    @Override
    public long realmGet$publishedId() {
        return publishedId;
    }

    @Override
    public Date realmGet$publishedStartTime() {
        return publishedStartTime;
    }

    @Override
    public int realmGet$questionsCount() {
        return questionsCount;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public int realmGet$targetStudentCount() {
        return targetStudentCount;
    }

    @Override
    public int realmGet$viewdStudentCount() {
        return viewdStudentCount;
    }

    /**
     * Each realmSet$ method assigns its argument straight to the field with no range or null
     * check, so any int, including a negative count, and null Strings are stored as given.
     */
    @Override
    public void realmSet$AssignmentType(int value) {
        AssignmentType = value;
    }

    @Override
    public void realmSet$accessType(boolean value) {
        accessType = value;
    }

    @Override
    public void realmSet$accessTypeTitle(String value) {
        accessTypeTitle = value;
    }

    @Override
    public void realmSet$assignmentTypeTitle(String value) {
        assignmentTypeTitle = value;
    }

    @Override
    public void realmSet$counts(int value) {
        counts = value;
    }

    @Override
    public void realmSet$creatorFullname(String value) {
        creatorFullname = value;
    }

    @Override
    public void realmSet$endTime(String value) {
        endTime = value;
    }

    @Override
    public void realmSet$isActive(boolean value) {
        isActive = value;
    }

    @Override
    public void realmSet$lecturePath(String value) {
        lecturePath = value;
    }

    @Override
    public void realmSet$lecturesCount(int value) {
        lecturesCount = value;
    }

    @Override
    public void realmSet$lessonBreadcrumb(String value) {
        lessonBreadcrumb = value;
    }

    @Override
    public void realmSet$levelBreadcrumb(String value) {
        levelBreadcrumb = value;
    }

    /**
     * Changing the id changes equals and hashCode, so set it before placing the object in a
     * HashSet or using it as a HashMap key.
     */
    @Override
    public void realmSet$mPk_i_id(long value) {
        mPk_i_id = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$published(String value) {
        published = value;
    }

    @Override
    public void realmSet$publishedAssignmentsCount(int value) {
        publishedAssignmentsCount = value;
    }

    /**
     * Stores the caller's Date reference without copying, so mutating that Date later changes this
     * record's value.
     */
    @Override
    public void realmSet$publishedEndTime(Date date) {
        publishedEndTime = date;
    }

    @Override
    public void realmSet$publishedId(long value) {
        publishedId = value;
    }

    @Override
    public void realmSet$publishedStartTime(Date date) {
        publishedStartTime = date;
    }

    @Override
    public void realmSet$questionsCount(int value) {
        questionsCount = value;
    }

    @Override
    public void realmSet$startTime(String value) {
        startTime = value;
    }

    @Override
    public void realmSet$targetStudentCount(int value) {
        targetStudentCount = value;
    }

    @Override
    public void realmSet$viewdStudentCount(int value) {
        viewdStudentCount = value;
    }

    /**
     * Each public setter below forwards to its realmSet$ method, so a subclass override of that
     * method decides where the value goes.
     */
    public void setAccessType(boolean accessType) {
        realmSet$accessType(accessType);
    }

    public void setAccessTypeTitle(String accessTypeTitle) {
        realmSet$accessTypeTitle(accessTypeTitle);
    }

    /**
     * Writes the isActive field; the setter name drops the "is" prefix.
     */
    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    /**
     * Writes the capitalised AssignmentType field.
     */
    public void setAssignmentType(int assignmentType) {
        realmSet$AssignmentType(assignmentType);
    }

    public void setAssignmentTypeTitle(String assignmentTypeTitle) {
        realmSet$assignmentTypeTitle(assignmentTypeTitle);
    }

    public void setCounts(int counts) {
        realmSet$counts(counts);
    }

    public void setCreatorFullname(String creatorFullname) {
        realmSet$creatorFullname(creatorFullname);
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public void setLecturePath(String lecturePath) {
        realmSet$lecturePath(lecturePath);
    }

    public void setLecturesCount(int lecturesCount) {
        realmSet$lecturesCount(lecturesCount);
    }

    public void setLessonBreadcrumb(String lessonBreadcrumb) {
        realmSet$lessonBreadcrumb(lessonBreadcrumb);
    }

    public void setLevelBreadcrumb(String levelBreadcrumb) {
        realmSet$levelBreadcrumb(levelBreadcrumb);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPublished(String published) {
        realmSet$published(published);
    }

    public void setPublishedAssignmentsCount(int publishedAssignmentsCount) {
        realmSet$publishedAssignmentsCount(publishedAssignmentsCount);
    }

    public void setPublishedEndTime(Date publishedEndTime) {
        realmSet$publishedEndTime(publishedEndTime);
    }

    public void setPublishedId(long publishedId) {
        realmSet$publishedId(publishedId);
    }

    public void setPublishedStartTime(Date publishedStartTime) {
        realmSet$publishedStartTime(publishedStartTime);
    }

    public void setQuestionsCount(int questionsCount) {
        realmSet$questionsCount(questionsCount);
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public void setTargetStudentCount(int targetStudentCount) {
        realmSet$targetStudentCount(targetStudentCount);
    }

    public void setViewdStudentCount(int viewdStudentCount) {
        realmSet$viewdStudentCount(viewdStudentCount);
    }

    /**
     * Sets the identity; see realmSet$mPk_i_id for its effect on hashing.
     */
    public void setmPk_i_id(long mPk_i_id) {
        realmSet$mPk_i_id(mPk_i_id);
    }
}
