/*
 * Holds one exam record read from JSON by Jackson and kept as a Realm object. Each JSON key maps
 * onto a public field. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ method rather than the field itself, so a subclass that overrides those
 * methods supplies or receives the values instead. On a plain instance those methods just read or
 * write the field. Equality and hashing depend only on the id field, so two instances with the
 * same id act as one in sets and maps.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.TExamRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so a payload may carry extra keys
 * without breaking the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TExam extends RealmObject implements TExamRealmProxyInterface {
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";
    /**
     * This is the identity value: equals and hashCode read only this field. Changing it while the
     * object is in a HashSet or is a HashMap key leaves it filed under its old hash.
     */
    @JsonProperty(value = "id")
    public long mPk_i_id;
    @JsonProperty(value = "accessType")
    public boolean accessType;
    @JsonProperty(value = "accessTypeTitle")
    public String accessTypeTitle;
    @JsonProperty(value = "assignmentTypeTitle")
    public String assignmentTypeTitle;
    /**
     * Like every int field here, a key missing from the JSON leaves the Java default 0, which
     * looks the same as a 0 that was actually sent.
     */
    @JsonProperty(value = "counts")
    public int counts;
    @JsonProperty(value = "creatorFullname")
    public String creatorFullname;
    @JsonProperty(value = "duration")
    public int duration;
    /**
     * startTime and endTime stay as the raw JSON strings and nothing here parses them, unlike the
     * published start and end times below, which are Date fields.
     */
    @JsonProperty(value = "endTime")
    public String endTime;
    @JsonProperty(value = "examId")
    public int examId;
    @JsonProperty(value = "examStatus")
    public String examStatus;
    @JsonProperty(value = "examType")
    public int examType;
    @JsonProperty(value = "feedback")
    public String feedback;
    @JsonProperty(value = "lecturePath")
    public String lecturePath;
    @JsonProperty(value = "lecturesCount")
    public int lecturesCount;
    @JsonProperty(value = "levelBreadcrumb")
    public String levelBreadcrumb;
    @JsonProperty(value = "name")
    public String name;
    @JsonProperty(value = "publishedAssignmentsCount")
    public int publishedAssignmentsCount;
    /**
     * Jackson turns the JSON value into a Date; a missing or null key leaves this field null.
     */
    @JsonProperty(value = "publishedEndTime")
    public Date publishedEndTime;
    @JsonProperty(value = "publishedExamId")
    public int publishedExamId;
    @JsonProperty(value = "publishedStartTime")
    public Date publishedStartTime;
    @JsonProperty(value = "questionsCount")
    public int questionsCount;
    @JsonProperty(value = "schoolId")
    public int schoolId;
    @JsonProperty(value = "startTime")
    public String startTime;
    @JsonProperty(value = "studentExamTypes")
    public int studentExamTypes;
    @JsonProperty(value = "subjectId")
    public int subjectId;
    @JsonProperty(value = "targetStudentCount")
    public int targetStudentCount;
    /**
     * Boxed Double, so a missing or null grade stays null. Unboxing getTotalGrade() or
     * getUserExamGrade() into a primitive double in that case throws NullPointerException.
     */
    @JsonProperty(value = "totalGrade")
    public Double totalGrade;
    @JsonProperty(value = "userExamGrade")
    public Double userExamGrade;
    @JsonProperty(value = "viewdStudentCount")
    public int viewdStudentCount;
    /**
     * The JSON key is isActive, but the public accessors are isActive() and setActive(); the
     * annotation, not the accessor names, ties this field to the key.
     */
    @JsonProperty(value = "isActive")
    public boolean isActive;
    @JsonProperty(value = "hasQuestions")
    public boolean hasQuestions;
    @JsonProperty(value = "hasAnswer")
    public boolean hasAnswer;

    /**
     * Runs for every instance. For a plain new TExam() the check below fails, and all fields keep
     * their defaults (0, false, null) until set.
     */
    public TExam() {
        // A generated proxy subclass sets up its own state on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /*--------  Getters & Setters  --------*/
    public boolean isHasQuestions() {
        // Calls realmGet$ rather than reading the field, so a subclass's override runs when there
        // is one; on a plain instance it returns the field.
        return realmGet$hasQuestions();
    }

    public boolean isHasAnswer() {
        return realmGet$hasAnswer();
    }

    @Override
    public boolean realmGet$hasAnswer() {
        return hasAnswer;
    }

    @Override
    public void realmSet$hasAnswer(boolean hasAnswer) {
        // No validation on a plain instance: any value is stored as given, including null for the
        // String, Date and Double fields.
        this.hasAnswer = hasAnswer;
    }

    public void setHasAnswer(boolean hasAnswer) {
        // Like every public setter here, this writes through realmSet$, so a subclass override,
        // not the field, receives the value when one exists.
        realmSet$hasAnswer(hasAnswer);
    }

    @Override
    public boolean realmGet$hasQuestions() {
        return hasQuestions;
    }

    @Override
    public void realmSet$hasQuestions(boolean hasQuestions) {
        this.hasQuestions = hasQuestions;
    }

    public void setHasQuestions(boolean hasQuestions) {
        realmSet$hasQuestions(hasQuestions);
    }

    /**
     * Getter for the isActive field; its paired setter is setActive, not setIsActive.
     */
    public boolean isActive() {
        return realmGet$isActive();
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Writes the same field that isActive() reads, through realmSet$isActive.
     */
    public void setActive(boolean isActive) {
        realmSet$isActive(isActive);
    }

    public String getAccessTypeTitle() {
        return realmGet$accessTypeTitle();
    }

    @Override
    public String realmGet$accessTypeTitle() {
        return accessTypeTitle;
    }

    @Override
    public void realmSet$accessTypeTitle(String accessTypeTitle) {
        this.accessTypeTitle = accessTypeTitle;
    }

    public void setAccessTypeTitle(String accessTypeTitle) {
        realmSet$accessTypeTitle(accessTypeTitle);
    }

    public boolean isAccessType() {
        return realmGet$accessType();
    }

    @Override
    public boolean realmGet$accessType() {
        return accessType;
    }

    @Override
    public void realmSet$accessType(boolean accessType) {
        this.accessType = accessType;
    }

    public void setAccessType(boolean accessType) {
        realmSet$accessType(accessType);
    }

    public String getAssignmentTypeTitle() {
        return realmGet$assignmentTypeTitle();
    }

    @Override
    public String realmGet$assignmentTypeTitle() {
        return assignmentTypeTitle;
    }

    @Override
    public void realmSet$assignmentTypeTitle(String assignmentTypeTitle) {
        this.assignmentTypeTitle = assignmentTypeTitle;
    }

    public void setAssignmentTypeTitle(String assignmentTypeTitle) {
        realmSet$assignmentTypeTitle(assignmentTypeTitle);
    }

    public int getCounts() {
        return realmGet$counts();
    }

    @Override
    public int realmGet$counts() {
        return counts;
    }

    @Override
    public void realmSet$counts(int counts) {
        this.counts = counts;
    }

    public void setCounts(int counts) {
        realmSet$counts(counts);
    }

    public String getCreatorFullname() {
        return realmGet$creatorFullname();
    }

    @Override
    public String realmGet$creatorFullname() {
        return creatorFullname;
    }

    @Override
    public void realmSet$creatorFullname(String creatorFullname) {
        this.creatorFullname = creatorFullname;
    }

    public void setCreatorFullname(String creatorFullname) {
        realmSet$creatorFullname(creatorFullname);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    /**
     * Returns the stored string unchanged; no format is checked or applied.
     */
    public String getEndTime() {
        return realmGet$endTime();
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public int getExamId() {
        return realmGet$examId();
    }

    @Override
    public int realmGet$examId() {
        return examId;
    }

    @Override
    public void realmSet$examId(int examId) {
        this.examId = examId;
    }

    public void setExamId(int examId) {
        realmSet$examId(examId);
    }

    public String getExamStatus() {
        return realmGet$examStatus();
    }

    @Override
    public String realmGet$examStatus() {
        return examStatus;
    }

    @Override
    public void realmSet$examStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public void setExamStatus(String examStatus) {
        realmSet$examStatus(examStatus);
    }

    public int getExamType() {
        return realmGet$examType();
    }

    @Override
    public int realmGet$examType() {
        return examType;
    }

    @Override
    public void realmSet$examType(int examType) {
        this.examType = examType;
    }

    public void setExamType(int examType) {
        realmSet$examType(examType);
    }

    public String getFeedback() {
        return realmGet$feedback();
    }

    @Override
    public String realmGet$feedback() {
        return feedback;
    }

    @Override
    public void realmSet$feedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFeedback(String feedback) {
        realmSet$feedback(feedback);
    }

    public String getLecturePath() {
        return realmGet$lecturePath();
    }

    @Override
    public String realmGet$lecturePath() {
        return lecturePath;
    }

    @Override
    public void realmSet$lecturePath(String lecturePath) {
        this.lecturePath = lecturePath;
    }

    public void setLecturePath(String lecturePath) {
        realmSet$lecturePath(lecturePath);
    }

    public int getLecturesCount() {
        return realmGet$lecturesCount();
    }

    @Override
    public int realmGet$lecturesCount() {
        return lecturesCount;
    }

    @Override
    public void realmSet$lecturesCount(int lecturesCount) {
        this.lecturesCount = lecturesCount;
    }

    public void setLecturesCount(int lecturesCount) {
        realmSet$lecturesCount(lecturesCount);
    }

    public String getLevelBreadcrumb() {
        return realmGet$levelBreadcrumb();
    }

    @Override
    public String realmGet$levelBreadcrumb() {
        return levelBreadcrumb;
    }

    @Override
    public void realmSet$levelBreadcrumb(String levelBreadcrumb) {
        this.levelBreadcrumb = levelBreadcrumb;
    }

    public void setLevelBreadcrumb(String levelBreadcrumb) {
        realmSet$levelBreadcrumb(levelBreadcrumb);
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getPublishedAssignmentsCount() {
        return realmGet$publishedAssignmentsCount();
    }

    @Override
    public int realmGet$publishedAssignmentsCount() {
        return publishedAssignmentsCount;
    }

    @Override
    public void realmSet$publishedAssignmentsCount(int publishedAssignmentsCount) {
        this.publishedAssignmentsCount = publishedAssignmentsCount;
    }

    public void setPublishedAssignmentsCount(int publishedAssignmentsCount) {
        realmSet$publishedAssignmentsCount(publishedAssignmentsCount);
    }

    /**
     * On a plain instance this returns the Date reference held in the field, not a copy. Mutating
     * the returned Date therefore changes this object's stored value.
     */
    public Date getPublishedEndTime() {
        return realmGet$publishedEndTime();
    }

    @Override
    public Date realmGet$publishedEndTime() {
        return publishedEndTime;
    }

    @Override
    public void realmSet$publishedEndTime(Date publishedEndTime) {
        this.publishedEndTime = publishedEndTime;
    }

    /**
     * Stores the given reference itself on a plain instance, so later changes to the caller's Date
     * show up here too.
     */
    public void setPublishedEndTime(Date publishedEndTime) {
        realmSet$publishedEndTime(publishedEndTime);
    }

    public int getPublishedExamId() {
        return realmGet$publishedExamId();
    }

    @Override
    public int realmGet$publishedExamId() {
        return publishedExamId;
    }

    @Override
    public void realmSet$publishedExamId(int publishedExamId) {
        this.publishedExamId = publishedExamId;
    }

    public void setPublishedExamId(int publishedExamId) {
        realmSet$publishedExamId(publishedExamId);
    }

    public Date getPublishedStartTime() {
        return realmGet$publishedStartTime();
    }

    @Override
    public Date realmGet$publishedStartTime() {
        return publishedStartTime;
    }

    @Override
    public void realmSet$publishedStartTime(Date publishedStartTime) {
        this.publishedStartTime = publishedStartTime;
    }

    public void setPublishedStartTime(Date publishedStartTime) {
        realmSet$publishedStartTime(publishedStartTime);
    }

    public int getQuestionsCount() {
        return realmGet$questionsCount();
    }

    @Override
    public int realmGet$questionsCount() {
        return questionsCount;
    }

    @Override
    public void realmSet$questionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public void setQuestionsCount(int questionsCount) {
        realmSet$questionsCount(questionsCount);
    }

    public int getSchoolId() {
        return realmGet$schoolId();
    }

    @Override
    public int realmGet$schoolId() {
        return schoolId;
    }

    @Override
    public void realmSet$schoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolId(int schoolId) {
        realmSet$schoolId(schoolId);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public int getStudentExamTypes() {
        return realmGet$studentExamTypes();
    }

    @Override
    public int realmGet$studentExamTypes() {
        return studentExamTypes;
    }

    @Override
    public void realmSet$studentExamTypes(int studentExamTypes) {
        this.studentExamTypes = studentExamTypes;
    }

    public void setStudentExamTypes(int studentExamTypes) {
        realmSet$studentExamTypes(studentExamTypes);
    }

    public int getSubjectId() {
        return realmGet$subjectId();
    }

    @Override
    public int realmGet$subjectId() {
        return subjectId;
    }

    @Override
    public void realmSet$subjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectId(int subjectId) {
        realmSet$subjectId(subjectId);
    }

    public int getTargetStudentCount() {
        return realmGet$targetStudentCount();
    }

    @Override
    public int realmGet$targetStudentCount() {
        return targetStudentCount;
    }

    @Override
    public void realmSet$targetStudentCount(int targetStudentCount) {
        this.targetStudentCount = targetStudentCount;
    }

    public void setTargetStudentCount(int targetStudentCount) {
        realmSet$targetStudentCount(targetStudentCount);
    }

    /**
     * May return null when the JSON had no grade; see the field note about unboxing.
     */
    public Double getTotalGrade() {
        return realmGet$totalGrade();
    }

    @Override
    public Double realmGet$totalGrade() {
        return totalGrade;
    }

    @Override
    public void realmSet$totalGrade(Double totalGrade) {
        this.totalGrade = totalGrade;
    }

    public void setTotalGrade(Double totalGrade) {
        realmSet$totalGrade(totalGrade);
    }

    public Double getUserExamGrade() {
        return realmGet$userExamGrade();
    }

    @Override
    public Double realmGet$userExamGrade() {
        return userExamGrade;
    }

    @Override
    public void realmSet$userExamGrade(Double userExamGrade) {
        this.userExamGrade = userExamGrade;
    }

    public void setUserExamGrade(Double userExamGrade) {
        realmSet$userExamGrade(userExamGrade);
    }

    public int getViewdStudentCount() {
        return realmGet$viewdStudentCount();
    }

    @Override
    public int realmGet$viewdStudentCount() {
        return viewdStudentCount;
    }

    @Override
    public void realmSet$viewdStudentCount(int viewdStudentCount) {
        this.viewdStudentCount = viewdStudentCount;
    }

    public void setViewdStudentCount(int viewdStudentCount) {
        realmSet$viewdStudentCount(viewdStudentCount);
    }

    /**
     * Returns the same id that equals and hashCode use.
     */
    public long getmPk_i_id() {
        return realmGet$mPk_i_id();
    }

    @Override
    public long realmGet$mPk_i_id() {
        return mPk_i_id;
    }

    @Override
    public void realmSet$mPk_i_id(long mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }

    public void setmPk_i_id(long mPk_i_id) {
        // Changing the id changes this object's equality and hash code. Do it only while the
        // object is outside hash-based collections.
        realmSet$mPk_i_id(mPk_i_id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This is an instanceof test, so an argument whose runtime class is a subclass of TExam
        // compares by id just like a plain TExam.
        if (!(o instanceof TExam)) return false;
        TExam that = (TExam) o;
        // Reads both ids through realmGet$, so an instance of a subclass on either side
        // contributes its overridden id.
        return realmGet$mPk_i_id() == that.realmGet$mPk_i_id();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same scheme as
        // Long.hashCode. For id 4294967301 (high half 1, low half 5) the result is 5 ^ 1 = 4.
        // Equal ids always give equal hashes, which keeps this consistent with equals.
        return (int) (realmGet$mPk_i_id() ^ (realmGet$mPk_i_id() >>> 32));
    }
}
