/*
 * One answer entry inside a solve request: an Id, a question type code, and two lists,
 * matching-question ids and user answers, that both start as empty ArrayLists. SolveAssignmentReq
 * and SolveExamReq carry lists of these.
 */
package com.norvaro.lms.student.exam_assignment.model;

import java.util.ArrayList;
import java.util.List;

public class ExamAnswer {
   public List<ExamMatchingQestion> MatchingQuestion  = new ArrayList<>();
   public List<ExamUserAnswer> UserAnswers  = new ArrayList<>();
   public long Id;
   public String QuestionTypeCode;

    public long getId() {
        return Id;
    }

    public List<ExamMatchingQestion> getMatchingQuestion() {
        return MatchingQuestion;
    }

    public String getQuestionTypeCode() {
        return QuestionTypeCode;
    }

    public List<ExamUserAnswer> getUserAnswers() {
        // A null list is replaced by a fresh empty list, so items added to that returned list are
        // not stored; getMatchingQuestion has no such guard and returns null after
        // setMatchingQuestion(null).
        if(UserAnswers==null){
            return new ArrayList<>();
        }
        return UserAnswers;
    }

    public void setId(long id) {
        Id = id;
    }

    public void setMatchingQuestion(List<ExamMatchingQestion> matchingQuestion) {
        MatchingQuestion = matchingQuestion;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        QuestionTypeCode = questionTypeCode;
    }

    public void setUserAnswers(List<ExamUserAnswer> userAnswers) {
        UserAnswers = userAnswers;
    }
}
