package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply of saving a teacher's feedback on an exam answer or an assignment:
 * {"status": {"success": .., "message": ..}}. Unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentsResponse {

    /**
     * Null when the reply has no "status" key; callers check for that.
     */
    @JsonProperty("status")
    public CommentStatus status;

    public CommentStatus getStatus() {
        return status;
    }

    public void setStatus(CommentStatus status) {
        this.status = status;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CommentStatus {

        /**
         * A primitive, so a missing "success" key reads as false.
         */
        @JsonProperty("success")
        public boolean status;

        @JsonProperty("message")
        public String message;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
