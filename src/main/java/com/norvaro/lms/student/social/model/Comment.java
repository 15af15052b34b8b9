/*
 * Plain data holder for one comment entry: a nested Comment_ object, its attached File list,
 * per-viewer flags and a page number, all read and written through getters and setters that add no
 * checks.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class Comment {

    /**
     * The nested Comment_ is a separate type from this wrapper, so the getter and setter below
     * refer to it by its fully qualified name.
     */
    private com.norvaro.lms.student.social.model.Comment_ comment;
    /**
     * Starts as null rather than an empty list, so code reading getFiles must handle null when no
     * list was set.
     */
    private List<File> files = null;
    /**
     * Each flag is a boxed Boolean, so it can be null as well as true or false; unboxing a null
     * flag into a boolean throws NullPointerException.
     */
    private Boolean isOwner;
    private Boolean isClassRoomAdmin;
    private Boolean isSchoolAdmin;
    private Boolean isUserLiked;
    private Boolean isUserDisLiked;
    private Boolean isFriend;
    private Boolean isClassTeacher;
    /**
     * Held as a nullable Integer despite its name; unset means null, not 0.
     */
    private Integer pageName;

    public com.norvaro.lms.student.social.model.Comment_ getComment() {
        return comment;
    }

    public void setComment(com.norvaro.lms.student.social.model.Comment_ comment) {
        this.comment = comment;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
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
