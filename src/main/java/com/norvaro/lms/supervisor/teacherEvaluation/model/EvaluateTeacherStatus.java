package com.norvaro.lms.supervisor.teacherEvaluation.model;

/**
 * The "status" block of the reply: whether the call succeeded and the server's message.
 */
public class EvaluateTeacherStatus {

    public boolean success;
    public String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
