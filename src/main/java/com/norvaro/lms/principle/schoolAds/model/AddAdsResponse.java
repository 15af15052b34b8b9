package com.norvaro.lms.principle.schoolAds.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Reply of the ad calls (add, update, delete, delete attachment). Read by Jackson through
 * RetrofitHelper.getRetrofit() and by Gson in AddEventFragment, so every field is named as its
 * JSON key and also carries @JsonProperty. A rejected request answers with "message" and the
 * per-field errors in "modelState".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddAdsResponse {

    @JsonProperty("success")
    public boolean success;

    @JsonProperty("message")
    public String message;

    @JsonProperty("status")
    public Status status;

    @JsonProperty("modelState")
    public ModelState modelState;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Never null, so callers may call isEmpty() on it.
     */
    public String getMessage() {
        return message != null ? message : "";
    }

    public Status getStatus() {
        return status;
    }

    public ModelState getModelState() {
        return modelState;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Status {

        @JsonProperty("success")
        public boolean success;

        @JsonProperty("message")
        public String message;

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * The validation messages of each rejected field of the request; a field that passed is
     * absent (null).
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ModelState {

        @JsonProperty("StartTime")
        public List<String> StartTime;

        @JsonProperty("EndTime")
        public List<String> EndTime;

        @JsonProperty("StartDate")
        public List<String> StartDate;

        @JsonProperty("EndDate")
        public List<String> EndDate;

        @JsonProperty("PublishStartDate")
        public List<String> PublishStartDate;

        @JsonProperty("PublishEndDate")
        public List<String> PublishEndDate;

        public List<String> getStartTime() {
            return StartTime;
        }

        public List<String> getEndTime() {
            return EndTime;
        }

        public List<String> getStartDate() {
            return StartDate;
        }

        public List<String> getEndDate() {
            return EndDate;
        }

        public List<String> getPublishStartDate() {
            return PublishStartDate;
        }

        public List<String> getPublishEndDate() {
            return PublishEndDate;
        }
    }
}
