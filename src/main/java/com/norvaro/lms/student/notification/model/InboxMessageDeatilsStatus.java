package com.norvaro.lms.student.notification.model;

/**
 * The "status" block of the message-details reply; the message itself sits in "result", null
 * when the server found none.
 */
public class InboxMessageDeatilsStatus {

    public Boolean success;
    public InboxMessageDeatilsResult result;

    public Boolean getSuccess() {
        return success;
    }

    public InboxMessageDeatilsResult getResult() {
        return result;
    }
}
