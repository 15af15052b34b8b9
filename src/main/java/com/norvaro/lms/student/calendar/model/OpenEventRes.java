package com.norvaro.lms.student.calendar.model;

/**
 * Reply of api/Events/Details, read with Gson: the event under "results", null when missing.
 */
public class OpenEventRes {

    public AddEventReq results;

    public AddEventReq getResults() {
        return results;
    }
}
