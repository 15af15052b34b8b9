/*
 * Jackson maps the JSON reply of the related lessons call onto this class, which holds a status
 * object and the list of lesson entries that the activity shows.
 */
package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

/**
 * JSON keys without a matching field are skipped instead of making parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RelatedLessonsandGoalsBaseResponse {

    @JsonProperty("status")
    public StatusResponse mResponseStatus;


    /**
     * Stays null when the reply has no "results" key, so readers check for both null and an empty
     * list.
     */
    @JsonProperty("results")
    public List<TRelatedLessonsandGoals> tRelatedLessonsandGoalses;

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public List<TRelatedLessonsandGoals> gettRelatedLessonsandGoalses() {
        return tRelatedLessonsandGoalses;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }

    public void settRelatedLessonsandGoalses(List<TRelatedLessonsandGoals> tRelatedLessonsandGoalses) {
        this.tRelatedLessonsandGoalses = tRelatedLessonsandGoalses;
    }
}
