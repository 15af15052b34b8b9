/*
 * Holds a comment's text, the id of its post and its files. files is typed as plain Object, so
 * callers must cast it, and every field stays null until set.
 */
package com.norvaro.lms.student.social.model;

public class AddComment {

    private String commentContentText;
    private Integer postId;
    private Object files;

    public String getCommentContentText() {
        return commentContentText;
    }

    public void setCommentContentText(String commentContentText) {
        this.commentContentText = commentContentText;
    }

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public Object getFiles() {
        return files;
    }

    public void setFiles(Object files) {
        this.files = files;
    }

}
