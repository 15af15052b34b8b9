/*
 * Maps a reply carrying a list of TCourses, a list of TTeacherGuide and one TteacherCourses
 * object. As in the other replies, the data sits in a copy of this class nested under "results".
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MySubjectsResponse {

    @JsonProperty("results")
    public MySubjectsResponse mySubjectsResponse;

    /**
     * There are no setters, so Jackson writes these public fields directly, and a key missing from
     * the JSON leaves its field null.
     */
    @JsonProperty("list")
    public List<TCourses> tCoursesList;

    @JsonProperty("teacherGuide")
    public List<TTeacherGuide> tTeacherGuide;

    @JsonProperty("teacherCourses")
    public TteacherCourses tteacherCourses;

    public MySubjectsResponse getMySubjectsResponse() {
        return mySubjectsResponse;
    }

    public TteacherCourses getTteacherCourses() {
        return tteacherCourses;
    }

    public List<TCourses> gettCoursesList() {
        return tCoursesList;
    }

    public List<TTeacherGuide> gettTeacherGuide() {
        return tTeacherGuide;
    }
}
