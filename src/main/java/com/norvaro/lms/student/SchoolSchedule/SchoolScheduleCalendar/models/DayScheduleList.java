/*
 * Wraps the list of ClassRoomList records that Jackson binds from one JSON key, skipping unknown
 * keys.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DayScheduleList implements Serializable {

    /**
     * The annotation binds the key classroomlList to this field, and the list stays null if the
     * key is absent.
     */
    @JsonProperty("classroomlList")
    public List<ClassRoomList> classRoomLists;

    public List<ClassRoomList> getClassRoomLists() {
        return classRoomLists;
    }

    public void setClassRoomLists( List<ClassRoomList> classRoomLists ) {
        this.classRoomLists = classRoomLists;
    }

}
