package com.norvaro.lms.supervisor.teacherEvaluation.model;

/**
 * The "status" block of the reply: whether the call succeeded and the server's message. The
 * screens judge the reply by its result, so nothing reads these yet.
 */
public class TeacherEvaluationStatus {

    public boolean success;
    public String message;
}
