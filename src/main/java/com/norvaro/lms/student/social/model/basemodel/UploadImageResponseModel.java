/*
 * Holds the status part of an image-upload reply; it has no request logic, only a status field
 * with a getter and setter.
 */
package com.norvaro.lms.student.social.model.basemodel;

import com.norvaro.lms.student.social.model.UploadImageStatus;

public class UploadImageResponseModel {
    private UploadImageStatus status;

    public UploadImageStatus getStatus() {
        return status;
    }

    public void setStatus(UploadImageStatus status) {
        this.status = status;
    }
}
