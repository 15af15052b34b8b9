/*
 * Wrapper holding only a status, reusing the MessageInboxStatus type of the inbox model, with a
 * plain getter and setter.
 */
package com.norvaro.lms.student.notification.model.basemodel;

import com.norvaro.lms.student.notification.model.MessageInboxStatus;

public class MessageOutboxModel {

    public MessageInboxStatus status;

    public MessageInboxStatus getStatus() {
        return status;
    }

    public void setStatus(MessageInboxStatus status) {
        this.status = status;
    }

}
