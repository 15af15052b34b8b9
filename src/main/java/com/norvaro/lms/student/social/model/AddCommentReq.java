/*
 * Request data for adding a comment: the text, the post id and a list of Attachement entries.
 * postId is a primitive long, so it reads 0 until set; the other fields start null.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class AddCommentReq {
    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public List<Attachement> getFiles() {
        return files;
    }

    public void setFiles(List<Attachement> files) {
        this.files = files;
    }

    private String contentText;
    private long postId;
    private List<Attachement> files;

}
