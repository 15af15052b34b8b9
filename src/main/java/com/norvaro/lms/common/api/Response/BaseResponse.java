/*
 * Jackson model for a shared response envelope holding a status, pagination and several optional
 * lists. Each field is filled only when the JSON carries its key, and the class annotation makes
 * unknown keys get skipped instead of failing the parse.
 */
package com.norvaro.lms.common.api.Response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.student.ourValue.model.TOurValue;
import com.norvaro.lms.student.readingClub.model.TReadingClub;
import com.norvaro.lms.student.selfassement.model.Subject;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse {

    @JsonProperty("status")
    public  StatusResponse mResponseStatus;

    @JsonProperty("pagination")
    public  Pagination mPagination;

    /**
     * Each list stays null when its key is absent from the response, so endpoints that return only
     * some of these lists leave the others null.
     */
    @JsonProperty("ourvalueList")
    public List<TOurValue> tOurValues;

    @JsonProperty("readingClubList")
    public List<TReadingClub> tReadingClubList;

    @JsonProperty("teacherCourses")
    public List<Subject> teacherCourses;

    @JsonProperty("studentSubjects")
    public List<Subject> studentSubjects;

    public Pagination getmPagination() {
        return mPagination;
    }

    /**
     * Falls back to 0 when the response had no "pagination" object. For example, a missing object
     * gives 0, and i_total_pages of 5 gives 5.
     */
    public int getCurrentTotlatPages(){
        if(mPagination!=null){
            return mPagination.i_total_pages;

        }else{
            return 0;
        }
    }

    public void settOurValues(List<TOurValue> tOurValues) {
        this.tOurValues = tOurValues;
    }

    public void settReadingClubList(List<TReadingClub> tReadingClubList) {
        this.tReadingClubList = tReadingClubList;
    }

    public List<TOurValue> gettOurValues() {
        return tOurValues;
    }

    public List<TReadingClub> gettReadingClubList() {
        return tReadingClubList;
    }

    public void setmPagination(Pagination mPagination) {
        this.mPagination = mPagination;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

}
