/*
 * Holds one graded result tied to lesson content ids and a track id, with a Status, as public
 * fields with pass-through accessors. Nothing here relates the numbers: percentage is stored as
 * given and is never computed from studentDegree.
 */
package com.norvaro.lms.student.exam_assignment.model;

import com.norvaro.lms.login.Status;

public class SolveQuestionResponse {

    /**
     * Primitive doubles default to 0.0, so a missing grade reads the same as a real zero.
     */
    public double studentDegree;
    /**
     * The content and track ids are ints and default to 0 when absent.
     */
    public int lessonContentId;
    public int lessonItemContentId;
    public int trackId;
    public double percentage;
    /**
     * The only reference field here; it stays null until setStatus is called.
     */
    public Status status;

    public int getLessonContentId() {
        return lessonContentId;
    }

    public int getLessonItemContentId() {
        return lessonItemContentId;
    }

    public double getPercentage() {
        return percentage;
    }

    public Status getStatus() {
        return status;
    }

    public double getStudentDegree() {
        return studentDegree;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setLessonContentId(int lessonContentId) {
        this.lessonContentId = lessonContentId;
    }

    public void setLessonItemContentId(int lessonItemContentId) {
        this.lessonItemContentId = lessonItemContentId;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setStudentDegree(double studentDegree) {
        this.studentDegree = studentDegree;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }
}
