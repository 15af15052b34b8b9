/*
 * Plain data holder for a school record: nine lists, of which only posts has an element type
 * (Post_), and scalar fields for the id, name, flags, gender type id and audit data, all exposed
 * through getters and setters without any checks.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class School {

    /**
     * Every list field starts as null, not empty, and all but posts are List<Object>, so their
     * elements have no static type and need a cast or an instanceof test before use.
     */
    private List<Object> academicTimeTableSettings = null;
    private List<Object> academicYears = null;
    private List<Object> allowMathEditors = null;
    private List<Object> lmsProperties = null;
    private List<Post_> posts = null;
    private List<Object> schoolMaps = null;
    private List<Object> schoolStages = null;
    private List<Object> smsProperties = null;
    private List<Object> userRoles = null;
    /**
     * id and schoolGenderTypeId are nullable Integers; null means unset, and unboxing null into an
     * int throws NullPointerException.
     */
    private Integer id;
    private String schoolName;
    /**
     * isNoor, isActive and allowFreeLessons are boxed Booleans that may be null as well as true or
     * false.
     */
    private Boolean isNoor;
    private Integer schoolGenderTypeId;
    private Boolean isActive;
    private Boolean allowFreeLessons;
    /**
     * createdDate is kept as a raw String; nothing here parses or checks its format, so any
     * conversion to a date is up to the caller.
     */
    private String createdDate;
    /**
     * createdBy, modifiedDate, modifiedBy, schoolimgPath and allowSchedule are typed Object, so
     * whatever is stored comes back unchanged and the caller must test its runtime type before
     * use.
     */
    private Object createdBy;
    /**
     * modifiedDate is an Object while createdDate is a String, so the two dates cannot be compared
     * or formatted the same way without a type check.
     */
    private Object modifiedDate;
    private Object modifiedBy;
    private Object schoolimgPath;
    private Object allowSchedule;

    public List<Object> getAcademicTimeTableSettings() {
        return academicTimeTableSettings;
    }

    public void setAcademicTimeTableSettings(List<Object> academicTimeTableSettings) {
        this.academicTimeTableSettings = academicTimeTableSettings;
    }

    public List<Object> getAcademicYears() {
        return academicYears;
    }

    public void setAcademicYears(List<Object> academicYears) {
        this.academicYears = academicYears;
    }

    public List<Object> getAllowMathEditors() {
        return allowMathEditors;
    }

    public void setAllowMathEditors(List<Object> allowMathEditors) {
        this.allowMathEditors = allowMathEditors;
    }

    public List<Object> getLmsProperties() {
        return lmsProperties;
    }

    public void setLmsProperties(List<Object> lmsProperties) {
        this.lmsProperties = lmsProperties;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this School's
     * posts.
     */
    public List<Post_> getPosts() {
        return posts;
    }

    public void setPosts(List<Post_> posts) {
        this.posts = posts;
    }

    public List<Object> getSchoolMaps() {
        return schoolMaps;
    }

    public void setSchoolMaps(List<Object> schoolMaps) {
        this.schoolMaps = schoolMaps;
    }

    public List<Object> getSchoolStages() {
        return schoolStages;
    }

    public void setSchoolStages(List<Object> schoolStages) {
        this.schoolStages = schoolStages;
    }

    public List<Object> getSmsProperties() {
        return smsProperties;
    }

    public void setSmsProperties(List<Object> smsProperties) {
        this.smsProperties = smsProperties;
    }

    public List<Object> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<Object> userRoles) {
        this.userRoles = userRoles;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Boolean getIsNoor() {
        return isNoor;
    }

    public void setIsNoor(Boolean isNoor) {
        this.isNoor = isNoor;
    }

    public Integer getSchoolGenderTypeId() {
        return schoolGenderTypeId;
    }

    public void setSchoolGenderTypeId(Integer schoolGenderTypeId) {
        this.schoolGenderTypeId = schoolGenderTypeId;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getAllowFreeLessons() {
        return allowFreeLessons;
    }

    public void setAllowFreeLessons(Boolean allowFreeLessons) {
        this.allowFreeLessons = allowFreeLessons;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Object modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Object getSchoolimgPath() {
        return schoolimgPath;
    }

    public void setSchoolimgPath(Object schoolimgPath) {
        this.schoolimgPath = schoolimgPath;
    }

    public Object getAllowSchedule() {
        return allowSchedule;
    }

    public void setAllowSchedule(Object allowSchedule) {
        this.allowSchedule = allowSchedule;
    }

}
