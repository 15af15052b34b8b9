/*
 * Jackson model for the teacher-list reply: "status" holds the request status and "results" is an
 * array of TTeachers. Unknown keys are ignored, and either field stays null when its key is
 * absent.
 */
package com.norvaro.lms.student.teacherRoom.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeacherRoomResponse {
    @JsonProperty("status")
    public StatusResponse mResponseStatus;
    @JsonProperty("results")
    public List<TTeachers> tTeachersList;

    public StatusResponse getmResponseStatus () {
        return mResponseStatus;
    }
    public List<TTeachers> gettTeachersList () {
        return tTeachersList;
    }
}
