package com.norvaro.lms.supervisor.teacherProfile.model;

/**
 * One training course of the profile. fromDate is a local "yyyy-MM-dd'T'HH:mm:ss" string;
 * duration is shown as sent.
 */
public class Course {

    public String title;
    public String centerName;
    public String duration;
    public String fromDate;

    public String getTitle() {
        return title;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getDuration() {
        return duration;
    }

    public String getFromDate() {
        return fromDate;
    }
}
