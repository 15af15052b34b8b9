/*
 * Carries the reply shared by the list, publish and classroom calls. The JSON results, status and
 * list keys each map to one field, and whichever keys a given endpoint omits stay null.
 */
package com.norvaro.lms.teacher.teacherassignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherAssignmentBaseResponse {

    /**
     * Bound to the results key. Calls that return only a list leave it null.
     */
    @JsonProperty("results")
    public ClassRoomBaseResponse results;
    /**
     * Holds the status block from the reply.
     */
    @JsonProperty("status")
    public StatusResponse mResponseStatus;

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }

    public List<TeacherAssignment> getList() {
        return list;
    }

    public void setList(List<TeacherAssignment> list) {
        this.list = list;
    }

    /**
     * Holds the assignment rows from the list key. It is null when the key is missing and empty
     * when the server sends an empty array.
     */
    @JsonProperty("list")
    public List<TeacherAssignment> list;


    /**
     * @return The results
     */
    public ClassRoomBaseResponse getResults() {
        return results;
    }

    /**
     * @param results The results
     */
    public void setResults(ClassRoomBaseResponse results) {
        this.results = results;
    }

}
