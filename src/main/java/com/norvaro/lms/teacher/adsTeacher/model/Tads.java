/*
 * Describes one classroom as returned by the ads endpoints, mapped from JSON by Jackson and also
 * storable in Realm. The fragment uses only id and classroomName: id becomes the mid of each tab
 * page and the classroom sent to the add-ad screen, and classroomName becomes the tab title.
 * Unknown JSON keys are ignored; absent int fields stay 0 and absent strings stay null.
 */
package com.norvaro.lms.teacher.adsTeacher.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Tads extends RealmObject {

    @JsonProperty("id")
    public int id;

    @JsonProperty("refId")
    public String refId;

    @JsonProperty("classroomName")
    public String classroomName;

    @JsonProperty("classimgPath")
    public String classimgPath;

    @JsonProperty("description")
    public String description;

    @JsonProperty("doneBy")
    public String doneBy;

    @JsonProperty("classRoomAdminId")
    public int classRoomAdminId;

    @JsonProperty("schoolId")
    public int schoolId;

    @JsonProperty("availableSeats")
    public int availableSeats;

    @JsonProperty("yearId")
    public int yearId;

    @JsonProperty("semesterId")
    public int semesterId;

    @JsonProperty("treeId")
    public int treeId;

    /**
     * Builds an entry locally without the server; the fragment uses it for the all-classes tab
     * with id -1, so every other field keeps its default.
     */
    public Tads(int id, String classroomName) {
        this.id = id;
        this.classroomName = classroomName;
    }

    /**
     * The no-argument constructor is what Jackson uses when reading JSON, and Realm requires one
     * on its model classes.
     */
    public Tads() {
    }

    public int getAvailableSeats() {
        return availableSeats;
    }

    public int getClassRoomAdminId() {
        return classRoomAdminId;
    }

    public String getClassimgPath() {
        return classimgPath;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getDescription() {
        return description;
    }

    public String getDoneBy() {
        return doneBy;
    }

    /**
     * Read by the pager adapter for each page's mid and by the add button handler as i_room_id.
     */
    public int getId() {
        return id;
    }

    public String getRefId() {
        return refId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getSemesterId() {
        return semesterId;
    }

    public int getTreeId() {
        return treeId;
    }

    public int getYearId() {
        return yearId;
    }

    public void setAvailableSeats(int availableSeats) {
        this.availableSeats = availableSeats;
    }

    public void setClassRoomAdminId(int classRoomAdminId) {
        this.classRoomAdminId = classRoomAdminId;
    }

    public void setClassimgPath(String classimgPath) {
        this.classimgPath = classimgPath;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoneBy(String doneBy) {
        this.doneBy = doneBy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSemesterId(int semesterId) {
        this.semesterId = semesterId;
    }

    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }
}
