/*
 * Holds only the AddPostStatus of an add-post reply and has no request logic, unlike
 * AddPostResponseModel, which sends the request itself.
 */
package com.norvaro.lms.student.social.model.basemodel;

import com.norvaro.lms.student.social.model.AddPostStatus;

public class AddPostModel {

    private AddPostStatus status;

    public AddPostStatus getStatus() {
        return status;
    }

    public void setStatus(AddPostStatus status) {
        this.status = status;
    }

}
