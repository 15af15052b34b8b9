/*
 * One chosen or typed answer. The first constructor sets only AnswerId and leaves ShortAnswer at
 * "false"; the second sets the short-answer pair and leaves AnswerId at "-1". Because equality
 * looks only at AnswerId, two answers built with the second constructor from different text, such
 * as ("a","x") and ("b","y"), both keep "-1" and compare equal, so a set keeps only one.
 */
package com.norvaro.lms.student.exam_assignment.model;

import java.util.Objects;

public class ExamUserAnswer {
    public String AnswerId   ="-1";
    public String ShortAnswer   = "false";
    /**
     * Starts null unless the two-argument constructor or the setter fills it.
     */
    public String ShortAnswerValid ;

    public ExamUserAnswer(String answerId) {
        AnswerId = answerId;
    }

    public ExamUserAnswer(String shortAnswer, String shortAnswerValid) {
        ShortAnswer = shortAnswer;
        ShortAnswerValid = shortAnswerValid;
    }

    // Answers are considered equal when they refer to the same answer id
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match, so subclasses never compare equal here, unlike
        // ExamMatchingQestion, which accepts them through instanceof.
        if (obj == null || ExamUserAnswer.class != obj.getClass()) {
            return false;
        }
        ExamUserAnswer answer = (ExamUserAnswer) obj;
        return Objects.equals(this.AnswerId, answer.AnswerId);
    }

    public String getAnswerId() {
        return AnswerId;
    }

    public String getShortAnswer() {
        return ShortAnswer;
    }

    public String getShortAnswerValid() {
        return ShortAnswerValid;
    }


    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal answers always share a hash.
        return Objects.hash(this.AnswerId);
    }

    public void setAnswerId(String answerId) {
        AnswerId = answerId;
    }

    public void setShortAnswer(String shortAnswer) {
        ShortAnswer = shortAnswer;
    }

    public void setShortAnswerValid(String shortAnswerValid) {
        ShortAnswerValid = shortAnswerValid;
    }
}
