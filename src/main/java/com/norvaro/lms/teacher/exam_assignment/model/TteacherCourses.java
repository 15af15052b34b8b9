/*
 * Groups a teacher's and a school's details with a list of courses, read from JSON and extendable
 * by Realm as a RealmObject. The scalar fields go through realmGet$ and realmSet$ accessors, as in
 * the other models. The course list, bound from the JSON key courses, has no such pair; the
 * constructor, gettCoursesList and settCoursesList read and write that field directly. Unlike the
 * other two models, this class does not implement Serializable.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import io.realm.TteacherCoursesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TteacherCourses extends RealmObject implements TteacherCoursesRealmProxyInterface {



    @JsonProperty("schoolId")
    public int schoolId;
    @JsonProperty("schoolName")
    public String schoolName;
    @JsonProperty("semesterIsFounded")
    public boolean semesterIsFounded;
    @JsonProperty("teacherId")
    public int teacherId;
    @JsonProperty("teacherName")
    public String teacherName;
    /**
     * The field name differs from its JSON key, courses. It holds whatever list reference is
     * assigned to it, with no copy made.
     */
    @JsonProperty("courses")
    public List<TCourses> tCoursesList;

    public TteacherCourses() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Parameter order differs from field order, and teacherName (third) and schoolName (fifth) are
     * both Strings, so swapping those arguments compiles and silently stores the wrong values. The
     * list is assigned to the field rather than passed to an accessor, after the scalar setters
     * run.
     */
    public TteacherCourses(int schoolId, int teacherId, String teacherName, boolean semesterIsFounded,
                           String schoolName, List<TCourses> tCoursesList) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$schoolId(schoolId);
        realmSet$teacherId(teacherId);
        realmSet$teacherName(teacherName);
        realmSet$semesterIsFounded(semesterIsFounded);
        realmSet$schoolName(schoolName);
        this.tCoursesList = tCoursesList;
    }

    public int getSchoolId() {
        return realmGet$schoolId();
    }

    public String getSchoolName() {
        return realmGet$schoolName();
    }

    public int getTeacherId() {
        return realmGet$teacherId();
    }

    public String getTeacherName() {
        return realmGet$teacherName();
    }

    /**
     * Returns the stored list itself, so changes the caller makes show in this object. It is null
     * when neither JSON nor a setter has supplied one.
     */
    public List<TCourses> gettCoursesList() {
        return tCoursesList;
    }

    /**
     * This getter follows the usual "is" prefix for booleans, giving the doubled name. A payload
     * without semesterIsFounded leaves it false.
     */
    public boolean isSemesterIsFounded() {
        return realmGet$semesterIsFounded();
    }

    @Override
    public int realmGet$schoolId() {
        return schoolId;
    }

    @Override
    public String realmGet$schoolName() {
        return schoolName;
    }

    @Override
    public boolean realmGet$semesterIsFounded() {
        return semesterIsFounded;
    }

    @Override
    public int realmGet$teacherId() {
        return teacherId;
    }

    @Override
    public String realmGet$teacherName() {
        return teacherName;
    }

    @Override
    public void realmSet$schoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public void realmSet$schoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    @Override
    public void realmSet$semesterIsFounded(boolean semesterIsFounded) {
        this.semesterIsFounded = semesterIsFounded;
    }

    @Override
    public void realmSet$teacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public void realmSet$teacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setSchoolId(int schoolId) {
        realmSet$schoolId(schoolId);
    }

    public void setSchoolName(String schoolName) {
        realmSet$schoolName(schoolName);
    }

    public void setSemesterIsFounded(boolean semesterIsFounded) {
        realmSet$semesterIsFounded(semesterIsFounded);
    }

    public void setTeacherId(int teacherId) {
        realmSet$teacherId(teacherId);
    }

    public void setTeacherName(String teacherName) {
        realmSet$teacherName(teacherName);
    }

    /**
     * Stores the given reference as is; passing null clears the list.
     */
    public void settCoursesList(List<TCourses> tCoursesList) {
        this.tCoursesList = tCoursesList;
    }
}
