/*
 * Holds one upload event status, reachable both as a public field and through its getter and
 * setter.
 */
package com.norvaro.lms.student.calendar.model;

public class UploadEventFile {
    public UploadEventStatus status;

    public UploadEventStatus getStatus() {
        return status;
    }

    public void setStatus(UploadEventStatus status) {
        this.status = status;
    }
}
