/*
 * Holds one school's details: its name, image path, gender type id, creation and change data, and
 * a few settings and flags. Post refers to it through its school field. getActive/getIsActive and
 * setActive/setIsActive all reach isActive, and getNoor/getIsNoor with setNoor/setIsNoor all reach
 * isNoor, so either naming may be used.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;

public class School implements Serializable {
    public Boolean allowFreeLessons;
    /**
     * Text, not a Boolean like allowFreeLessons. It must be compared as a string rather than
     * tested directly in a condition.
     */
    public String allowSchedule;
    /**
     * createdBy and modifiedBy are Strings here but Integers in Post and Comment_. Comparing them
     * with those ids needs a conversion.
     */
    public String createdBy;
    public String createdDate;
    public Integer id;
    public Boolean isActive;
    public Boolean isNoor;
    public String modifiedBy;
    public String modifiedDate;
    public Integer schoolGenderTypeId;
    public String schoolName;
    public String schoolimgPath;

    /**
     * Same field as getIsActive(). It returns null, not false, when never set, so unboxing it in a
     * condition throws NullPointerException.
     */
    public Boolean getActive() {
        return this.isActive;
    }

    public Boolean getAllowFreeLessons() {
        return this.allowFreeLessons;
    }

    public String getAllowSchedule() {
        return this.allowSchedule;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public Boolean getIsNoor() {
        return this.isNoor;
    }

    public String getModifiedBy() {
        return this.modifiedBy;
    }

    public String getModifiedDate() {
        return this.modifiedDate;
    }

    public Boolean getNoor() {
        return this.isNoor;
    }

    public Integer getSchoolGenderTypeId() {
        return this.schoolGenderTypeId;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public String getSchoolimgPath() {
        return this.schoolimgPath;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setAllowFreeLessons(Boolean allowFreeLessons) {
        this.allowFreeLessons = allowFreeLessons;
    }

    public void setAllowSchedule(String allowSchedule) {
        this.allowSchedule = allowSchedule;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsNoor(Boolean isNoor) {
        this.isNoor = isNoor;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNoor(Boolean isNoor) {
        this.isNoor = isNoor;
    }

    public void setSchoolGenderTypeId(Integer schoolGenderTypeId) {
        this.schoolGenderTypeId = schoolGenderTypeId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolimgPath(String schoolimgPath) {
        this.schoolimgPath = schoolimgPath;
    }
}
