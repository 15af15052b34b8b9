/*
 * Holds one classroom record as the server returns it in JSON, with public fields bound by Jackson
 * and plain getters and setters over them. It implements Serializable so it can be passed around
 * whole. Identity rests on the numeric id alone, so collections treat two records with the same id
 * as one classroom.
 */
package com.norvaro.lms.teacher.teacherassignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Keys the server adds beyond the fields listed here are skipped instead of failing the whole
 * response. Listed keys that are missing leave their int fields at 0 and their reference fields at
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassRoom implements Serializable {


    @JsonProperty("id")
    public int id;
    @JsonProperty("treeId")
    public int treeId;
    @JsonProperty("classroomName")
    public String classroomName;
    @JsonProperty("schoolId")
    public int schoolId;
    @JsonProperty("yearId")
    public int yearId;
    @JsonProperty("semesterId")
    public int semesterId;
    /**
     * Declared as Object, so Jackson stores whatever JSON value arrives: null, a string, a number,
     * or a map or list for nested data. Callers must check the runtime type before casting. The
     * same applies to refId, doneBy and classimgPath.
     */
    @JsonProperty("description")
    public Object description;
    @JsonProperty("classRoomAdminId")
    public int classRoomAdminId;
    @JsonProperty("refId")
    public Object refId;
    @JsonProperty("doneBy")
    public Object doneBy;
    @JsonProperty("classimgPath")
    public Object classimgPath;
    /**
     * Bound to the availableSeats key. If the key is absent or null, the value stays 0.
     */
    @JsonProperty("availableSeats")
    public int availableSeats;


    public int getAvailableSeats() {
        return availableSeats;
    }

    public void setAvailableSeats(int availableSeats) {
        this.availableSeats = availableSeats;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return The treeId
     */
    public int getTreeId() {
        return treeId;
    }

    /**
     * @param treeId The treeId
     */
    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    /**
     * @return The classroomName
     */
    public String getClassroomName() {
        return classroomName;
    }

    /**
     * @param classroomName The classroomName
     */
    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    /**
     * @return The schoolId
     */
    public int getSchoolId() {
        return schoolId;
    }

    /**
     * @param schoolId The schoolId
     */
    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * @return The yearId
     */
    public int getYearId() {
        return yearId;
    }

    /**
     * @param yearId The yearId
     */
    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

    /**
     * @return The semesterId
     */
    public int getSemesterId() {
        return semesterId;
    }

    /**
     * @param semesterId The semesterId
     */
    public void setSemesterId(int semesterId) {
        this.semesterId = semesterId;
    }

    /**
     * @return The description
     */
    public Object getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(Object description) {
        this.description = description;
    }

    /**
     * @return The classRoomAdminId
     */
    public int getClassRoomAdminId() {
        return classRoomAdminId;
    }

    /**
     * @param classRoomAdminId The classRoomAdminId
     */
    public void setClassRoomAdminId(int classRoomAdminId) {
        this.classRoomAdminId = classRoomAdminId;
    }

    /**
     * @return The refId
     */
    public Object getRefId() {
        return refId;
    }

    /**
     * @param refId The refId
     */
    public void setRefId(Object refId) {
        this.refId = refId;
    }

    /**
     * @return The doneBy
     */
    public Object getDoneBy() {
        return doneBy;
    }

    /**
     * @param doneBy The doneBy
     */
    public void setDoneBy(Object doneBy) {
        this.doneBy = doneBy;
    }

    /**
     * @return The classimgPath
     */
    public Object getClassimgPath() {
        return classimgPath;
    }

    /**
     * @param classimgPath The classimgPath
     */
    public void setClassimgPath(Object classimgPath) {
        this.classimgPath = classimgPath;
    }

    /**
     * Equality uses only the id, so two copies fetched at different times compare equal even when
     * their names or seat counts differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClassRoom classRoom = (ClassRoom) o;

        // Example: rooms with id 7 named "A" and "B" are equal, and only one of them stays in a
        // HashSet.
        return id == classRoom.id;

    }

    /**
     * Returns the id itself, so objects that are equal always share a hash code, which keeps
     * hash-based collections consistent with equals.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
