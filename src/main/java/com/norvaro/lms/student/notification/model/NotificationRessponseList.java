package com.norvaro.lms.student.notification.model;

/**
 * One notification, read with Gson from the fields of the same names. Two entries are equal when
 * their ids are, which is how the list drops rows a later page repeats.
 */
public class NotificationRessponseList {

    public long id;
    /**
     * The text shown; it may carry HTML markup.
     */
    public String alertMessage;
    public String senderName;
    /**
     * e.g. "2020-09-01T08:30:00.000".
     */
    public String date;
    /**
     * An AlertTypeCode value telling which screen a tap opens; null when there is none.
     */
    public Integer itemTypeCode;

    public String getAlertMessage() {
        return alertMessage;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getDate() {
        return date;
    }

    public Integer getItemTypeCode() {
        return itemTypeCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationRessponseList)) return false;
        return id == ((NotificationRessponseList) o).id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
