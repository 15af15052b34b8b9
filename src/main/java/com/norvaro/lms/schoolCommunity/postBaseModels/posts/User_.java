/*
 * Holds one user's record as it comes with a post: name parts, contact and identity strings, ids,
 * image path, flags and change data. Post points at it through its user field. Every accessor
 * reads or writes one public field as given; getActive/getIsActive with setActive/setIsActive
 * share isActive, and getNoor/getIsNoor with setNoor/setIsNoor share isNoor.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, including password, mobile and nationalId,
 * so an instance stored or sent this way carries all of them.
 */
public class User_ implements Serializable {
    public Boolean isActive;
    public String createdDate;
    /**
     * disrictId and parentId are Strings while id is an Integer. Linking a user to other records
     * by these values needs a conversion.
     */
    public String disrictId;
    public String email;
    /**
     * The name is split over firstName, secondName, thirdName and familyName, and nothing here
     * joins them. A caller building a full name must handle any null part, since string
     * concatenation turns null into the text "null".
     */
    public String familyName;
    public String firstName;
    public Integer genderId;
    public String genratedEmail;
    public Integer id;
    public String imagePath;
    public Boolean isNoor;
    /**
     * An Integer that may be null, so unboxing it into an int throws NullPointerException.
     */
    public Integer minstryNumber;
    public String mobile;
    public String nationalId;
    public String noorSchoolName;
    public String parentId;
    public String password;
    public String secondName;
    public String thirdName;
    /**
     * updatedBy is a String, unlike the Integer createdBy and modifiedBy of Post and Comment_. The
     * dates here are unparsed Strings as well.
     */
    public String updatedBy;
    public String updatedDate;
    public String userName;

    /**
     * Same field as getIsActive(). Both return null, not false, when it is unset.
     */
    public Boolean getActive() {
        return this.isActive;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getDisrictId() {
        return this.disrictId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public Integer getGenderId() {
        return this.genderId;
    }

    public String getGenratedEmail() {
        return this.genratedEmail;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public Boolean getIsNoor() {
        return this.isNoor;
    }

    public Integer getMinstryNumber() {
        return this.minstryNumber;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNationalId() {
        return this.nationalId;
    }

    /**
     * Same field as getIsNoor(). A write through setNoor or setIsNoor is seen by both getters.
     */
    public Boolean getNoor() {
        return this.isNoor;
    }

    public String getNoorSchoolName() {
        return this.noorSchoolName;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getPassword() {
        return this.password;
    }

    public String getSecondName() {
        return this.secondName;
    }

    public String getThirdName() {
        return this.thirdName;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUpdatedDate() {
        return this.updatedDate;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDisrictId(String disrictId) {
        this.disrictId = disrictId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGenderId(Integer genderId) {
        this.genderId = genderId;
    }

    public void setGenratedEmail(String genratedEmail) {
        this.genratedEmail = genratedEmail;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsNoor(Boolean isNoor) {
        this.isNoor = isNoor;
    }

    public void setMinstryNumber(Integer minstryNumber) {
        this.minstryNumber = minstryNumber;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setNoor(Boolean isNoor) {
        this.isNoor = isNoor;
    }

    public void setNoorSchoolName(String noorSchoolName) {
        this.noorSchoolName = noorSchoolName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
