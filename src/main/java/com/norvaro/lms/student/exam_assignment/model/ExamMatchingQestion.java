/*
 * Wraps a question id string whose equality and hash depend on QuestionId alone, so lists and hash
 * sets treat two wrappers with the same id as the same entry.
 */
package com.norvaro.lms.student.exam_assignment.model;

public class ExamMatchingQestion {
    public String QuestionId;

    public ExamMatchingQestion(String questionId) {
        QuestionId = questionId;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, and it accepts subclasses.
        if (!(obj instanceof ExamMatchingQestion)) {
            return false;
        }
        ExamMatchingQestion examMatchingQestion = (ExamMatchingQestion)obj;
        // A null id equals only another null id.
        if (this.QuestionId == null) {
            return examMatchingQestion.getQuestionId() == null;
        }
        return this.QuestionId.equals(examMatchingQestion.getQuestionId());
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which keeps hashCode consistent with equals.
        return QuestionId == null ? 0 : QuestionId.hashCode();
    }

    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }
}
