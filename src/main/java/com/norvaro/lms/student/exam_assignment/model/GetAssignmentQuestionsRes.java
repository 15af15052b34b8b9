package com.norvaro.lms.student.exam_assignment.model;

import com.norvaro.lms.login.Status;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import java.util.ArrayList;

/**
 * Reply of an electronic assignment's questions, read with Gson: "status" and the "questions".
 * Gson fills a declared ArrayList, so callers may cast the questions to ArrayList for a Bundle.
 */
public class GetAssignmentQuestionsRes {

    public Status status;
    public ArrayList<QuestionsAnswerModel.LmsQuestion> questions;

    public Status getStatus() {
        return status;
    }

    public ArrayList<QuestionsAnswerModel.LmsQuestion> getQuestions() {
        return questions;
    }
}
