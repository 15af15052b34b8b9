package com.norvaro.lms.student.social.model;

import java.util.List;

/**
 * The "status" block of the upload reply, as Gson fills it: success, and under "files" the server
 * paths the uploaded files were kept at.
 */
public class UploadImageStatus {

    private Boolean success;
    private List<String> files;

    public Boolean getSuccess() {
        return success;
    }

    public List<String> getFiles() {
        return files;
    }
}
