/*
 * Plain data holder for one classroom entry in a school page's response, filled by Gson from JSON
 * keys matching the field names.
 */
package com.norvaro.lms.teacher.socialteacher.models;

public class PostsOfSchoolPageClassRoom {

    /**
     * Integer fields are boxed, so a key missing from the JSON leaves null, not 0.
     */
    private Integer id;
    private String classroomName;
    private Integer counts;
    /**
     * Object fields take whatever JSON shape arrives: Gson yields a Double for numbers, Boolean,
     * String, or a map for nested objects, so check the type before casting.
     */
    private Object hasStudents;
    private Object hasTeachers;
    private Object hasAssignments;
    private Object hasVCRClasses;
    private Object hasTimeTables;
    private Object breadcrumb;
    /**
     * The name is spelled as declared because Gson matches it to the JSON key; renaming it changes
     * which key fills it.
     */
    private Object totalAvailabeSeats;
    private Object isTrack;
    private Integer studentsCount;
    private Integer teachersCount;
    private Object subjectsCount;
    private Object isCBE;
    private Object classimgPath;
    private Object classRoomAdminName;
    private Object classRoomAdminId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PostsOfSchoolPageClassRoom() {
    }

    /**
     * Sets only id and classroomName; all other fields stay null, so unboxing, for example,
     * getCounts() into an int throws NullPointerException.
     */
    public PostsOfSchoolPageClassRoom(Integer id, String classroomName) {
        super();
        this.id = id;
        this.classroomName = classroomName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public Object getHasStudents() {
        return hasStudents;
    }

    public void setHasStudents(Object hasStudents) {
        this.hasStudents = hasStudents;
    }

    public Object getHasTeachers() {
        return hasTeachers;
    }

    public void setHasTeachers(Object hasTeachers) {
        this.hasTeachers = hasTeachers;
    }

    public Object getHasAssignments() {
        return hasAssignments;
    }

    public void setHasAssignments(Object hasAssignments) {
        this.hasAssignments = hasAssignments;
    }

    public Object getHasVCRClasses() {
        return hasVCRClasses;
    }

    public void setHasVCRClasses(Object hasVCRClasses) {
        this.hasVCRClasses = hasVCRClasses;
    }

    public Object getHasTimeTables() {
        return hasTimeTables;
    }

    public void setHasTimeTables(Object hasTimeTables) {
        this.hasTimeTables = hasTimeTables;
    }

    public Object getBreadcrumb() {
        return breadcrumb;
    }

    public void setBreadcrumb(Object breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    public Object getTotalAvailabeSeats() {
        return totalAvailabeSeats;
    }

    public void setTotalAvailabeSeats(Object totalAvailabeSeats) {
        this.totalAvailabeSeats = totalAvailabeSeats;
    }

    /**
     * A JSON true comes back as Boolean and a 1 as Double 1.0, so compare by type rather than cast
     * straight away.
     */
    public Object getIsTrack() {
        return isTrack;
    }

    public void setIsTrack(Object isTrack) {
        this.isTrack = isTrack;
    }

    /**
     * Null when the response lacked studentsCount; check before unboxing.
     */
    public Integer getStudentsCount() {
        return studentsCount;
    }

    public void setStudentsCount(Integer studentsCount) {
        this.studentsCount = studentsCount;
    }

    public Integer getTeachersCount() {
        return teachersCount;
    }

    public void setTeachersCount(Integer teachersCount) {
        this.teachersCount = teachersCount;
    }

    /**
     * Unlike studentsCount and teachersCount this count is untyped, so a numeric value comes back
     * as a Double, e.g. 5 becomes 5.0.
     */
    public Object getSubjectsCount() {
        return subjectsCount;
    }

    public void setSubjectsCount(Object subjectsCount) {
        this.subjectsCount = subjectsCount;
    }

    public Object getIsCBE() {
        return isCBE;
    }

    public void setIsCBE(Object isCBE) {
        this.isCBE = isCBE;
    }

    public Object getClassimgPath() {
        return classimgPath;
    }

    public void setClassimgPath(Object classimgPath) {
        this.classimgPath = classimgPath;
    }

    /**
     * A JSON string arrives as String; null if the key is absent or null.
     */
    public Object getClassRoomAdminName() {
        return classRoomAdminName;
    }

    public void setClassRoomAdminName(Object classRoomAdminName) {
        this.classRoomAdminName = classRoomAdminName;
    }

    /**
     * An id sent as a number arrives as Double, e.g. 42 as 42.0.
     */
    public Object getClassRoomAdminId() {
        return classRoomAdminId;
    }

    public void setClassRoomAdminId(Object classRoomAdminId) {
        this.classRoomAdminId = classRoomAdminId;
    }

}
