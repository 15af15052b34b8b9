/*
 * Teacher entry that Jackson fills from JSON and Realm can persist, built the same way as
 * TQuestion. Public accessors go through realmGet$/realmSet$ methods, which read and write the
 * plain fields on an unmanaged object and which a Realm proxy subclass overrides to reach the
 * stored row. Equality and hashing use teacherId alone, so a HashSet of these holds one entry per
 * teacher even when classRoomId or subjectId differ.
 */
package com.norvaro.lms.student.teacherRoom.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.TTeachersRealmProxyInterface;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TTeachers extends RealmObject implements TTeachersRealmProxyInterface {
    /**
     * Same pattern as TQuestion.DATE_FORMAT.
     */
    public static final String DATE_FORMAT =  "yyyy-MM-dd'T'HH:mm:ss.zzz";
    @JsonProperty("classRoomId")
    public long classRoomId;
    @JsonProperty("imagePath")
    public String imagePath;
    @JsonProperty("subjectId")
    public long subjectId;
    @JsonProperty("teacherId")
    public long teacherId;
    @JsonProperty("teacherName")
    public String teacherName;

    /**
     * Builds a partial entry holding only id and name: classRoomId and subjectId stay 0, imagePath
     * stays null, and the int teacherId widens to long.
     */
    public TTeachers(int teacherId, String teacherName){
        // A Realm proxy instance needs its object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$teacherId(teacherId);
        this.realmSet$teacherName(teacherName);
    }

    /**
     * Public no-arg constructor, through which Jackson and Realm create instances.
     */
    public TTeachers() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read via realmGet$ so that managed proxies return the database values.
     */
    public long getClassRoomId () {
        return realmGet$classRoomId();
    }
    public String getImagePath () {
        return realmGet$imagePath();
    }
    public long getSubjectId () {
        return realmGet$subjectId();
    }
    public long getTeacherId () {
        return realmGet$teacherId();
    }
    public String getTeacherName () {
        return realmGet$teacherName();
    }
    public void setClassRoomId (long value) {
        this.realmSet$classRoomId(value);
    }
    public void setImagePath (String value) {
        this.realmSet$imagePath(value);
    }
    public void setSubjectId (long value) {
        this.realmSet$subjectId(value);
    }
    public void setTeacherId (long value) {
        this.realmSet$teacherId(value);
    }
    public void setTeacherName (String value) {
        this.realmSet$teacherName(value);
    }

    /**
     * Direct field access for unmanaged instances, which a proxy overrides.
     */
    @Override
    public long realmGet$classRoomId() {
        return classRoomId;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public long realmGet$subjectId() {
        return subjectId;
    }

    @Override
    public long realmGet$teacherId() {
        return teacherId;
    }

    @Override
    public String realmGet$teacherName() {
        return teacherName;
    }

    @Override
    public void realmSet$classRoomId(long classRoomId) {
        this.classRoomId = classRoomId;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$subjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public void realmSet$teacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public void realmSet$teacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any TTeachers, including a Realm proxy subclass, can be compared.
        if (!(o instanceof TTeachers)) return false;

        TTeachers teachers = (TTeachers) o;
        // Only teacherId is compared, so an entry with teacherId 7 for subject 3 equals one with
        // teacherId 7 for subject 9.
        return getTeacherId() == teachers.getTeacherId();
    }

    @Override
    public int hashCode() {
        // Same long-to-int fold as Long.hashCode; teacherId 7 gives 7 because its upper 32 bits
        // are zero.
        return (int) (getTeacherId() ^ (getTeacherId() >>> 32));
    }
}
