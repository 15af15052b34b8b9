package com.norvaro.lms.student.social.model;

/**
 * The "status" block of the may-I-report reply, as Gson fills it (the answer itself is the
 * reply's "canflag").
 */
public class UserCanFlagStatus {

    public Boolean success;
    public String message;
}
