/*
 * Holds one evaluation submission: the survey and teacher ids, the visit date as an unparsed
 * string, and the list of answers. Every field is public and also has a getter and setter, so both
 * routes read and write the same values.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.model;

import java.util.List;

public class AddEvaluationReq {

    public int  SurveyId;
    public int  TeacherId;
    public String visitDate;
    public List<EvaluationAnswer> ArrAns;


    public List<EvaluationAnswer> getArrAns() {
        return ArrAns;
    }

    public int getSurveyId() {
        return SurveyId;
    }

    public int getTeacherId() {
        return TeacherId;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setArrAns(List<EvaluationAnswer> arrAns) {
        ArrAns = arrAns;
    }

    public void setSurveyId(int surveyId) {
        SurveyId = surveyId;
    }

    public void setTeacherId(int teacherId) {
        TeacherId = teacherId;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }
}
