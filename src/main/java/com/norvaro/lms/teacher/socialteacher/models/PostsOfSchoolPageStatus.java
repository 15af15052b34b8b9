package com.norvaro.lms.teacher.socialteacher.models;

/**
 * The "status" block of the school page reply, filled by Gson by field name: whether the call
 * succeeded, the server's message and the page "data".
 */
public class PostsOfSchoolPageStatus {

    private boolean success;
    private String message;
    /**
     * Null when the reply carries no page data.
     */
    private PostsOfSchoolPageData data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PostsOfSchoolPageData getData() {
        return data;
    }

    public void setData(PostsOfSchoolPageData data) {
        this.data = data;
    }
}
