package com.norvaro.lms.common.api.Response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "status" block of a response: whether the call succeeded, the server's message and, for a
 * few calls, a number such as an average. Unknown JSON fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusResponse {

    /**
     * A primitive, so a missing "success" key reads as false.
     */
    @JsonProperty("success")
    public boolean status;

    @JsonProperty("message")
    public String message;

    /**
     * Kept as read, since some calls put a number here and others an object or a list.
     */
    @JsonProperty("result")
    public Object result;

    public boolean getStatus() {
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

    /**
     * The number in "result", truncated to an int (75.6 gives 75). Anything else, or no "result"
     * at all, gives 0.
     */
    public int getResult() {
        return result instanceof Number ? ((Number) result).intValue() : 0;
    }
}
