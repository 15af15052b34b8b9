package com.norvaro.lms.supervisor.teacherEvaluation.model;

import java.util.List;

/**
 * The "result" of GetSurvey: the survey's categories, one form page each. Null when absent.
 */
public class ServeyResult {

    public List<SurveyCategory> surveyCategories;

    public List<SurveyCategory> getSurveyCategories() {
        return surveyCategories;
    }
}
