package com.norvaro.lms.student.selfassement.model;

/**
 * Reply of api/SelfAssessment/VerifyAnswers, read with Gson: "results" is true when the answer
 * is right.
 */
public class VerifyAnswerModel {

    public boolean results;

    public boolean getResults() {
        return results;
    }
}
