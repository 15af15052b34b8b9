/*
 * Result part of an add-comment reply: the saved comment, its attached files, and flags about how
 * the current user relates to it. It sits in AddCommentResponseStatus.result. Its public fields
 * have matching getters and setters, so it can be filled either through fields or through
 * properties. None of the fields has a default other than null, so any value the reply omits stays
 * null.
 */
package com.norvaro.lms.schoolCommunity.addComment.model;

import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Comment_;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;

import java.util.List;

public class AddCommentResponseResult {

    public Comment_ comment;
    /**
     * Starts as null rather than an empty list, so a reply without files leaves callers holding
     * null.
     */
    public List<File> files = null;
    /**
     * The flags are Boolean wrappers and stay null when the reply omits them, so unboxing one in a
     * condition would throw NullPointerException.
     */
    public Boolean isClassRoomAdmin;
    public Boolean isClassTeacher;
    public Boolean isFriend;
    public Boolean isOwner;
    public Boolean isSchoolAdmin;
    public Boolean isUserDisLiked;
    public Boolean isUserLiked;
    public Integer pageName;

    public Comment_ getComment() {
        return comment;
    }

    public void setComment(Comment_ comment) {
        this.comment = comment;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public Boolean getIsClassRoomAdmin() {
        return isClassRoomAdmin;
    }

    public void setIsClassRoomAdmin(Boolean isClassRoomAdmin) {
        this.isClassRoomAdmin = isClassRoomAdmin;
    }

    public Boolean getIsClassTeacher() {
        return isClassTeacher;
    }

    public void setIsClassTeacher(Boolean isClassTeacher) {
        this.isClassTeacher = isClassTeacher;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public Boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public Boolean getIsSchoolAdmin() {
        return isSchoolAdmin;
    }

    public void setIsSchoolAdmin(Boolean isSchoolAdmin) {
        this.isSchoolAdmin = isSchoolAdmin;
    }

    public Boolean getIsUserDisLiked() {
        return isUserDisLiked;
    }

    public void setIsUserDisLiked(Boolean isUserDisLiked) {
        this.isUserDisLiked = isUserDisLiked;
    }

    public Boolean getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsUserLiked(Boolean isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public Integer getPageName() {
        return pageName;
    }

    public void setPageName(Integer pageName) {
        this.pageName = pageName;
    }

}
