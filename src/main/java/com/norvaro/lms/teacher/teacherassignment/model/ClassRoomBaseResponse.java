package com.norvaro.lms.teacher.teacherassignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The "results" object of the teacher's classroom list: its "list" of classrooms. The list stays
 * null when the key is absent, and unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassRoomBaseResponse {

    @JsonProperty("list")
    public List<ClassRoom> list;

    public List<ClassRoom> getList() {
        return list;
    }

    public void setList(List<ClassRoom> list) {
        this.list = list;
    }
}
