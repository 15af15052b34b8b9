/*
 * Holds one student row of a report reply, read from JSON by Jackson and declared as a Realm
 * object. Each JSON key fills the field of the same name, and unknown keys are dropped. The public
 * getters and setters never touch the fields directly but go through the realmGet$/realmSet$ pair,
 * which here just read and write the fields. A subclass that overrides that pair therefore decides
 * where every value is stored. The constructor injects the object context first when the instance
 * is a RealmObjectProxy.
 */
package com.norvaro.lms.principle.schoolReport.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import io.realm.TUsersRealmProxyInterface;

/**
 * The realmGet$/realmSet$ methods required by TUsersRealmProxyInterface are implemented at the
 * bottom of the class, one pair per field, and every public accessor forwards to them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TUsers extends RealmObject implements TUsersRealmProxyInterface {
    @JsonProperty("classroomName")
    public String classroomName;

    @JsonProperty("email")
    public String email;

    @JsonProperty("fullName")
    public String fullName;

    /**
     * The int fields genderId, roleId, schoolId and userId stay 0 when their key is absent from
     * the JSON, because Jackson leaves missing properties at the value the constructor left.
     */
    @JsonProperty("genderId")
    public int genderId;

    @JsonProperty("imagePath")
    public String imagePath;

    @JsonProperty("mobile")
    public String mobile;

    @JsonProperty("nationalId")
    public String nationalId;

    /**
     * Kept as a String rather than a number, so the value from the server passes through as text
     * with no numeric parsing.
     */
    @JsonProperty("orderInClassRoomSubject")
    public String orderInClassRoomSubject;

    @JsonProperty("parentName")
    public String parentName;

    @JsonProperty("roleId")
    public int roleId;

    @JsonProperty("schoolId")
    public int schoolId;

    @JsonProperty("schoolName")
    public String schoolName;

    @JsonProperty("studentBadgeCode")
    public String studentBadgeCode;

    @JsonProperty("studentBadgeCssClass")
    public String studentBadgeCssClass;

    @JsonProperty("userId")
    public int userId;

    /**
     * Jackson and Realm both create instances through this no-argument constructor, so it must
     * stay public and take no parameters.
     */
    public TUsers() {
        // Managed Realm proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$classroomName rather than the field. All getters and setters below
     * follow this forwarding pattern, so changing how a value is stored only means changing its
     * realmGet$/realmSet$ pair.
     */
    public String getClassroomName() {
        return realmGet$classroomName();
    }

    public void setClassroomName(String classroomName) {
        realmSet$classroomName(classroomName);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    /**
     * Returns 0 when the reply had no genderId key, with no way to tell that apart from a real 0.
     */
    public int getGenderId() {
        return realmGet$genderId();
    }

    public void setGenderId(int genderId) {
        realmSet$genderId(genderId);
    }

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public String getNationalId() {
        return realmGet$nationalId();
    }

    public void setNationalId(String nationalId) {
        realmSet$nationalId(nationalId);
    }

    public String getOrderInClassRoomSubject() {
        return realmGet$orderInClassRoomSubject();
    }

    public void setOrderInClassRoomSubject(String orderInClassRoomSubject) {
        realmSet$orderInClassRoomSubject(orderInClassRoomSubject);
    }

    public String getParentName() {
        return realmGet$parentName();
    }

    public void setParentName(String parentName) {
        realmSet$parentName(parentName);
    }

    public int getRoleId() {
        return realmGet$roleId();
    }

    public void setRoleId(int roleId) {
        realmSet$roleId(roleId);
    }

    public int getSchoolId() {
        return realmGet$schoolId();
    }

    public void setSchoolId(int schoolId) {
        realmSet$schoolId(schoolId);
    }

    public String getSchoolName() {
        return realmGet$schoolName();
    }

    public void setSchoolName(String schoolName) {
        realmSet$schoolName(schoolName);
    }

    public String getStudentBadgeCode() {
        return realmGet$studentBadgeCode();
    }

    public void setStudentBadgeCode(String studentBadgeCode) {
        realmSet$studentBadgeCode(studentBadgeCode);
    }

    public String getStudentBadgeCssClass() {
        return realmGet$studentBadgeCssClass();
    }

    public void setStudentBadgeCssClass(String studentBadgeCssClass) {
        realmSet$studentBadgeCssClass(studentBadgeCssClass);
    }

    /**
     * Same forwarding as the other getters; 0 when the reply carried no userId.
     */
    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    /**
     * Plain field access for an instance used outside Realm; a subclass overriding these methods
     * takes over both reads and writes for the public accessors above.
     */
    @Override
    public String realmGet$classroomName() {
        return this.classroomName;
    }

    @Override
    public void realmSet$classroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$fullName() {
        return this.fullName;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * The int accessors mirror the String ones, copying the primitive value in and out of the
     * field.
     */
    @Override
    public int realmGet$genderId() {
        return this.genderId;
    }

    @Override
    public void realmSet$genderId(int genderId) {
        this.genderId = genderId;
    }

    @Override
    public String realmGet$imagePath() {
        return this.imagePath;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String realmGet$mobile() {
        return this.mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$nationalId() {
        return this.nationalId;
    }

    @Override
    public void realmSet$nationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    @Override
    public String realmGet$orderInClassRoomSubject() {
        return this.orderInClassRoomSubject;
    }

    @Override
    public void realmSet$orderInClassRoomSubject(String orderInClassRoomSubject) {
        this.orderInClassRoomSubject = orderInClassRoomSubject;
    }

    @Override
    public String realmGet$parentName() {
        return this.parentName;
    }

    @Override
    public void realmSet$parentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public int realmGet$roleId() {
        return this.roleId;
    }

    @Override
    public void realmSet$roleId(int roleId) {
        this.roleId = roleId;
    }

    @Override
    public int realmGet$schoolId() {
        return this.schoolId;
    }

    @Override
    public void realmSet$schoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public String realmGet$schoolName() {
        return this.schoolName;
    }

    @Override
    public void realmSet$schoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    @Override
    public String realmGet$studentBadgeCode() {
        return this.studentBadgeCode;
    }

    @Override
    public void realmSet$studentBadgeCode(String studentBadgeCode) {
        this.studentBadgeCode = studentBadgeCode;
    }

    @Override
    public String realmGet$studentBadgeCssClass() {
        return this.studentBadgeCssClass;
    }

    @Override
    public void realmSet$studentBadgeCssClass(String studentBadgeCssClass) {
        this.studentBadgeCssClass = studentBadgeCssClass;
    }

    /**
     * Last accessor pair; a new field needs its own pair here and a forwarding getter and setter
     * above to match the pattern.
     */
    @Override
    public int realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
