package com.norvaro.lms.supervisor.teacherEvaluation.model;

/**
 * One survey question (read with Gson). questionOptionsSelect and questionAnswerText are not sent
 * by the server: they hold the supervisor's answer while the form is filled in, and start as
 * "nothing chosen" (-1) and "no text" ("").
 */
public class SurveyQuestion {

    public int id;
    public int categoryId;
    public String questionName;

    public int questionOptionsSelect = -1;
    public String questionAnswerText = "";

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public int getQuestionOptionsSelect() {
        return questionOptionsSelect;
    }

    public void setQuestionOptionsSelect(int questionOptionsSelect) {
        this.questionOptionsSelect = questionOptionsSelect;
    }

    public String getQuestionAnswerText() {
        return questionAnswerText != null ? questionAnswerText : "";
    }

    public void setQuestionAnswerText(String questionAnswerText) {
        this.questionAnswerText = questionAnswerText;
    }
}
