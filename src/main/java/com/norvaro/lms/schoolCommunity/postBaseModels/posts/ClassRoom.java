/*
 * Holds one class room's details as a plain serializable record: its identity, its admin, display
 * strings, several counts and on/off flags. Every field is public, and each getter or setter only
 * reads or writes one field, so direct field access and the accessors see the same state. A post
 * reaches an instance through its classRoom field.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, and the stream identifier is computed from
 * the class shape. Renaming, retyping or removing a field therefore changes that identifier, and
 * data written before the change will not read back into the changed class.
 */
public class ClassRoom implements Serializable {
    public String breadcrumb;
    public int classRoomAdminId;
    public String classRoomAdminName;
    public String classimgPath;
    public String classroomName;
    /**
     * The int and boolean fields are primitives, so they start at 0 and false. A value that was
     * never set reads the same as a real zero or false, so counts and flags here cannot signal
     * absence the way the null-able wrapper fields in Post can.
     */
    public int counts;
    public boolean hasAssignments;
    public boolean hasStudents;
    public boolean hasTeachers;
    public boolean hasTimeTables;
    public boolean hasVCRClasses;
    /**
     * id is an int, but Post keeps the room's id as the String classRoomId. Matching the two needs
     * a conversion such as String.valueOf(id) or Integer.parseInt.
     */
    public int id;
    /**
     * The fields isCBE and isTrack keep the is prefix while their accessors drop it (isCBE() with
     * setCBE, isTrack() with setTrack), so a search by field name will not find the setters.
     */
    public boolean isCBE;
    public boolean isTrack;
    public int studentsCount;
    public int subjectsCount;
    public int teachersCount;
    public int totalAvailabeSeats;

    public String getBreadcrumb() {
        return this.breadcrumb;
    }

    public int getClassRoomAdminId() {
        return this.classRoomAdminId;
    }

    public String getClassRoomAdminName() {
        return this.classRoomAdminName;
    }

    public String getClassimgPath() {
        return this.classimgPath;
    }

    public String getClassroomName() {
        return this.classroomName;
    }

    public int getCounts() {
        return this.counts;
    }

    public int getId() {
        return this.id;
    }

    public int getStudentsCount() {
        return this.studentsCount;
    }

    public int getSubjectsCount() {
        return this.subjectsCount;
    }

    public int getTeachersCount() {
        return this.teachersCount;
    }

    public int getTotalAvailabeSeats() {
        return this.totalAvailabeSeats;
    }

    public boolean isCBE() {
        return this.isCBE;
    }

    public boolean isHasAssignments() {
        return this.hasAssignments;
    }

    public boolean isHasStudents() {
        return this.hasStudents;
    }

    public boolean isHasTeachers() {
        return this.hasTeachers;
    }

    public boolean isHasTimeTables() {
        return this.hasTimeTables;
    }

    public boolean isHasVCRClasses() {
        return this.hasVCRClasses;
    }

    public boolean isTrack() {
        return this.isTrack;
    }

    public void setBreadcrumb(String breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    public void setCBE(boolean isCBE) {
        this.isCBE = isCBE;
    }

    public void setClassRoomAdminId(int classRoomAdminId) {
        this.classRoomAdminId = classRoomAdminId;
    }

    public void setClassRoomAdminName(String classRoomAdminName) {
        this.classRoomAdminName = classRoomAdminName;
    }

    public void setClassimgPath(String classimgPath) {
        this.classimgPath = classimgPath;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public void setHasAssignments(boolean hasAssignments) {
        this.hasAssignments = hasAssignments;
    }

    public void setHasStudents(boolean hasStudents) {
        this.hasStudents = hasStudents;
    }

    public void setHasTeachers(boolean hasTeachers) {
        this.hasTeachers = hasTeachers;
    }

    public void setHasTimeTables(boolean hasTimeTables) {
        this.hasTimeTables = hasTimeTables;
    }

    public void setHasVCRClasses(boolean hasVCRClasses) {
        this.hasVCRClasses = hasVCRClasses;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStudentsCount(int studentsCount) {
        this.studentsCount = studentsCount;
    }

    public void setSubjectsCount(int subjectsCount) {
        this.subjectsCount = subjectsCount;
    }

    public void setTeachersCount(int teachersCount) {
        this.teachersCount = teachersCount;
    }

    public void setTotalAvailabeSeats(int totalAvailabeSeats) {
        this.totalAvailabeSeats = totalAvailabeSeats;
    }

    public void setTrack(boolean isTrack) {
        this.isTrack = isTrack;
    }
}
