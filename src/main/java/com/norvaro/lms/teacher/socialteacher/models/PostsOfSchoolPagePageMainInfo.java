/*
 * Carries the header information of a school page as Gson parses it: user identity fields, post
 * and comment totals, the classroom list, and the school both as id and name and as a nested
 * School object.
 */
package com.norvaro.lms.teacher.socialteacher.models;

import com.norvaro.lms.student.social.model.School;

import java.util.List;

public class PostsOfSchoolPagePageMainInfo {

    /**
     * Untyped, so a numeric id arrives as a Double and a text id as a String; check the type
     * before casting.
     */
    private Object userId;
    private Object userImage;
    private Object userFullName;
    /**
     * Boxed, so null when the key is absent.
     */
    private Integer userGender;
    private Object parentId;
    private Object parentFullName;
    private Object roleCodeType;
    private Object roleName;
    /**
     * A status sent as a number comes back as Double, and one sent as text as String.
     */
    private Object friendRequestStatus;
    private Object requesterId;
    /**
     * Null when absent; unboxing into an int then throws NullPointerException.
     */
    private Integer totalPostsCount;
    private Integer totalCommentsCount;
    /**
     * Untyped, so a number arrives as a Double, e.g. 3 as 3.0.
     */
    private Object totalUserFriendsRequests;
    /**
     * Null rather than empty when the response has no classRooms; Gson builds each element through
     * PostsOfSchoolPageClassRoom's no-args constructor.
     */
    private List<PostsOfSchoolPageClassRoom> classRooms = null;
    private Integer schoolId;
    private String schoolName;
    /**
     * Parsed from a nested JSON object, separately from the flat schoolId and schoolName values,
     * which nothing here keeps in step.
     */
    private School school;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PostsOfSchoolPagePageMainInfo() {
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getUserImage() {
        return userImage;
    }

    public void setUserImage(Object userImage) {
        this.userImage = userImage;
    }

    public Object getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(Object userFullName) {
        this.userFullName = userFullName;
    }

    public Integer getUserGender() {
        return userGender;
    }

    public void setUserGender(Integer userGender) {
        this.userGender = userGender;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getParentFullName() {
        return parentFullName;
    }

    public void setParentFullName(Object parentFullName) {
        this.parentFullName = parentFullName;
    }

    public Object getRoleCodeType() {
        return roleCodeType;
    }

    public void setRoleCodeType(Object roleCodeType) {
        this.roleCodeType = roleCodeType;
    }

    public Object getRoleName() {
        return roleName;
    }

    public void setRoleName(Object roleName) {
        this.roleName = roleName;
    }

    public Object getFriendRequestStatus() {
        return friendRequestStatus;
    }

    public void setFriendRequestStatus(Object friendRequestStatus) {
        this.friendRequestStatus = friendRequestStatus;
    }

    public Object getRequesterId() {
        return requesterId;
    }

    public void setRequesterId(Object requesterId) {
        this.requesterId = requesterId;
    }

    public Integer getTotalPostsCount() {
        return totalPostsCount;
    }

    public void setTotalPostsCount(Integer totalPostsCount) {
        this.totalPostsCount = totalPostsCount;
    }

    public Integer getTotalCommentsCount() {
        return totalCommentsCount;
    }

    public void setTotalCommentsCount(Integer totalCommentsCount) {
        this.totalCommentsCount = totalCommentsCount;
    }

    public Object getTotalUserFriendsRequests() {
        return totalUserFriendsRequests;
    }

    public void setTotalUserFriendsRequests(Object totalUserFriendsRequests) {
        this.totalUserFriendsRequests = totalUserFriendsRequests;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object's data.
     */
    public List<PostsOfSchoolPageClassRoom> getClassRooms() {
        return classRooms;
    }

    public void setClassRooms(List<PostsOfSchoolPageClassRoom> classRooms) {
        this.classRooms = classRooms;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Null when the key is missing; a JSON string is stored as is.
     */
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * May be null when the response has no school object.
     */
    public School getSchool() {
        return school;
    }

    public void setSchool(School school) {
        this.school = school;
    }

}
