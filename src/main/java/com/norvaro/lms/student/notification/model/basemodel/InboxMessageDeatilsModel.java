/*
 * Wrapper holding only an InboxMessageDeatilsStatus, exposed as a public field with a plain getter
 * and setter.
 */
package com.norvaro.lms.student.notification.model.basemodel;

import com.norvaro.lms.student.notification.model.InboxMessageDeatilsStatus;

public class InboxMessageDeatilsModel {

    public InboxMessageDeatilsStatus status;

    public InboxMessageDeatilsStatus getStatus() {
        return status;
    }

    public void setStatus(InboxMessageDeatilsStatus status) {
        this.status = status;
    }

}
