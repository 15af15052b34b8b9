/*
 * Holds one assignment record as plain mutable state: every field is public, and each getter or
 * setter only reads or writes its own field, with no validation or derived values. It extends
 * ParentExamAssign and implements Serializable, so an instance can travel whole through Java
 * serialization, but fields declared in ParentExamAssign are written only if that class is itself
 * serializable. GetAssignmentsListener hands these out, singly or in a list.
 */
package com.norvaro.lms.student.exam_assignment.model;

import java.io.Serializable;

public class Assignment extends ParentExamAssign implements Serializable {
    /**
     * Boxed Double, so it stays null until set; unboxing it into a primitive double while null
     * throws NullPointerException.
     */
    public Double userAssignmentGrade ;
    public  String answerText ;
    public  String filePath ;
    public  String assignmentStatus ;
    /**
     * Identifiers here are long, while Exam uses int for its examId.
     */
    public  long assignmentId ;
    /**
     * A long code, while solvingType below is an int; each code has a separate title string that
     * is not kept in step with it.
     */
    public  long assignmentType;
    /**
     * Integer rather than int so that an absent value stays null instead of reading as 0.
     */
    public  Integer questionsNumber ;
    public  String assignmentTypeTitle ;
    public   String solvingTypeTitle ;
    /**
     * Nullable like userAssignmentGrade; the two grades are stored independently and neither is
     * computed from the other.
     */
    public   Double autoGrade ;
    public   Integer pageNumber ;
    /**
     * A String, not a boolean, matching the published field that SolveAssignmentReq sends.
     */
    public String published;
    public  int solvingType;
    /**
     * Stored separately from filePath; neither path is checked or normalized.
     */
    public  String assPath ;
    public long lectureClassId;

    public String getAnswerText() {
        return answerText;
    }

    public String getAssPath() {
        return assPath;
    }

    public long getAssignmentId() {
        return assignmentId;
    }

    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    public long getAssignmentType() {
        return assignmentType;
    }

    public String getAssignmentTypeTitle() {
        return assignmentTypeTitle;
    }

    public Double getAutoGrade() {
        return autoGrade;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getLectureClassId() {
        return lectureClassId;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public String getPublished() {
        return published;
    }

    public Integer getQuestionsNumber() {
        return questionsNumber;
    }

    public int getSolvingType() {
        return solvingType;
    }

    public String getSolvingTypeTitle() {
        return solvingTypeTitle;
    }

    public Double getUserAssignmentGrade() {
        return userAssignmentGrade;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setAssPath(String assPath) {
        this.assPath = assPath;
    }

    public void setAssignmentId(long assignmentId) {
        this.assignmentId = assignmentId;
    }

    public void setAssignmentStatus(String assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    public void setAssignmentType(long assignmentType) {
        this.assignmentType = assignmentType;
    }

    public void setAssignmentTypeTitle(String assignmentTypeTitle) {
        this.assignmentTypeTitle = assignmentTypeTitle;
    }

    public void setAutoGrade(Double autoGrade) {
        this.autoGrade = autoGrade;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLectureClassId(long lectureClassId) {
        this.lectureClassId = lectureClassId;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setQuestionsNumber(Integer questionsNumber) {
        this.questionsNumber = questionsNumber;
    }

    public void setSolvingType(int solvingType) {
        this.solvingType = solvingType;
    }

    public void setSolvingTypeTitle(String solvingTypeTitle) {
        this.solvingTypeTitle = solvingTypeTitle;
    }

    public void setUserAssignmentGrade(Double userAssignmentGrade) {
        this.userAssignmentGrade = userAssignmentGrade;
    }
}
