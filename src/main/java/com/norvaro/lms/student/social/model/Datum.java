/*
 * Plain data holder that pairs one Post with its Comment list, its File_ attachments, per-viewer
 * flags, a page number and the idEnc string; it only stores and returns these values.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class Datum {


    private Post post;
    /**
     * Both lists start as null, not empty, so callers that iterate getComments or getFiles need a
     * null check when nothing was set.
     */
    private List<Comment> comments = null;
    private List<File_> files = null;
    /**
     * The flags are boxed Booleans with null as a possible third value; unboxing null throws
     * NullPointerException, so Boolean.TRUE.equals is the way to test one that may be unset.
     */
    private Boolean isOwner;
    private Boolean isFriend;
    private Boolean isClassTeacher;
    private Boolean isClassRoomAdmin;
    private Boolean isUserLiked;
    private Boolean isUserDisLiked;
    /**
     * A nullable Integer, null until set.
     */
    private Integer pageName;
    /**
     * Stored and returned as given; nothing here builds or checks it.
     */
    private String idEnc;

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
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

    public Boolean getIsClassRoomAdmin() {
        return isClassRoomAdmin;
    }

    public void setIsClassRoomAdmin(Boolean isClassRoomAdmin) {
        this.isClassRoomAdmin = isClassRoomAdmin;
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

    public Integer getPageName() {
        return pageName;
    }

    public void setPageName(Integer pageName) {
        this.pageName = pageName;
    }

    public String getIdEnc() {
        return idEnc;
    }

    public void setIdEnc(String idEnc) {
        this.idEnc = idEnc;
    }

}
