/*
 * Result returned after creating a post: the post, its files, an AddComment entry, a list of
 * comments, and the same viewer flags and page code as the add-comment result. The flags are
 * Boolean objects, so each may be true, false or null, and a null one throws NullPointerException
 * when unboxed. Both lists start null rather than empty.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class AddPostResponseResult {

    private Post post;
    private List<File_> files = null;
    /**
     * The same AddComment type: comment text, post id and untyped files.
     */
    private AddComment addComment;
    /**
     * Elements are untyped Object, so reading a comment needs a cast or a conversion.
     */
    private List<Object> comments = null;
    private Boolean isOwner;
    private Boolean isClassRoomAdmin;
    private Boolean isSchoolAdmin;
    private Boolean isUserLiked;
    private Boolean isUserDisLiked;
    private Boolean isFriend;
    private Boolean isClassTeacher;
    /**
     * An Integer, null when never set.
     */
    private Integer pageName;

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public List<File_> getFiles() {
        return files;
    }

    public void setFiles(List<File_> files) {
        this.files = files;
    }

    public AddComment getAddComment() {
        return addComment;
    }

    public void setAddComment(AddComment addComment) {
        this.addComment = addComment;
    }

    public List<Object> getComments() {
        return comments;
    }

    public void setComments(List<Object> comments) {
        this.comments = comments;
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
