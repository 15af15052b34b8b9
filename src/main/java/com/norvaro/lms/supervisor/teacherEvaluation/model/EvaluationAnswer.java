/*
 * Carries one answer as free text plus the ids of its question, category and chosen answer.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.model;

public class EvaluationAnswer {

    public String  AnswerText;
    public int  QuestionId;
    public int  CategoryId;
    /**
     * The int ids default to 0 until set, so a 0 id is indistinguishable from one never filled in.
     */
    public int AnswerId;

    public int getAnswerId() {
        return AnswerId;
    }

    public String getAnswerText() {
        return AnswerText;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setAnswerId(int answerId) {
        AnswerId = answerId;
    }

    public void setAnswerText(String answerText) {
        AnswerText = answerText;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }
}
