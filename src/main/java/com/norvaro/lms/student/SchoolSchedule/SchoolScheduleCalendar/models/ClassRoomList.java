/*
 * Holds one classroom record as Jackson binds it from JSON. Each public field carries its JSON
 * key, and the getters and setters read and write those same fields. Identity rests on id alone,
 * because equals and hashCode both use it, so collections treat two records with the same id as
 * one classroom whatever their other fields hold. Keys not declared here are skipped during
 * binding. Instances can go through Java serialization as long as the Object-typed fields hold
 * serializable values.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * With ignoreUnknown set, Jackson drops extra keys in the input instead of throwing during
 * binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassRoomList implements Serializable {

    @JsonProperty("breadcrumb")
    public String breadcrumb;
    @JsonProperty("classRoomAdminId")
    public Object classRoomAdminId;
    @JsonProperty("classRoomAdminName")
    public String classRoomAdminName;
    @JsonProperty("classimgPath")
    public String classimgPath;
    @JsonProperty("classroomName")
    public String classroomName;
    /**
     * A primitive int holds 0 when the key is missing, so 0 cannot be told apart from an absent
     * value; the same holds for every int field below.
     */
    @JsonProperty("counts")
    public int counts;
    @JsonProperty("hasAssignments")
    public Object hasAssignments;
    @JsonProperty("hasStudents")
    public String hasStudents;
    @JsonProperty("hasTeachers")
    public String hasTeachers;
    @JsonProperty("hasTimeTables")
    public String hasTimeTables;
    @JsonProperty("hasVCRClasses")
    public Object hasVCRClasses;
    /**
     * The only field that equals and hashCode look at.
     */
    @JsonProperty("id")
    public int id;
    @JsonProperty("isCBE")
    public Object isCBE;
    @JsonProperty("isTrack")
    public String isTrack;
    @JsonProperty("studentsCount")
    public int studentsCount;
    @JsonProperty("subjectsCount")
    public int subjectsCount;
    @JsonProperty("teachersCount")
    public int teachersCount;
    @JsonProperty("totalAvailabeSeats")
    public int totalAvailabeSeats;


    /**
     * Two class rooms are equal when they have the same id.
     */
    @Override
    public boolean equals( Object obj ) {

        // The same reference returns true before any field is read.
        if ( this == obj ) {
            return true;
        }
        // Checks the exact class rather than instanceof, so a subclass instance never equals a
        // ClassRoomList even with the same id; null returns false.
        if ( ( obj == null ) || ( obj.getClass() != ClassRoomList.class ) )
            return false;
        // object must be ClassRoomList at this point
        ClassRoomList test = ( ClassRoomList ) obj;
        // Example: a record with id 7 and a name equals another record with id 7 whose other
        // fields are all null.
        return id == test.id;
    }


    /** @return The Id */
    public int getId() {
        return id;
    }

    /** @param id The Id */
    public void setId( int id ) {
        // Changing id on an instance already held in a HashSet, or used as a HashMap key, changes
        // its hash, so the collection can no longer find it.
        this.id = id;
    }

    public Object getIsCBE() {
        return isCBE;
    }

    public void setIsCBE( Object isCBE ) {
        this.isCBE = isCBE;
    }

    public Object getHasVCRClasses() {
        return hasVCRClasses;
    }

    public void setHasVCRClasses( Object hasVCRClasses ) {
        this.hasVCRClasses = hasVCRClasses;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts( int counts ) {
        this.counts = counts;
    }

    public int getSubjectsCount() {
        return subjectsCount;
    }

    public void setSubjectsCount( int subjectsCount ) {
        this.subjectsCount = subjectsCount;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName( String classroomName ) {
        this.classroomName = classroomName;
    }

    public String getClassimgPath() {
        return classimgPath;
    }

    public void setClassimgPath( String classimgPath ) {
        this.classimgPath = classimgPath;
    }

    public String getClassRoomAdminName() {
        return classRoomAdminName;
    }

    public void setClassRoomAdminName( String classRoomAdminName ) {
        this.classRoomAdminName = classRoomAdminName;
    }

    public String getHasStudents() {
        return hasStudents;
    }

    public void setHasStudents( String hasStudents ) {
        this.hasStudents = hasStudents;
    }

    public int getStudentsCount() {
        return studentsCount;
    }

    public void setStudentsCount( int studentsCount ) {
        this.studentsCount = studentsCount;
    }

    public String getIsTrack() {
        return isTrack;
    }

    public void setIsTrack( String isTrack ) {
        this.isTrack = isTrack;
    }

    public String getBreadcrumb() {
        return breadcrumb;
    }

    public void setBreadcrumb( String breadcrumb ) {
        this.breadcrumb = breadcrumb;
    }

    public Object getHasAssignments() {
        return hasAssignments;
    }

    public void setHasAssignments( Object hasAssignments ) {
        this.hasAssignments = hasAssignments;
    }

    public int getTeachersCount() {
        return teachersCount;
    }

    public void setTeachersCount( int teachersCount ) {
        this.teachersCount = teachersCount;
    }

    public String getHasTeachers() {
        return hasTeachers;
    }

    public void setHasTeachers( String hasTeachers ) {
        this.hasTeachers = hasTeachers;
    }

    public int getTotalAvailabeSeats() {
        return totalAvailabeSeats;
    }

    public void setTotalAvailabeSeats( int totalAvailabeSeats ) {
        this.totalAvailabeSeats = totalAvailabeSeats;
    }

    public Object getClassRoomAdminId() {
        return classRoomAdminId;
    }

    public void setClassRoomAdminId( Object classRoomAdminId ) {
        this.classRoomAdminId = classRoomAdminId;
    }

    public String getHasTimeTables() {
        return hasTimeTables;
    }

    public void setHasTimeTables( String hasTimeTables ) {
        this.hasTimeTables = hasTimeTables;
    }

    @Override
    public int hashCode() {

        // The hash is the id itself, which keeps hashCode in line with equals: two records with id
        // 42 both hash to 42.
        return ( id );
    }
}
