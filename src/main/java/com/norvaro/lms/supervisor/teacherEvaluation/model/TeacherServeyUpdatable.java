package com.norvaro.lms.supervisor.teacherEvaluation.model;

/**
 * Callback for the survey fetch: update gets the parsed model, error signals failure.
 */
public interface TeacherServeyUpdatable {
    public void update( GetTeacherServey model );
    public void error();
}
