/*
 * Models one assignment row from the paged list calls, bound from JSON by Jackson through public
 * fields and accessors. Counts, publish times and titles come from the server as they are.
 * Identity, as in the classroom model, depends only on the id. A few fields carry no JSON
 * annotation but are still public, so Jackson binds them under their own field names. The class is
 * Serializable so a whole row can be handed on.
 */
package com.norvaro.lms.teacher.teacherassignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Unknown keys are ignored. Missing int and boolean keys leave 0 and false, which cannot be told
 * apart from real zero or false values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherAssignment implements Serializable {


    @JsonProperty("id")
    public int id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("assignmentType")
    public int assignmentType;
    @JsonProperty("assignmentTypeTitle")
    public String assignmentTypeTitle;
    @JsonProperty("accessTypeTitle")
    public String accessTypeTitle;
    @JsonProperty("subjectId")
    public int subjectId;
    /**
     * The start and end times are kept as the raw strings the server sent, so parsing and
     * time-zone handling fall to the caller.
     */
    @JsonProperty("publishedStartTime")
    public String publishedStartTime;
    @JsonProperty("publishedEndTime")
    public String publishedEndTime;
    @JsonProperty("counts")
    public int counts;
    @JsonProperty("questionsCount")
    public int questionsCount;
    /**
     * This is Object here but a String on the classroom model, so the JSON value may be a string,
     * a map or null, and callers must check before casting.
     */
    @JsonProperty("classroomName")
    public Object classroomName;
    /**
     * The getter is named isIsActive, which Jackson also maps to the isActive property, so the
     * field and the accessor bind to one key rather than two.
     */
    @JsonProperty("isActive")
    public boolean isActive;
    @JsonProperty("creatorFullname")
    public String creatorFullname;
    @JsonProperty("viewdStudentCount")
    public int viewdStudentCount;
    @JsonProperty("publishedAssignmentsCount")
    public int publishedAssignmentsCount;
    @JsonProperty("lessonBreadcrumb")
    public String lessonBreadcrumb;
    @JsonProperty("targetStudentCount")
    public int targetStudentCount;
    @JsonProperty("lecturesCount")
    public int lecturesCount;
    /**
     * This is a boolean flag, unlike accessTypeTitle, which carries a display string.
     */
    @JsonProperty("accessType")
    public boolean accessType;
    /**
     * Boxed Integer with no annotation. Jackson binds it from a pageNumber key by field name, and
     * it stays null when that key is absent, unlike the primitive counters above.
     */
    public Integer pageNumber;

    /**
     * Reads questionsNumber, a nullable Integer kept apart from the primitive questionsCount,
     * which is bound from the questionsCount key.
     */
    public Integer getQuestionsNumber() {
        return questionsNumber;
    }

    public void setQuestionsNumber(Integer questionsNumber) {
        this.questionsNumber = questionsNumber;
    }

    /**
     * Bound by field name from a questionsNumber key, if one is present.
     */
    public Integer questionsNumber;
    public String solvingTypeTitle;


    /**
     * Two rows with the same id are equal even when their counts or titles differ, so a refreshed
     * copy replaces or matches the older one in lists and sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeacherAssignment assignment = (TeacherAssignment) o;

        return id == assignment.id;

    }

    /**
     * Returns the id itself, so hashing stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return id;
    }


    public int getViewdStudentCount() {
        return viewdStudentCount;
    }

    public void setViewdStudentCount(int viewdStudentCount) {
        this.viewdStudentCount = viewdStudentCount;
    }

    public int getPublishedAssignmentsCount() {
        return publishedAssignmentsCount;
    }

    public void setPublishedAssignmentsCount(int publishedAssignmentsCount) {
        this.publishedAssignmentsCount = publishedAssignmentsCount;
    }

    public String getLessonBreadcrumb() {
        return lessonBreadcrumb;
    }

    public void setLessonBreadcrumb(String lessonBreadcrumb) {
        this.lessonBreadcrumb = lessonBreadcrumb;
    }

    public int getTargetStudentCount() {
        return targetStudentCount;
    }

    public void setTargetStudentCount(int targetStudentCount) {
        this.targetStudentCount = targetStudentCount;
    }

    public int getLecturesCount() {
        return lecturesCount;
    }

    public void setLecturesCount(int lecturesCount) {
        this.lecturesCount = lecturesCount;
    }


    /**
     * The is prefix on this boolean accessor maps to the property name accessType, the same name
     * as the annotated field.
     */
    public boolean isAccessType() {
        return accessType;
    }

    public void setAccessType(boolean accessType) {
        this.accessType = accessType;
    }

    public String getCreatorFullname() {
        return creatorFullname;
    }

    public void setCreatorFullname(String creatorFullname) {
        this.creatorFullname = creatorFullname;
    }

    /**
     * Returns the isActive field; see the note on that field about the doubled prefix.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * @return The counts
     */
    public int getCounts() {
        return counts;
    }

    /**
     * @param counts The counts
     */
    public void setCounts(int counts) {
        this.counts = counts;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The assignmentType
     */
    public int getAssignmentType() {
        return assignmentType;
    }

    /**
     * @param assignmentType The assignmentType
     */
    public void setAssignmentType(int assignmentType) {
        this.assignmentType = assignmentType;
    }

    /**
     * @return The assignmentTypeTitle
     */
    public String getAssignmentTypeTitle() {
        return assignmentTypeTitle;
    }

    /**
     * @param assignmentTypeTitle The assignmentTypeTitle
     */
    public void setAssignmentTypeTitle(String assignmentTypeTitle) {
        this.assignmentTypeTitle = assignmentTypeTitle;
    }

    /**
     * @return The accessTypeTitle
     */
    public String getAccessTypeTitle() {
        return accessTypeTitle;
    }

    /**
     * @param accessTypeTitle The accessTypeTitle
     */
    public void setAccessTypeTitle(String accessTypeTitle) {
        this.accessTypeTitle = accessTypeTitle;
    }

    /**
     * @return The subjectId
     */
    public int getSubjectId() {
        return subjectId;
    }

    /**
     * @param subjectId The subjectId
     */
    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * @return The publishedStartTime
     */
    public String getPublishedStartTime() {
        return publishedStartTime;
    }

    /**
     * @param publishedStartTime The publishedStartTime
     */
    public void setPublishedStartTime(String publishedStartTime) {
        this.publishedStartTime = publishedStartTime;
    }

    /**
     * @return The publishedEndTime
     */
    public String getPublishedEndTime() {
        return publishedEndTime;
    }

    /**
     * @param publishedEndTime The publishedEndTime
     */
    public void setPublishedEndTime(String publishedEndTime) {
        this.publishedEndTime = publishedEndTime;
    }

    /**
     * @return The questionsCount
     */
    public int getQuestionsCount() {
        return questionsCount;
    }

    /**
     * @param questionsCount The questionsCount
     */
    public void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    /**
     * @return The classroomName
     */
    public Object getClassroomName() {
        return classroomName;
    }

    /**
     * @param classroomName The classroomName
     */
    public void setClassroomName(Object classroomName) {
        this.classroomName = classroomName;
    }


    /**
     * Public and unannotated, so it is bound from a description key by field name and stays null
     * when the key is absent.
     */
    public String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getSolvingTypeTitle() {
        return solvingTypeTitle;
    }

    public void setSolvingTypeTitle(String solvingTypeTitle) {
        this.solvingTypeTitle = solvingTypeTitle;
    }
}
