/*
 * Pairs a boxed Boolean result with an EvaluateTeacherStatus; result can be null, so unboxing it
 * without a check throws.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.model;

public class EvaluateTeacherModel {

    public Boolean result;
    public EvaluateTeacherStatus status;

    public Boolean getResult() {
        return result;
    }

    public EvaluateTeacherStatus getStatus() {
        return status;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setStatus(EvaluateTeacherStatus status) {
        this.status = status;
    }


}
