/*
 * Holds the details of one classroom: flags for which sections it has, whether it is a track or
 * CBE, counts of students, subjects and teachers, available seats, the admin's id and name, and
 * its own id, name, breadcrumb and image path. Every field is a primitive or a String, so booleans
 * start false, numbers 0 and strings null. Boolean accessors keep the has prefix after is, as in
 * isHasAssignments, while isTrack and isCBE pair with setTrack and setCBE.
 */
package com.norvaro.lms.student.social.model;

public class ClassRoom {

    /**
     * Under JavaBeans naming, isTrack with setTrack gives a property named track, not isTrack.
     */
    private boolean isTrack;
    private boolean hasAssignments;
    private boolean hasStudents;
    private boolean hasTeachers;
    private boolean hasTimeTables;
    private boolean hasVCRClasses;
    /**
     * Only the admin's id and name are kept here, not an admin object.
     */
    private int classRoomAdminId;
    /**
     * Separate from the three named counts; nothing here ties it to them.
     */
    private int counts;
    private String classroomName;
    private int studentsCount;
    private int subjectsCount;
    private int teachersCount;
    /**
     * Likewise, isCBE with setCBE gives a property named CBE.
     */
    private boolean isCBE;
    /**
     * Spelled Availabe in the field and in both accessors.
     */
    private int totalAvailabeSeats;
    private int id;
    private String breadcrumb;
    /**
     * Stored as given; nothing in this class joins it to the server prefix.
     */
    private String classimgPath;
    private String classRoomAdminName;

    public boolean isHasAssignments() {
        return hasAssignments;
    }

    public void setHasAssignments(boolean hasAssignments) {
        this.hasAssignments = hasAssignments;
    }

    public boolean isHasStudents() {
        return hasStudents;
    }

    public void setHasStudents(boolean hasStudents) {
        this.hasStudents = hasStudents;
    }

    public boolean isHasTeachers() {
        return hasTeachers;
    }

    public void setHasTeachers(boolean hasTeachers) {
        this.hasTeachers = hasTeachers;
    }

    public boolean isHasTimeTables() {
        return hasTimeTables;
    }

    public void setHasTimeTables(boolean hasTimeTables) {
        this.hasTimeTables = hasTimeTables;
    }

    public boolean isHasVCRClasses() {
        return hasVCRClasses;
    }

    public void setHasVCRClasses(boolean hasVCRClasses) {
        this.hasVCRClasses = hasVCRClasses;
    }


    public boolean isCBE() {
        return isCBE;
    }

    public void setCBE(boolean CBE) {
        isCBE = CBE;
    }

    public boolean isTrack() {
        return isTrack;
    }

    public void setTrack(boolean track) {
        isTrack = track;
    }

    public int getClassRoomAdminId() {
        return classRoomAdminId;
    }

    public void setClassRoomAdminId(int classRoomAdminId) {
        this.classRoomAdminId = classRoomAdminId;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getStudentsCount() {
        return studentsCount;
    }

    public void setStudentsCount(int studentsCount) {
        this.studentsCount = studentsCount;
    }

    public int getSubjectsCount() {
        return subjectsCount;
    }

    public void setSubjectsCount(int subjectsCount) {
        this.subjectsCount = subjectsCount;
    }

    public int getTeachersCount() {
        return teachersCount;
    }

    public void setTeachersCount(int teachersCount) {
        this.teachersCount = teachersCount;
    }

    public int getTotalAvailabeSeats() {
        return totalAvailabeSeats;
    }

    public void setTotalAvailabeSeats(int totalAvailabeSeats) {
        this.totalAvailabeSeats = totalAvailabeSeats;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBreadcrumb() {
        return breadcrumb;
    }

    public void setBreadcrumb(String breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    public String getClassimgPath() {
        return classimgPath;
    }

    public void setClassimgPath(String classimgPath) {
        this.classimgPath = classimgPath;
    }

    public String getClassRoomAdminName() {
        return classRoomAdminName;
    }

    public void setClassRoomAdminName(String classRoomAdminName) {
        this.classRoomAdminName = classRoomAdminName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

}
