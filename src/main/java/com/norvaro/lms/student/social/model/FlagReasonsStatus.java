package com.norvaro.lms.student.social.model;

/**
 * The "status" block of the flag reasons reply, as Gson fills it (the reasons themselves are the
 * reply's "results").
 */
public class FlagReasonsStatus {

    public Boolean success;
    public String message;
}
