package com.norvaro.lms.student.selfassement.model;

/**
 * Reply of api/SelfAssessment/verifyExam, read with Gson: the score of the whole self assessment
 * as a percentage (0 to 100) under "results" then "percent".
 */
public class VerifyExamResponse {

    public Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        public double percent;

        public double getPercent() {
            return percent;
        }
    }
}
