package com.norvaro.lms.supervisor.teacherEvaluation.model;

/**
 * One evaluation of a teacher (read with Gson). surveyAvgDegree is the survey's score in percent,
 * shown on a donut; evaluationDate is a local "yyyy-MM-dd'T'HH:mm:ss" string.
 */
public class TeacherEvaluationList {

    public int id;
    public String evaluationDate;
    public double surveyAvgDegree;
    public String surveyName;
    public String teacherName;
    public String schoolName;

    public String getEvaluationDate() {
        return evaluationDate;
    }

    /**
     * The degree in whole percent (any fraction dropped), as the donut takes an int; a missing
     * degree reads as 0.
     */
    public Integer getSurveyAvgDegree() {
        return (int) surveyAvgDegree;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    /**
     * Two entries are the same evaluation when their ids match; the list screen uses this to drop
     * rows a later page repeats.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TeacherEvaluationList))
            return false;
        return id == ((TeacherEvaluationList) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
