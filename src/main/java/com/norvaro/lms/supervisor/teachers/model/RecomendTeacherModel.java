/*
 * Holds a single public RecomendTeacherStatus value, read and written through a plain getter and
 * setter.
 */
package com.norvaro.lms.supervisor.teachers.model;

public class RecomendTeacherModel {

    public RecomendTeacherStatus status;

    public RecomendTeacherStatus getStatus() {
        return status;
    }

    public void setStatus(RecomendTeacherStatus status) {
        this.status = status;
    }
}
