package com.norvaro.lms.student.notification.model;

import java.util.List;

/**
 * The "status" block of the inbox and outbox replies. The page of messages sits here, in "list";
 * it is null when the reply has none.
 */
public class MessageInboxStatus {

    public Boolean success;
    public List<MessageInboxList> list;

    public Boolean getSuccess() {
        return success;
    }

    public List<MessageInboxList> getList() {
        return list;
    }
}
