/*
 * Holds one post: its text, author ids, dates, counts, type, deleted and shared flags, and three
 * nested objects (ClassRoom, School and User_). A Datum wraps it together with its comments and
 * files. Each getter and setter reads or writes one public field with no checks or conversion, and
 * every field starts null until assigned.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;

public class Post implements Serializable {
    /**
     * The nested classRoom and school objects are kept apart from classRoomId and schoolId.
     * Setting one does not update the other, so code that changes the room or the school must set
     * both to keep them consistent.
     */
    public ClassRoom classRoom;
    /**
     * A String, while ClassRoom.id is an int, so matching them needs a conversion. For example,
     * "12".equals(String.valueOf(classRoom.getId())) holds when the room's id is 12.
     */
    public String classRoomId;
    /**
     * Stored as given and not derived from any list. A Datum's comments list may hold a different
     * number of entries than this count.
     */
    public Integer commentCount;
    public String contentText;
    public Integer createdBy;
    public String createdDate;
    public Integer disLikeCount;
    public Integer flagCounts;
    public Integer id;
    public Boolean isDeleted;
    public Boolean isShared;
    public Integer likeCount;
    public Integer modifiedBy;
    public String modifiedDate;
    /**
     * A plain Integer that no code here maps to meanings. It may be null, so switch
     * (getPostType()) throws NullPointerException when it is unset.
     */
    public Integer postType;
    public School school;
    public Integer schoolId;
    public Integer shareCounts;
    public User_ user;

    public ClassRoom getClassRoom() {
        return this.classRoom;
    }

    public String getClassRoomId() {
        return this.classRoomId;
    }

    public Integer getCommentCount() {
        return this.commentCount;
    }

    public String getContentText() {
        return this.contentText;
    }

    public Integer getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public Integer getDisLikeCount() {
        return this.disLikeCount;
    }

    public Integer getFlagCounts() {
        return this.flagCounts;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsDeleted() {
        return this.isDeleted;
    }

    public Boolean getIsShared() {
        return this.isShared;
    }

    public Integer getLikeCount() {
        return this.likeCount;
    }

    public Integer getModifiedBy() {
        return this.modifiedBy;
    }

    public String getModifiedDate() {
        return this.modifiedDate;
    }

    public Integer getPostType() {
        return this.postType;
    }

    public School getSchool() {
        return this.school;
    }

    public Integer getSchoolId() {
        return this.schoolId;
    }

    public Integer getShareCounts() {
        return this.shareCounts;
    }

    public User_ getUser() {
        return this.user;
    }

    public void setClassRoom(ClassRoom classRoom) {
        this.classRoom = classRoom;
    }

    public void setClassRoomId(String classRoomId) {
        this.classRoomId = classRoomId;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDisLikeCount(Integer disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public void setFlagCounts(Integer flagCounts) {
        this.flagCounts = flagCounts;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsShared(Boolean isShared) {
        this.isShared = isShared;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public void setSchool(School school) {
        this.school = school;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public void setShareCounts(Integer shareCounts) {
        this.shareCounts = shareCounts;
    }

    public void setUser(User_ user) {
        this.user = user;
    }
}
