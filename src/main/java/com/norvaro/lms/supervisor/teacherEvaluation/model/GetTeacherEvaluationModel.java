/*
 * Wraps a TeacherEvaluationResult and a TeacherEvaluationStatus; both start null, and the getters
 * return the stored references as they are.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.model;

public class GetTeacherEvaluationModel {

    public TeacherEvaluationResult result;
    public TeacherEvaluationStatus status;


    public TeacherEvaluationResult getResult() {
        return result;
    }

    public TeacherEvaluationStatus getStatus() {
        return status;
    }

    public void setResult(TeacherEvaluationResult result) {
        this.result = result;
    }

    public void setStatus(TeacherEvaluationStatus status) {
        this.status = status;
    }



}
