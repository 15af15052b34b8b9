package com.norvaro.lms.student.calendar.model;

/**
 * Status part of an event upload reply, read with Gson: success and the stored file's data, whose
 * relativePath is what the event then refers to.
 */
public class UploadEventStatus {

    public boolean success;
    public Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String relativePath;

        public String getRelativePath() {
            return relativePath;
        }
    }
}
