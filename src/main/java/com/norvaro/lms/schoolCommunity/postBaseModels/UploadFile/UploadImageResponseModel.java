/*
 * Wraps the status block of an image upload reply in one field with a getter and setter.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.UploadFile;

public class UploadImageResponseModel {

public UploadImageStatus status;

public UploadImageStatus getStatus() {
return status;
}

public void setStatus(UploadImageStatus status) {
this.status = status;
}

}
