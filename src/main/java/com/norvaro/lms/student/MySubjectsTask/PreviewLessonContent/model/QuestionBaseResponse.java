package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model;

import com.norvaro.lms.login.Status;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import java.util.ArrayList;

/**
 * Reply of SolveQuiz and SolveQuestion, read with Gson: "status" and the "results" question list.
 * Gson fills a declared ArrayList, so callers may cast the results to ArrayList for a Bundle.
 */
public class QuestionBaseResponse {

    public Status status;
    public ArrayList<QuestionsAnswerModel.LmsQuestion> results;

    public Status getStatus() {
        return status;
    }

    public ArrayList<QuestionsAnswerModel.LmsQuestion> getResults() {
        return results;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setResults(ArrayList<QuestionsAnswerModel.LmsQuestion> results) {
        this.results = results;
    }
}
