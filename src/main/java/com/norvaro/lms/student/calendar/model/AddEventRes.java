package com.norvaro.lms.student.calendar.model;

/**
 * Reply of adding, editing and deleting an event, read with Gson: "status" {success, message} and
 * "results", the id of the event concerned.
 */
public class AddEventRes {

    public Status status;
    public long results;

    public Status getStatus() {
        return status;
    }

    public long getResults() {
        return results;
    }

    public static class Status {
        public boolean success;
        public String message;

        public boolean getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
