/*
 * Holds one school's record as plain values, with a getter and setter for each field and no other
 * logic. Every field is a boxed type or a String, so any field that was never set reads back as
 * null rather than zero or false.
 */
package com.norvaro.lms.teacher.socialteacher.models;

public class PostsOfSchoolPageSchool {

    private Integer id;
    private String schoolName;
    private Boolean isNoor;
    private Integer schoolGenderTypeId;
    private Boolean isActive;
    /**
     * The creation date is kept as raw text, so any parsing or formatting is up to the caller.
     */
    private String createdDate;
    /**
     * stages and prinspals are each a single String rather than a collection, so any splitting is
     * left to whoever reads them.
     */
    private String stages;
    private String prinspals;
    /**
     * counts sits beside studentsCount and teacherCount, but nothing here ties the three together
     * or keeps them consistent.
     */
    private Integer counts;
    private Integer studentsCount;
    private Integer teacherCount;
    private String schoolimgPath;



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

    /**
     * The Boolean getters return the boxed type, so callers must check for null before unboxing.
     */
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

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public String getPrinspals() {
        return prinspals;
    }

    public void setPrinspals(String prinspals) {
        this.prinspals = prinspals;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public Integer getStudentsCount() {
        return studentsCount;
    }

    public void setStudentsCount(Integer studentsCount) {
        this.studentsCount = studentsCount;
    }

    public Integer getTeacherCount() {
        return teacherCount;
    }

    public void setTeacherCount(Integer teacherCount) {
        this.teacherCount = teacherCount;
    }

    public String getSchoolimgPath() {
        return schoolimgPath;
    }

    public void setSchoolimgPath(String schoolimgPath) {
        this.schoolimgPath = schoolimgPath;
    }
}
