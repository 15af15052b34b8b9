/*
 * Result returned after adding a comment: the stored comment, its files, the viewer's relation
 * flags and a page code. The flags are Boolean objects rather than primitives, so each can be
 * true, false, or null when never set. Unboxing a null one into a boolean throws
 * NullPointerException. Accessors use getIs and setIs names, for example getIsOwner and setIsOwner
 * for isOwner.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class AddCommentResponseResult {

    private Comment_ comment;
    /**
     * Null until set, so a result with no files may give null rather than an empty list.
     */
    private List<File_> files = null;
    private Boolean isOwner;
    private Boolean isClassRoomAdmin;
    private Boolean isSchoolAdmin;
    private Boolean isUserLiked;
    private Boolean isUserDisLiked;
    private Boolean isFriend;
    private Boolean isClassTeacher;
    /**
     * An Integer despite its name; null until set.
     */
    private Integer pageName;

    public Comment_ getComment() {
        return comment;
    }

    public void setComment(Comment_ comment) {
        this.comment = comment;
    }

    public List<File_> getFiles() {
        return files;
    }

    public void setFiles(List<File_> files) {
        this.files = files;
    }

    public Boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

    public Boolean getIsClassRoomAdmin() {
        return isClassRoomAdmin;
    }

    public void setIsClassRoomAdmin(Boolean isClassRoomAdmin) {
        this.isClassRoomAdmin = isClassRoomAdmin;
    }

    public Boolean getIsSchoolAdmin() {
        return isSchoolAdmin;
    }

    public void setIsSchoolAdmin(Boolean isSchoolAdmin) {
        this.isSchoolAdmin = isSchoolAdmin;
    }

    public Boolean getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsUserLiked(Boolean isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public Boolean getIsUserDisLiked() {
        return isUserDisLiked;
    }

    public void setIsUserDisLiked(Boolean isUserDisLiked) {
        this.isUserDisLiked = isUserDisLiked;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public Boolean getIsClassTeacher() {
        return isClassTeacher;
    }

    public void setIsClassTeacher(Boolean isClassTeacher) {
        this.isClassTeacher = isClassTeacher;
    }

    public Integer getPageName() {
        return pageName;
    }

    public void setPageName(Integer pageName) {
        this.pageName = pageName;
    }

}
