/*
 * Holds one student's attendance record as read from JSON by Jackson, with public fields and plain
 * accessors. JSON keys that are not listed are skipped instead of failing. The class is
 * Serializable, so it can be put in a Bundle or Intent. Identity is the studentId alone, which
 * lets list lookups such as contains and remove match the same student across separately fetched
 * pages.
 */
package com.norvaro.lms.student.SchoolSchedule.AttendStudents.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AttendStudent implements Serializable {

    /**
     * Absent int keys leave studentId and classRoomId at 0, so a record with no id compares equal
     * to every other record without an id.
     */
    @JsonProperty("studentId")
    public int studentId;

    @JsonProperty("note")
    public String note;

    @JsonProperty("classRoomId")
    public int classRoomId;

    @JsonProperty("attendDate")
    public String attendDate;

    @JsonProperty("attendStatusName")
    public String attendStatusName;

    @JsonProperty("teacherId")
    public String teacherId;

    @JsonProperty("studentName")
    public String studentName;

    @JsonProperty("attendStatusId")
    public String attendStatusId;

    @JsonProperty("sendAlert")
    public String sendAlert;

    @JsonProperty("classRoomName")
    public String classRoomName;

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public void setClassRoomId(int classRoomId) {
        this.classRoomId = classRoomId;
    }

    public int getClassRoomId() {
        return classRoomId;
    }

    public void setAttendDate(String attendDate) {
        this.attendDate = attendDate;
    }

    public String getAttendDate() {
        return attendDate;
    }

    public void setAttendStatusName(String attendStatusName) {
        this.attendStatusName = attendStatusName;
    }

    public String getAttendStatusName() {
        return attendStatusName;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setAttendStatusId(String attendStatusId) {
        this.attendStatusId = attendStatusId;
    }

    public String getAttendStatusId() {
        return attendStatusId;
    }

    public void setSendAlert(String sendAlert) {
        this.sendAlert = sendAlert;
    }

    public String getSendAlert() {
        return sendAlert;
    }

    public void setClassRoomName(String classRoomName) {
        this.classRoomName = classRoomName;
    }

    public String getClassRoomName() {
        return classRoomName;
    }

    @Override
    public String toString(){
        return
                "AttendStudent{" +
                        "studentId = '" + studentId + '\'' +
                        ",note = '" + note + '\'' +
                        ",classRoomId = '" + classRoomId + '\'' +
                        ",attendDate = '" + attendDate + '\'' +
                        ",attendStatusName = '" + attendStatusName + '\'' +
                        ",teacherId = '" + teacherId + '\'' +
                        ",studentName = '" + studentName + '\'' +
                        ",attendStatusId = '" + attendStatusId + '\'' +
                        ",sendAlert = '" + sendAlert + '\'' +
                        ",classRoomName = '" + classRoomName + '\'' +
                        "}";
    }


    @Override
    public int hashCode() {
        return studentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AttendStudent.class != o.getClass()) return false;
        AttendStudent user = (AttendStudent) o;
        return studentId == user.studentId;
    }
}
