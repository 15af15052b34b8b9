package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.teacher.mystudents.model.Status;

import java.io.Serializable;
import java.util.List;

/**
 * Reply shared by api/Schedule/DaySchedule ("daySchedule": the day's lessons) and
 * api/ClassRooms/GetList ("list": the classrooms); SetUserDevices and DeleteUserDevices read
 * only the status.
 * Unknown keys are skipped; a missing key leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DayScheduleBaseModel implements Serializable {

    @JsonProperty("status")
    public Status status;

    @JsonProperty("daySchedule")
    public List<DaySchedule> daySchedule;

    @JsonProperty("list")
    public DayScheduleList list;

    public Status getStatus() {
        return status;
    }

    public List<DaySchedule> getDaySchedule() {
        return daySchedule;
    }

    public DayScheduleList getList() {
        return list;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setDaySchedule(List<DaySchedule> daySchedule) {
        this.daySchedule = daySchedule;
    }

    public void setList(DayScheduleList list) {
        this.list = list;
    }
}
