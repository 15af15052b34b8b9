/*
 * Holds one exam record as Jackson reads it from JSON. Each public field is bound to the exact key
 * named in its @JsonProperty, and keys the class does not declare are skipped. Identity rests only
 * on id, which both equals and hashCode use, so hash-based collections treat two records with the
 * same id as one. Getters and setters expose the same fields to bean-style code. Serializable lets
 * instances go through Java serialization, provided every non-null Object field holds a
 * Serializable value.
 */
package com.norvaro.lms.teacher.teacherexam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * ignoreUnknown lets the payload carry keys this class lacks; without it Jackson would throw on
 * the first unrecognised key and no record would be built.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherExam implements Serializable {

    /**
     * Primitive fields such as this one keep their default (false or 0) when the key is absent,
     * and with Jackson's default settings a JSON null also becomes that default instead of
     * failing.
     */
    @JsonProperty("accessType")
    public boolean accessType;
    /**
     * Fields typed Object take whatever JSON shape arrives. By Jackson's defaults a string becomes
     * String, a whole number Integer or Long, a fraction Double, an object a LinkedHashMap, an
     * array an ArrayList, and null stays null, so callers must check the type before casting.
     */
    @JsonProperty("averageGrade")
    public Object averageGrade;
    @JsonProperty("canDelete")
    public boolean canDelete;
    @JsonProperty("classroomName")
    public Object classroomName;
    @JsonProperty("counts")
    public int counts;
    @JsonProperty("creatorFullname")
    public String creatorFullname;
    @JsonProperty("description")
    public Object description;
    @JsonProperty("duration")
    public Object duration;
    /**
     * The key is matched case-sensitively exactly as written, so a payload key spelled with a
     * different case would leave this field null.
     */
    @JsonProperty("eDate")
    public Object eDate;
    /**
     * Kept as the raw string with no parsing into a date or time type, so any format checking
     * falls to the code that reads it.
     */
    @JsonProperty("endTime")
    public String endTime;
    @JsonProperty("examAccessTypeTitle")
    public String examAccessTypeTitle;
    @JsonProperty("examQuestionSource")
    public String examQuestionSource;
    @JsonProperty("examStatus")
    public Object examStatus;
    /**
     * A JSON number outside int range, or a string that is not numeric, makes Jackson fail the
     * whole record rather than skip this field.
     */
    @JsonProperty("examType")
    public int examType;
    @JsonProperty("examTypeTitle")
    public String examTypeTitle;
    @JsonProperty("feedback")
    public String feedback;
    @JsonProperty("filePath")
    public Object filePath;
    @JsonProperty("grade")
    public Object grade;
    @JsonProperty("gradeBookValue")
    public Object gradeBookValue;
    @JsonProperty("hasAnswer")
    public boolean hasAnswer;
    @JsonProperty("hasQuestions")
    public boolean hasQuestions;
    @JsonProperty("hijriGregorianEndTime")
    public Object hijriGregorianEndTime;
    @JsonProperty("hijriGregorianStartTime")
    public Object hijriGregorianStartTime;
    /**
     * This is the only input to equals and hashCode. It defaults to 0 when the key is absent, so
     * all records that lack an id compare equal to one another.
     */
    @JsonProperty("id")
    public int id;
    /**
     * The getter is named isIsActive so that bean introspection strips the is prefix and derives
     * the property name isActive, matching this key.
     */
    @JsonProperty("isActive")
    public boolean isActive;
    @JsonProperty("lessonFullPath")
    public Object lessonFullPath;
    @JsonProperty("lessonTitle")
    public Object lessonTitle;
    @JsonProperty("levelBreadcrumb")
    public String levelBreadcrumb;
    @JsonProperty("name")
    public String name;
    @JsonProperty("notificationMethods")
    public Object notificationMethods;
    @JsonProperty("pageNumber")
    public Object pageNumber;
    @JsonProperty("publishedEndTime")
    public Object publishedEndTime;
    @JsonProperty("publishedExamId")
    public Object publishedExamId;
    @JsonProperty("publishedStartTime")
    public Object publishedStartTime;
    @JsonProperty("questionsCount")
    public Object questionsCount;
    @JsonProperty("questionsNumber")
    public Object questionsNumber;
    @JsonProperty("sDate")
    public Object sDate;
    @JsonProperty("schoolId")
    public int schoolId;
    @JsonProperty("startTime")
    public String startTime;
    @JsonProperty("studentExamTypes")
    public int studentExamTypes;
    @JsonProperty("studentId")
    public Object studentId;
    @JsonProperty("subjectBreadcrumb")
    public Object subjectBreadcrumb;
    @JsonProperty("subjectId")
    public int subjectId;
    @JsonProperty("subjectName")
    public Object subjectName;
    @JsonProperty("subjectTitle")
    public Object subjectTitle;
    @JsonProperty("targetGroup")
    public int targetGroup;
    @JsonProperty("targetGroupTitle")
    public String targetGroupTitle;
    @JsonProperty("targetStudentCount")
    public int targetStudentCount;
    @JsonProperty("teacherFullName")
    public String teacherFullName;
    @JsonProperty("totalGrade")
    public Object totalGrade;
    @JsonProperty("userExamGrade")
    public Object userExamGrade;
    /**
     * The annotation, not the field name, fixes the JSON key, so the field can be renamed safely
     * as long as this key string stays as it is.
     */
    @JsonProperty("viewdStudentCount")
    public int viewdStudentCount;

    /**
     * Two records are equal exactly when both are of class TeacherExam and their ids match; every
     * other field is ignored. For example, records with id 7 named Quiz A and Quiz B are equal, so
     * adding both to a HashSet keeps only the first.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass rather than using instanceof means an instance of any subclass never
        // equals a plain TeacherExam, which keeps the relation symmetric in both directions.
        if (other == null || TeacherExam.class != other.getClass()) return false;

        // The cast cannot fail, because the class check above has already passed.
        TeacherExam examhomework = (TeacherExam) other;
        return id == examhomework.id;
    }

    /**
     * Getters for Object fields return the value exactly as Jackson stored it, which may be null
     * or any of the JSON-derived types described at the field declarations.
     */
    public Object getAverageGrade() {
        return averageGrade;
    }

    public Object getClassroomName() {
        return classroomName;
    }

    public int getCounts() {
        return counts;
    }

    public String getCreatorFullname() {
        return creatorFullname;
    }

    public Object getDescription() {
        return description;
    }

    public Object getDuration() {
        return duration;
    }

    public Object getEDate() {
        return eDate;
    }

    /**
     * Returns the unparsed string received from the payload, or null if the key was absent.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getExamAccessTypeTitle() {
        return examAccessTypeTitle;
    }

    public String getExamQuestionSource() {
        return examQuestionSource;
    }

    public Object getExamStatus() {
        return examStatus;
    }

    public int getExamType() {
        return examType;
    }

    public String getExamTypeTitle() {
        return examTypeTitle;
    }

    public String getFeedback() {
        return feedback;
    }

    public Object getFilePath() {
        return filePath;
    }

    public Object getGrade() {
        return grade;
    }

    public Object getGradeBookValue() {
        return gradeBookValue;
    }

    public Object getHijriGregorianEndTime() {
        return hijriGregorianEndTime;
    }

    public Object getHijriGregorianStartTime() {
        return hijriGregorianStartTime;
    }

    /**
     * Reads the same id that equals and hashCode depend on.
     */
    public int getId() {
        return id;
    }

    public Object getLessonFullPath() {
        return lessonFullPath;
    }

    public Object getLessonTitle() {
        return lessonTitle;
    }

    public String getLevelBreadcrumb() {
        return levelBreadcrumb;
    }

    public String getName() {
        return name;
    }

    public Object getNotificationMethods() {
        return notificationMethods;
    }

    public Object getPageNumber() {
        return pageNumber;
    }

    public Object getPublishedEndTime() {
        return publishedEndTime;
    }

    public Object getPublishedExamId() {
        return publishedExamId;
    }

    public Object getPublishedStartTime() {
        return publishedStartTime;
    }

    public Object getQuestionsCount() {
        return questionsCount;
    }

    public Object getQuestionsNumber() {
        return questionsNumber;
    }

    public Object getSDate() {
        return sDate;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStudentExamTypes() {
        return studentExamTypes;
    }

    public Object getStudentId() {
        return studentId;
    }

    public Object getSubjectBreadcrumb() {
        return subjectBreadcrumb;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public Object getSubjectName() {
        return subjectName;
    }

    public Object getSubjectTitle() {
        return subjectTitle;
    }

    public int getTargetGroup() {
        return targetGroup;
    }

    public String getTargetGroupTitle() {
        return targetGroupTitle;
    }

    public int getTargetStudentCount() {
        return targetStudentCount;
    }

    public String getTeacherFullName() {
        return teacherFullName;
    }

    public Object getTotalGrade() {
        return totalGrade;
    }

    public Object getUserExamGrade() {
        return userExamGrade;
    }

    public int getViewdStudentCount() {
        return viewdStudentCount;
    }

    /**
     * Returns id unchanged, which keeps hashCode consistent with equals because equal ids give
     * equal hashes. Id 7 hashes to 7, and every record missing an id hashes to 0 and lands in the
     * same bucket.
     */
    public int hashCode() {
        return id;
    }

    /**
     * Boolean accessors use the is prefix, which Jackson and JavaBeans treat as the getter for a
     * boolean property. The derived name, accessType here, matches the field's JSON key.
     */
    public boolean isAccessType() {
        return accessType;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public boolean isHasQuestions() {
        return hasQuestions;
    }

    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Setters only assign the value; none of them validate or copy it, so a list or map passed to
     * an Object setter stays shared with the caller.
     */
    public void setAccessType(boolean accessType) {
        this.accessType = accessType;
    }

    public void setAverageGrade(Object averageGrade) {
        this.averageGrade = averageGrade;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setClassroomName(Object classroomName) {
        this.classroomName = classroomName;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setCreatorFullname(String creatorFullname) {
        this.creatorFullname = creatorFullname;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    /**
     * Accepts any object, as the field does, so a value of a different shape from what Jackson
     * would produce is stored without complaint.
     */
    public void setEDate(Object eDate) {
        this.eDate = eDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamAccessTypeTitle(String examAccessTypeTitle) {
        this.examAccessTypeTitle = examAccessTypeTitle;
    }

    public void setExamQuestionSource(String examQuestionSource) {
        this.examQuestionSource = examQuestionSource;
    }

    public void setExamStatus(Object examStatus) {
        this.examStatus = examStatus;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setExamTypeTitle(String examTypeTitle) {
        this.examTypeTitle = examTypeTitle;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFilePath(Object filePath) {
        this.filePath = filePath;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public void setGradeBookValue(Object gradeBookValue) {
        this.gradeBookValue = gradeBookValue;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
    }

    public void setHasQuestions(boolean hasQuestions) {
        this.hasQuestions = hasQuestions;
    }

    public void setHijriGregorianEndTime(Object hijriGregorianEndTime) {
        this.hijriGregorianEndTime = hijriGregorianEndTime;
    }

    public void setHijriGregorianStartTime(Object hijriGregorianStartTime) {
        this.hijriGregorianStartTime = hijriGregorianStartTime;
    }

    /**
     * Changing id changes both equality and the hash code. An instance must not be re-keyed while
     * it sits in a HashSet or serves as a HashMap key, or lookups will no longer find it.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Paired with isIsActive, so the property name seen by bean tools stays isActive on both the
     * read and write sides.
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setLessonFullPath(Object lessonFullPath) {
        this.lessonFullPath = lessonFullPath;
    }

    public void setLessonTitle(Object lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public void setLevelBreadcrumb(String levelBreadcrumb) {
        this.levelBreadcrumb = levelBreadcrumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationMethods(Object notificationMethods) {
        this.notificationMethods = notificationMethods;
    }

    public void setPageNumber(Object pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPublishedEndTime(Object publishedEndTime) {
        this.publishedEndTime = publishedEndTime;
    }

    public void setPublishedExamId(Object publishedExamId) {
        this.publishedExamId = publishedExamId;
    }

    public void setPublishedStartTime(Object publishedStartTime) {
        this.publishedStartTime = publishedStartTime;
    }

    public void setQuestionsCount(Object questionsCount) {
        this.questionsCount = questionsCount;
    }

    public void setQuestionsNumber(Object questionsNumber) {
        this.questionsNumber = questionsNumber;
    }

    public void setSDate(Object sDate) {
        this.sDate = sDate;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentExamTypes(int studentExamTypes) {
        this.studentExamTypes = studentExamTypes;
    }

    public void setStudentId(Object studentId) {
        this.studentId = studentId;
    }

    public void setSubjectBreadcrumb(Object subjectBreadcrumb) {
        this.subjectBreadcrumb = subjectBreadcrumb;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(Object subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectTitle(Object subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public void setTargetGroup(int targetGroup) {
        this.targetGroup = targetGroup;
    }

    public void setTargetGroupTitle(String targetGroupTitle) {
        this.targetGroupTitle = targetGroupTitle;
    }

    /**
     * Accepts any int, including negative values; no range is enforced here or during
     * deserialization.
     */
    public void setTargetStudentCount(int targetStudentCount) {
        this.targetStudentCount = targetStudentCount;
    }

    public void setTeacherFullName(String teacherFullName) {
        this.teacherFullName = teacherFullName;
    }

    public void setTotalGrade(Object totalGrade) {
        this.totalGrade = totalGrade;
    }

    public void setUserExamGrade(Object userExamGrade) {
        this.userExamGrade = userExamGrade;
    }

    /**
     * Same spelling as the field and its getter, so bean tools pair the three under the property
     * name viewdStudentCount.
     */
    public void setViewdStudentCount(int viewdStudentCount) {
        this.viewdStudentCount = viewdStudentCount;
    }

}
