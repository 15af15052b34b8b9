package com.norvaro.lms.student.exam_assignment.model;

import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import java.util.List;

/**
 * Reply of api/Student/Exams (the exams under "results" then "list") and of an exam's questions
 * (under "results" then "examQuestions"), read with Gson. A missing level stays null.
 */
public class ExamsRes {

    public Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {
        public List<Exam> list;
        public List<QuestionsAnswerModel.LmsQuestion> examQuestions;

        public List<Exam> getList() {
            return list;
        }

        public List<QuestionsAnswerModel.LmsQuestion> getExamQuestions() {
            return examQuestions;
        }
    }
}
