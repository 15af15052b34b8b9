package com.norvaro.lms.student.homeStudent.models;

/**
 * The "status" block of the student badge reply, filled by Gson by field name.
 */
public class StudentBadgeStatus {

    public boolean success;

    public String message;
}
