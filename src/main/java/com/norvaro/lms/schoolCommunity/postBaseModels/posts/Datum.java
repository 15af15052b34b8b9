/*
 * Groups one feed entry: a Post, the comments under it, its files, an idEnc string and per-viewer
 * flags. Data runs from here into Post, which in turn holds ClassRoom, School and User_, and into
 * each Comment, which holds its Comment_. All fields are public and start null until set.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;
import java.util.List;

public class Datum implements Serializable {
    /**
     * Both lists start null rather than empty. The setters store the passed list itself, so a
     * caller that keeps and edits that list changes what getComments and getFiles return.
     */
    public List<Comment> comments = null;
    public List<File> files = null;
    public String idEnc;
    public Boolean isClassRoomAdmin;
    public Boolean isClassTeacher;
    public Boolean isFriend;
    public Boolean isOwner;
    public Boolean isUserDisLiked;
    public Boolean isUserLiked;
    /**
     * An Integer, as in Comment.pageName. No code in these classes interprets its values.
     */
    public Integer pageName;
    /**
     * Null until setPost or a direct assignment sets it, and then getPost().getId() throws
     * NullPointerException.
     */
    public Post post;

    public List<Comment> getComments() {
        return this.comments;
    }

    public List<File> getFiles() {
        return this.files;
    }

    public String getIdEnc() {
        return this.idEnc;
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

    public Boolean getIsUserDisLiked() {
        return this.isUserDisLiked;
    }

    public Boolean getIsUserLiked() {
        return this.isUserLiked;
    }

    public Integer getPageName() {
        return this.pageName;
    }

    public Post getPost() {
        return this.post;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setIdEnc(String idEnc) {
        this.idEnc = idEnc;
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

    public void setIsUserDisLiked(Boolean isUserDisLiked) {
        this.isUserDisLiked = isUserDisLiked;
    }

    public void setIsUserLiked(Boolean isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public void setPageName(Integer pageName) {
        this.pageName = pageName;
    }

    public void setPost(Post post) {
        this.post = post;
    }
}
