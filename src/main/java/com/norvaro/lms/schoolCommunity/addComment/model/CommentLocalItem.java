/*
 * Comment draft to be sent: the target post id, the text, and a list of Attachement entries. The
 * list stays null until setFiles is called, so code building a request from this item must set it
 * or handle null.
 */
package com.norvaro.lms.schoolCommunity.addComment.model;

import java.util.List;

public class CommentLocalItem {

    public long postId;
    public String contentText;
    public List<com.norvaro.lms.schoolCommunity.addComment.model.Attachement> files;

    public String getContentText() {
        return contentText;
    }

    public List<com.norvaro.lms.schoolCommunity.addComment.model.Attachement> getFiles() {
        return files;
    }

    public long getPostId() {
        return postId;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setFiles(List<com.norvaro.lms.schoolCommunity.addComment.model.Attachement> files) {
        this.files = files;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }
}
