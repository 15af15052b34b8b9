/*
 * Binds the JSON list key to a list of TeacherExam records and skips any other keys; if the key is
 * missing, list stays null.
 */
package com.norvaro.lms.teacher.teacherexam.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultsBaseResponse {
    @JsonProperty("list")
    public List<TeacherExam> list;

    public List<TeacherExam> getList() {
        return list;
    }

    public void setList(List<TeacherExam> list) {
        this.list = list;

    }
}
