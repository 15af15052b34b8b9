/*
 * Carries one exam submission, shaped like SolveAssignmentReq but with StudentExamItemType in
 * place of the published field; every field is public with pass-through accessors.
 */
package com.norvaro.lms.student.exam_assignment.model;

import java.util.List;

public class SolveExamReq {

    public long SchoolId;
    public long ItemId;
    /**
     * Null until set; neither the getter nor the setter replaces a null with an empty list.
     */
    public List<ExamAnswer> StudentAnswer;
    public String UId;
    /**
     * A String, while Exam stores studentExamTypes as an int, so the caller converts one to the
     * other.
     */
    public String StudentExamItemType;

    public long getItemId() {
        return ItemId;
    }

    public long getSchoolId() {
        return SchoolId;
    }

    public List<ExamAnswer> getStudentAnswer() {
        return StudentAnswer;
    }

    public String getStudentExamItemType() {
        return StudentExamItemType;
    }

    public String getUId() {
        return UId;
    }

    public void setItemId(long itemId) {
        ItemId = itemId;
    }

    public void setSchoolId(long schoolId) {
        SchoolId = schoolId;
    }

    public void setStudentAnswer(List<ExamAnswer> studentAnswer) {
        StudentAnswer = studentAnswer;
    }

    public void setStudentExamItemType(String studentExamItemType) {
        StudentExamItemType = studentExamItemType;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }
}
