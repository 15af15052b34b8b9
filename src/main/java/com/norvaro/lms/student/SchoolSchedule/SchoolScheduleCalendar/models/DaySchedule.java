/*
 * Holds one scheduled slot, with its start and end time strings, subject, teacher, classroom,
 * school, student and recording links. Jackson binds it from JSON through the annotated public
 * fields, and getters and setters expose the same fields. Entries sort by slotNumber through
 * compareTo, while equals and hashCode go by id. Two entries in the same slot therefore sort as
 * ties yet stay unequal unless their ids match. SelectDateTime is the one field outside the JSON
 * mapping and holds a Joda DateTime given through its setter.
 */
package com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Extra keys in the incoming JSON are skipped instead of failing the bind.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DaySchedule implements Serializable, Comparable<DaySchedule> {

    /**
     * Jackson neither fills nor writes this field. It keeps its leading capital and is reached
     * through getSelectDateTime and setSelectDateTime. Joda DateTime is Serializable, so Java
     * serialization still carries it.
     */
    @JsonIgnore
    public DateTime SelectDateTime;


    /**
     * A primitive int holds 0 when the key is missing or null under Jackson's default settings;
     * the same holds for the other int fields.
     */
    @JsonProperty("attendSttatus")
    public int attendSttatus;
    @JsonProperty("classRoomId")
    public int classRoomId;
    @JsonProperty("classRoomName")
    public String classRoomName;
    @JsonProperty("classType")
    public int classType;
    @JsonProperty("dayName")
    public String dayName;
    @JsonProperty("dayNumber")
    public int dayNumber;
    /**
     * Times stay as the strings received. Nothing in this class parses them, so startTime and
     * endTime play no part in ordering or equality.
     */
    @JsonProperty("endTime")
    public String endTime;
    @JsonProperty("id")
    public int id;
    @JsonProperty("isTreeLevel")
    public boolean isTreeLevel;
    /**
     * The JSON key lectureId is bound to the field lecutueId; getLecutueId and setLecutueId work
     * on that same field.
     */
    @JsonProperty("lectureId")
    public int lecutueId;
    @JsonProperty("lessonContentId")
    public int lessonContentId;
    @JsonProperty("presenterUrl")
    public String presenterUrl;
    @JsonProperty("recordingUrl")
    public String recordingUrl;
    /**
     * Typed Object, so any JSON type lands here as its matching Java type, and readers must check
     * the runtime type before casting.
     */
    @JsonProperty("recordingValid")
    public Object recordingValid;
    @JsonProperty("schoolId")
    public int schoolId;
    @JsonProperty("schoolName")
    public String schoolName;
    @JsonProperty("semesterId")
    public int semesterId;
    @JsonProperty("slotEnd")
    public boolean slotEnd;
    @JsonProperty("slotName")
    public String slotName;
    /**
     * The sort key that compareTo uses.
     */
    @JsonProperty("slotNumber")
    public int slotNumber;
    @JsonProperty("slotStart")
    public boolean slotStart;
    @JsonProperty("startTime")
    public String startTime;
    @JsonProperty("studentId")
    public int studentId;
    @JsonProperty("studentName")
    public String studentName;
    @JsonProperty("studentUrl")
    public String studentUrl;
    @JsonProperty("subjectId")
    public int subjectId;
    @JsonProperty("subjectName")
    public String subjectName;
    @JsonProperty("teacherId")
    public int teacherId;
    @JsonProperty("teacherName")
    public String teacherName;
    @JsonProperty("title")
    public String title;


    /**
     * Orders ascending by slotNumber alone, without looking at id or the time strings. Example:
     * entries in slots 3, 1 and 2 sort to 1, 2, 3. A null argument throws NullPointerException at
     * the first field read.
     */
    @Override
    public int compareTo( DaySchedule o ) {
        // Comparing with > and < instead of returning this.slotNumber - o.slotNumber avoids int
        // overflow. For example, Integer.MIN_VALUE - 1 wraps to a positive number, which would
        // reverse the order.
        if ( this.slotNumber > o.slotNumber ) {
            return +1;
        } else if ( this.slotNumber < o.slotNumber ) {
            return -1;
        } else {
            // Ties return 0 even when ids differ, so a TreeSet or TreeMap built on this ordering
            // keeps only one entry per slot. Collections.sort is stable and leaves tied entries in
            // their input order.
            return 0;
        }
    }


    /** @return The id */
    public int getId() {
        return id;
    }

    /** @param id The id */
    public void setId( int id ) {
        this.id = id;
    }

    /** @return The classRoomName */
    public String getClassRoomName() {
        return classRoomName;
    }

    /** @param classRoomName The classRoomName */
    public void setClassRoomName( String classRoomName ) {
        this.classRoomName = classRoomName;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType( int classType ) {
        this.classType = classType;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber( int dayNumber ) {
        this.dayNumber = dayNumber;
    }

    public Object getRecordingValid() {
        return recordingValid;
    }

    public void setRecordingValid( Object recordingValid ) {
        this.recordingValid = recordingValid;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId( int teacherId ) {
        this.teacherId = teacherId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName( String teacherName ) {
        this.teacherName = teacherName;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId( int subjectId ) {
        this.subjectId = subjectId;
    }

    /**
     * Named isIsTreeLevel so the bean property name stays isTreeLevel, matching the field and its
     * JSON key.
     */
    public boolean isIsTreeLevel() {
        return isTreeLevel;
    }

    public void setIsTreeLevel( boolean isTreeLevel ) {
        this.isTreeLevel = isTreeLevel;
    }

    public int getClassRoomId() {
        return classRoomId;
    }

    public void setClassRoomId( int classRoomId ) {
        this.classRoomId = classRoomId;
    }

    public String getPresenterUrl() {
        return presenterUrl;
    }

    public void setPresenterUrl( String presenterUrl ) {
        this.presenterUrl = presenterUrl;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName( String slotName ) {
        this.slotName = slotName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime( String startTime ) {
        this.startTime = startTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName( String subjectName ) {
        this.subjectName = subjectName;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public void setRecordingUrl( String recordingUrl ) {
        this.recordingUrl = recordingUrl;
    }

    public int getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber( int slotNumber ) {
        this.slotNumber = slotNumber;
    }

    public boolean isSlotEnd() {
        return slotEnd;
    }

    public void setSlotEnd( boolean slotEnd ) {
        this.slotEnd = slotEnd;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName( String studentName ) {
        this.studentName = studentName;
    }

    public int getSemesterId() {
        return semesterId;
    }

    public void setSemesterId( int semesterId ) {
        this.semesterId = semesterId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime( String endTime ) {
        this.endTime = endTime;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId( int studentId ) {
        this.studentId = studentId;
    }

    /**
     * The SelectDateTime
     */

    public DateTime getSelectDateTime() {
        return SelectDateTime;
    }

    /**
     * @param SelectDateTime The SelectDateTime
     */
    @SuppressWarnings( "unused" )
    public void setSelectDateTime( DateTime SelectDateTime ) {
        // Joda DateTime is immutable, so keeping the passed reference is enough; null is stored as
        // given.
        this.SelectDateTime = SelectDateTime;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName( String dayName ) {
        this.dayName = dayName;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId( int schoolId ) {
        this.schoolId = schoolId;
    }

    public boolean isSlotStart() {
        return slotStart;
    }

    public void setSlotStart( boolean slotStart ) {
        this.slotStart = slotStart;
    }

    public String getStudentUrl() {
        return studentUrl;
    }

    public void setStudentUrl( String studentUrl ) {
        this.studentUrl = studentUrl;
    }

    /**
     * The accessor names follow the field spelling lecutueId, not the JSON key.
     */
    public int getLecutueId() {
        return lecutueId;
    }

    public void setLecutueId( int lecutueId ) {
        this.lecutueId = lecutueId;
    }

    public int getLessonContentId() {
        return lessonContentId;
    }

    public void setLessonContentId( int lessonContentId ) {
        this.lessonContentId = lessonContentId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName( String schoolName ) {
        this.schoolName = schoolName;
    }

    public int getAttendSttatus() {
        return attendSttatus;
    }

    public void setAttendSttatus( int attendSttatus ) {
        this.attendSttatus = attendSttatus;
    }

    /**
     * Two schedule entries are equal when they have the same id.
     */
    @Override
    public boolean equals( Object obj ) {
        // The same reference returns true before any field is read.
        if ( this == obj ) {
            return true;
        }
        // Checks the exact class rather than instanceof, so subclass instances are never equal to
        // a DaySchedule; null returns false.
        if ( ( obj == null ) || ( obj.getClass() != DaySchedule.class ) )
            return false;
        // object must be DaySchedule at this point
        DaySchedule test = ( DaySchedule ) obj;
        // Only id counts. Entries with the same id in slots 1 and 4 are equal here even though
        // compareTo orders them apart.
        return id == test.id;
    }

    @Override
    public int hashCode() {

        // The hash is the id, consistent with equals; for example, id 15 hashes to 15.
        return ( id );
    }



    @Override
    public String toString() {
        // Every value is wrapped in single quotes, ints and booleans included, and a null string
        // prints as 'null'. attendSttatus and SelectDateTime do not appear in the output.
        return "DaySchedule{" +
                "classRoomId = '" + classRoomId + '\'' +
                ",studentUrl = '" + studentUrl + '\'' +
                ",dayName = '" + dayName + '\'' +
                ",lecutueId = '" + lecutueId + '\'' +
                ",title = '" + title + '\'' +
                ",subjectId = '" + subjectId + '\'' +
                ",slotStart = '" + slotStart + '\'' +
                ",slotName = '" + slotName + '\'' +
                ",studentId = '" + studentId + '\'' +
                ",schoolId = '" + schoolId + '\'' +
                ",dayNumber = '" + dayNumber + '\'' +
                ",startTime = '" + startTime + '\'' +
                ",id = '" + id + '\'' +
                ",schoolName = '" + schoolName + '\'' +
                ",classRoomName = '" + classRoomName + '\'' +
                ",subjectName = '" + subjectName + '\'' +
                ",teacherName = '" + teacherName + '\'' +
                ",presenterUrl = '" + presenterUrl + '\'' +
                ",slotNumber = '" + slotNumber + '\'' +
                ",isTreeLevel = '" + isTreeLevel + '\'' +
                ",semesterId = '" + semesterId + '\'' +
                ",teacherId = '" + teacherId + '\'' +
                ",slotEnd = '" + slotEnd + '\'' +
                ",recordingUrl = '" + recordingUrl + '\'' +
                ",studentName = '" + studentName + '\'' +
                ",endTime = '" + endTime + '\'' +
                ",lessonContentId = '" + lessonContentId + '\'' +
                ",recordingValid = '" + recordingValid + '\'' +
                ",classType = '" + classType + '\'' +
                "}";
    }
}
