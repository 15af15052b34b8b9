/*
 * Jackson-mapped response body for the schedule activity list request, holding the resource list,
 * a Status and a teacher note, with unknown JSON properties ignored. Each field is public and has
 * a plain getter and setter. Any field absent from the JSON stays null.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleActivities.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.teacher.mystudents.model.Status;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleActivityBaseModel implements Serializable {



        @JsonProperty("resourceList")
        public List<ScheduleActivity> resourceList;
        @JsonProperty("status")
    public Status status;
        @JsonProperty("teacherNote")
        public String teacherNote;

    public List<ScheduleActivity> getResourceList() {
        return resourceList;
    }

    public Status getStatus() {
        return status;
    }

    public String getTeacherNote() {
        return teacherNote;
    }

    public void setResourceList(List<ScheduleActivity> resourceList) {
        this.resourceList = resourceList;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTeacherNote(String teacherNote) {
        this.teacherNote = teacherNote;
    }
}
