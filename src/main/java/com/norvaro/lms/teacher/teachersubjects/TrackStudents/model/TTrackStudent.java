package com.norvaro.lms.teacher.teachersubjects.TrackStudents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One student following a track: name, classroom and how far the student has come through the
 * track's goals, in percent. Unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TTrackStudent implements Serializable {

    /**
     * The student's id, the sole basis of equals and hashCode.
     */
    @JsonProperty("id")
    public int id;
    @JsonProperty("fullName")
    public String fullName;
    @JsonProperty("classroomName")
    public String classroomName;
    @JsonProperty("trackProgressPercentage")
    public float trackProgressPercentage;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public float getTrackProgressPercentage() {
        return trackProgressPercentage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((TTrackStudent) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
