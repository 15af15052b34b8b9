package com.norvaro.lms.supervisor.teacherEvaluation.model;

/**
 * One answer option of a survey category (read with Gson). Its id is what an option question
 * stores as the chosen answer.
 */
public class SurveyAnswer {

    public int id;
    public String answerName;

    public int getId() {
        return id;
    }

    public String getAnswerName() {
        return answerName;
    }
}
