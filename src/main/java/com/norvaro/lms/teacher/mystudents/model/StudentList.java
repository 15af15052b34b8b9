/*
 * Jackson model for the object holding the "list" array of StudentReward entries; unknown keys are
 * ignored, and list stays null when the key is absent.
 */
package com.norvaro.lms.teacher.mystudents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentList implements Serializable {

    @JsonProperty("list")

    public List<StudentReward> list;




    public List<StudentReward> getList() {
        return list;
    }

    public void setList(List<StudentReward> list) {
        this.list = list;
    }




}
