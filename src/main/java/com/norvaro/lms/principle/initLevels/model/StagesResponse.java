package com.norvaro.lms.principle.initLevels.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the stage-tree calls (DrawTreeToSemester / DrawTreeToClassLesson): the success flag and
 * the child stages of the asked node. Unknown JSON fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StagesResponse {

    @JsonProperty("success")
    public boolean success;

    @JsonProperty("results")
    public List<Stages> results;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Never null: a reply without "results" gives an empty list, which row_spn_level reads as the
     * last level.
     */
    public List<Stages> getResults() {
        return results != null ? results : new ArrayList<Stages>();
    }
}
