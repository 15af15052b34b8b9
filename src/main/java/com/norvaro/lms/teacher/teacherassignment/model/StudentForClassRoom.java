package com.norvaro.lms.teacher.teacherassignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One student the teacher can pick for an assignment: "key" is the student's id, "value" the name
 * shown in the picker. Unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentForClassRoom implements Serializable {

    @JsonProperty("key")
    public int key;

    @JsonProperty("value")
    public String value;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
