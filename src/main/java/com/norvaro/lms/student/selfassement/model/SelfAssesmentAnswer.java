/*
 * Mutable holder that pairs one question id with two answer lists: Long ids in Answers and String
 * titles in AnswersTitles.
 */
package com.norvaro.lms.student.selfassement.model;

import java.util.ArrayList;
import java.util.List;

public class SelfAssesmentAnswer
{
    /**
     * Both lists start empty rather than null. The setters store whatever list they are given,
     * including null, by reference.
     */
    public List<Long> Answers = new ArrayList<>();
    public List<String> AnswersTitles = new ArrayList<>();
    /**
     * Stays zero until setQuestionId is called.
     */
    public long questionId = 0;

    public List<Long> getAnswers() {
        return Answers;
    }

    public List<String> getAnswersTitles() {
        return AnswersTitles;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setAnswers(List<Long> answers) {
        Answers = answers;
    }

    public void setAnswersTitles(List<String> answersTitles) {
        AnswersTitles = answersTitles;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }
}
