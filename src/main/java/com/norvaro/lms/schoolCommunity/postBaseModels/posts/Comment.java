/*
 * Holds one comment as it sits under a post: a nested Comment_ record plus per-viewer flags,
 * counts, a postId and attached files. Content text, counts and dates appear both here and inside
 * comment, and no code in either class keeps the two copies in step.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {
    /**
     * A separate object with its own text, counts and user field. Setting likeCount on this
     * Comment leaves comment.likeCount unchanged.
     */
    public Comment_ comment;
    public String contentText;
    public Integer createdBy;
    public String createdDate;
    public Integer disLikeCount;
    public Integer flagCounts;
    public Integer id;
    /**
     * The flags are Boolean wrappers and stay null until assigned. Code such as if
     * (c.getIsOwner()) unboxes the value and throws NullPointerException on null, so test with
     * Boolean.TRUE.equals(...) instead.
     */
    public Boolean isClassRoomAdmin;
    public Boolean isClassTeacher;
    public Boolean isDeleted;
    public Boolean isFriend;
    public Boolean isOwner;
    public Boolean isSchoolAdmin;
    public Boolean isShared;
    public Boolean isUserDisLiked;
    public Boolean isUserLiked;
    public Integer likeCount;
    public Integer modifiedBy;
    public String modifiedDate;
    public Integer pageName;
    public Integer postId;
    public Integer shareCounts;
    /**
     * Starts as null, not an empty list, so null-check it before iterating. setFiles stores the
     * given list itself, so later edits to that list show through getFiles.
     */
    public List<File> files = null;

    public Comment_ getComment() {
        return this.comment;
    }

    public List<File> getFiles() {
        return this.files;
    }

    public Boolean getIsClassRoomAdmin() {
        return this.isClassRoomAdmin;
    }

    public Boolean getIsClassTeacher() {
        return this.isClassTeacher;
    }

    public Boolean getIsFriend() {
        return this.isFriend;
    }

    public Boolean getIsOwner() {
        return this.isOwner;
    }

    public Boolean getIsSchoolAdmin() {
        return this.isSchoolAdmin;
    }

    public Boolean getIsUserDisLiked() {
        return this.isUserDisLiked;
    }

    public Boolean getIsUserLiked() {
        return this.isUserLiked;
    }

    public Integer getPageName() {
        return this.pageName;
    }

    public void setComment(Comment_ comment) {
        this.comment = comment;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setIsClassRoomAdmin(Boolean isClassRoomAdmin) {
        this.isClassRoomAdmin = isClassRoomAdmin;
    }

    public void setIsClassTeacher(Boolean isClassTeacher) {
        this.isClassTeacher = isClassTeacher;
    }

    public void setIsFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public void setIsSchoolAdmin(Boolean isSchoolAdmin) {
        this.isSchoolAdmin = isSchoolAdmin;
    }

    public void setIsUserDisLiked(Boolean isUserDisLiked) {
        this.isUserDisLiked = isUserDisLiked;
    }

    public void setIsUserLiked(Boolean isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public void setPageName(Integer pageName) {
        this.pageName = pageName;
    }
}
