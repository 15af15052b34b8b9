package com.norvaro.lms.supervisor.teacherEvaluation.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the evaluation survey (read with Gson). questionType 1: every question is answered
 * by picking one of surveyAnswers; 2: every question is answered with free text.
 */
public class SurveyCategory {

    public int surveyId;
    public String categoryName;
    public int questionType;
    public List<SurveyQuestion> surveyQuestions;
    public List<SurveyAnswer> surveyAnswers;

    public int getSurveyId() {
        return surveyId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getQuestionType() {
        return questionType;
    }

    /**
     * Never null; the list is kept, so answers stored on its questions stay with the category.
     */
    public List<SurveyQuestion> getSurveyQuestions() {
        if (surveyQuestions == null)
            surveyQuestions = new ArrayList<>();
        return surveyQuestions;
    }

    public List<SurveyAnswer> getSurveyAnswers() {
        if (surveyAnswers == null)
            surveyAnswers = new ArrayList<>();
        return surveyAnswers;
    }
}
