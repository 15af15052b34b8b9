/*
 * Top-level notification reply with two public parts: results, which carries the page of items and
 * its paging info, and status, a NotificationRessponseStatus; each has a plain getter and setter.
 */
package com.norvaro.lms.student.notification.model.basemodel;

import com.norvaro.lms.student.notification.model.NotificationRessponseResults;
import com.norvaro.lms.student.notification.model.NotificationRessponseStatus;

public class NotificationRessponseModel {

    public NotificationRessponseResults results;
    public NotificationRessponseStatus status;

    public NotificationRessponseResults getResults() {
        return results;
    }

    public NotificationRessponseStatus getStatus() {
        return status;
    }

    public void setResults(NotificationRessponseResults results) {
        this.results = results;
    }

    public void setStatus(NotificationRessponseStatus status) {
        this.status = status;
    }
}
