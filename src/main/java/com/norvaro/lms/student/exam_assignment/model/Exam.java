/*
 * Holds one exam record as public mutable fields with pass-through accessors; no method validates
 * or derives anything. It extends ParentExamAssign and implements Serializable, so only state
 * declared in a serializable class survives Java serialization. GetExamsListener delivers these
 * singly or as a list, and the boolean flags use the is-prefix getter style, so the getter for
 * isSameCreator repeats the field name while its setter is setSameCreator.
 */
package com.norvaro.lms.student.exam_assignment.model;

import java.io.Serializable;

public class Exam extends ParentExamAssign implements Serializable {
    /**
     * Primitive int, so an unset duration reads as 0 rather than null.
     */
    public   int duration;
    public   String examAccessTypeTitle ; //Exam Access Type Title
    /**
     * An int id, whereas Assignment keys its records with a long.
     */
    public   int examId;
    public   String examQuestionSource;
    public  String examStatus;
    public  int schoolId;
    /**
     * Read back through isSameCreator() and written through setSameCreator(), which assigns this
     * field directly.
     */
    public  boolean isSameCreator;
    public  String teacherFullName;
    public   int subjectId;
    public   int questionsCount;
    public  String filePath;
    /**
     * An int here, while SolveExamReq carries StudentExamItemType as a String, so callers convert
     * between the two themselves.
     */
    public int studentExamTypes;
    /**
     * Boxed Double that is null until set; unboxing it while null throws NullPointerException.
     */
    public   Double userExamGrade;
    /**
     * Both flags default to false when never set, which is indistinguishable from an explicit
     * false.
     */
    public  boolean hasQuestions;
    public  boolean hasAnswer;

    public int getDuration() {
        return duration;
    }

    public String getExamAccessTypeTitle() {
        return examAccessTypeTitle;
    }

    public int getExamId() {
        return examId;
    }

    public String getExamQuestionSource() {
        return examQuestionSource;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getQuestionsCount() {
        return questionsCount;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStudentExamTypes() {
        return studentExamTypes;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTeacherFullName() {
        return teacherFullName;
    }

    public Double getUserExamGrade() {
        return userExamGrade;
    }

    public boolean isHasAnswer() {
        return hasAnswer;
    }

    public boolean isHasQuestions() {
        return hasQuestions;
    }

    public boolean isSameCreator() {
        return isSameCreator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExamAccessTypeTitle(String examAccessTypeTitle) {
        this.examAccessTypeTitle = examAccessTypeTitle;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setExamQuestionSource(String examQuestionSource) {
        this.examQuestionSource = examQuestionSource;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHasAnswer(boolean hasAnswer) {
        this.hasAnswer = hasAnswer;
    }

    public void setHasQuestions(boolean hasQuestions) {
        this.hasQuestions = hasQuestions;
    }

    public void setQuestionsCount(int questionsCount) {
        this.questionsCount = questionsCount;
    }

    public void setSameCreator(boolean sameCreator) {
        isSameCreator = sameCreator;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStudentExamTypes(int studentExamTypes) {
        this.studentExamTypes = studentExamTypes;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeacherFullName(String teacherFullName) {
        this.teacherFullName = teacherFullName;
    }

    public void setUserExamGrade(Double userExamGrade) {
        this.userExamGrade = userExamGrade;
    }
}
