/*
 * Top-level wrapper of the add-comment reply; it holds only the status object, which carries the
 * result.
 */
package com.norvaro.lms.schoolCommunity.addComment.model;

public class AddCommentResponse {

    public AddCommentResponseStatus status;

    public AddCommentResponseStatus getStatus() {
        return status;
    }

    public void setStatus(AddCommentResponseStatus status) {
        this.status = status;
    }

}
