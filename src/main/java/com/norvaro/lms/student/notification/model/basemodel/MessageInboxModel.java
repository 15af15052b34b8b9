/*
 * Wrapper holding only a MessageInboxStatus, as a public field with a plain getter and setter.
 */
package com.norvaro.lms.student.notification.model.basemodel;

import com.norvaro.lms.student.notification.model.MessageInboxStatus;

public class MessageInboxModel {

    public MessageInboxStatus status;

    public MessageInboxStatus getStatus() {
        return status;
    }

    public void setStatus(MessageInboxStatus status) {
        this.status = status;
    }

}
