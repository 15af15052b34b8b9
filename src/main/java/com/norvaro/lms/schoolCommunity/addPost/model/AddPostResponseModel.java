/*
 * Wraps one AddPostStatus as the top-level object of an add-post response.
 */
package com.norvaro.lms.schoolCommunity.addPost.model;

public class AddPostResponseModel {

    public AddPostStatus status;


    public AddPostStatus getStatus() {
        return status;
    }

    public void setStatus(AddPostStatus status) {
        this.status = status;
    }

}
