/*
 * Wraps the AddFlagStatus returned for a flag submission; AddReportActivity reads its success flag
 * and message.
 */
package com.norvaro.lms.schoolCommunity.addReport.model;

public class AddFlagModel {
    public AddFlagStatus status;

    public AddFlagStatus getStatus() {
        return status;
    }

    public void setStatus(AddFlagStatus status) {
        this.status = status;
    }
}
