/*
 * Carries one assignment submission: school, item id, the published string copied from Assignment,
 * the user id and the list of ExamAnswer entries, all as public fields with pass-through
 * accessors.
 */
package com.norvaro.lms.student.exam_assignment.model;

import java.util.List;

public class SolveAssignmentReq {

    public long SchoolId;
    public String published;
    public long ItemId;
    /**
     * Never initialized, so it stays null until setStudentAnswer is called; the accessors do not
     * substitute an empty list.
     */
    public List<ExamAnswer> StudentAnswer;
    /**
     * A String here, although ExamsReq holds UId as a long.
     */
    public String UId;

    public long getItemId() {
        return ItemId;
    }

    public String getPublished() {
        return published;
    }

    public long getSchoolId() {
        return SchoolId;
    }

    public List<ExamAnswer> getStudentAnswer() {
        return StudentAnswer;
    }

    public String getUId() {
        return UId;
    }

    public void setItemId(long itemId) {
        ItemId = itemId;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setSchoolId(long schoolId) {
        SchoolId = schoolId;
    }

    public void setStudentAnswer(List<ExamAnswer> studentAnswer) {
        StudentAnswer = studentAnswer;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }
}
