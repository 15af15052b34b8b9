package com.norvaro.lms.schoolCommunity.addReport.model;

/**
 * The "status" block of the reply. The screens read only whether it is present, then the reply's
 * own fields.
 */
public class FlagReasonsStatus {

    public boolean success;
    public String message;
}
