/*
 * Holds the data attached to an added post: the Post itself, its files and comments, one added
 * Comment, an Integer pageName and a set of Boolean flags for the viewer's relation to the post
 * and for their like or dislike. Each field is public, and each accessor reads or assigns it
 * directly with no checks, so field access and accessors always agree.
 */
package com.norvaro.lms.schoolCommunity.addPost.model;

import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Comment;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;
import com.norvaro.lms.schoolCommunity.postBaseModels.posts.Post;

import java.util.List;

public class AddPostResult {

    public Post post;

    public Integer pageName;

    /**
     * The flags are boxed Booleans that stay null until set, so a caller must check for null
     * before using one as a boolean, since unboxing null throws NullPointerException.
     */
    public Boolean isClassTeacher;

    public Boolean isFriend;

    public Boolean isOwner;

    public Boolean isClassRoomAdmin;

    public Boolean isSchoolAdmin;

    public Boolean isUserLiked;

    public Boolean isUserDisLiked;

    /**
     * Starts null rather than empty, so getFiles returns null when no list was set.
     */
    public List<File> files = null;

    /**
     * Elements are typed only as Object, so nothing here fixes their shape; addComment below is a
     * separate, typed Comment.
     */
    public List<Object> comments = null;

    public Comment addComment;




    public Comment getAddComment() {
        return addComment;
    }

    public List<Object> getComments() {
        return comments;
    }

    public List<File> getFiles() {
        return files;
    }

    public Boolean getIsClassRoomAdmin() {
        return isClassRoomAdmin;
    }

    public Boolean getIsClassTeacher() {
        return isClassTeacher;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    public Boolean getIsOwner() {
        return isOwner;
    }

    public Boolean getIsSchoolAdmin() {
        return isSchoolAdmin;
    }

    public Boolean getIsUserDisLiked() {
        return isUserDisLiked;
    }

    public Boolean getIsUserLiked() {
        return isUserLiked;
    }

    public Integer getPageName() {
        return pageName;
    }

    public Post getPost() {
        return post;
    }

    public void setAddComment(Comment addComment) {
        this.addComment = addComment;
    }

    public void setComments(List<Object> comments) {
        this.comments = comments;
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

    public void setPost(Post post) {
        this.post = post;
    }

}
