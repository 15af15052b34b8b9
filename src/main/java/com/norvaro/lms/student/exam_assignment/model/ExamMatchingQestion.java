package com.norvaro.lms.student.exam_assignment.model;

public class ExamMatchingQestion {
    public String QuestionId;

    public ExamMatchingQestion(String questionId) {
        QuestionId = questionId;
    }

    /**
     * Two entries are equal when their QuestionId strings match; no other state is compared.
     */
    @Override
    public boolean equals(Object obj) {
        ExamMatchingQestion examMatchingQestion = (ExamMatchingQestion)obj;
        return this.QuestionId.equals(examMatchingQestion.getQuestionId());
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }
}
