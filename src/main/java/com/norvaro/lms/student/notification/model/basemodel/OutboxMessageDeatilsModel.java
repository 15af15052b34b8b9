/*
 * Wrapper holding only a status, reusing the InboxMessageDeatilsStatus type of the inbox details
 * model, with a plain getter and setter.
 */
package com.norvaro.lms.student.notification.model.basemodel;

import com.norvaro.lms.student.notification.model.InboxMessageDeatilsStatus;

public class OutboxMessageDeatilsModel {

    public InboxMessageDeatilsStatus status;

    public InboxMessageDeatilsStatus getStatus() {
        return status;
    }

    public void setStatus(InboxMessageDeatilsStatus status) {
        this.status = status;
    }

}
