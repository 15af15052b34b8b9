/*
 * One page of notification results: the list of NotificationRessponseList entries together with
 * its NotificationRessponsePagingInfo, both public fields with plain getters and setters; list
 * stays null until set.
 */
package com.norvaro.lms.student.notification.model;

import java.util.List;

public class NotificationRessponseResults {

    public List<NotificationRessponseList> list = null;
    public NotificationRessponsePagingInfo pagingInfo;

    public List<NotificationRessponseList> getList() {
        return list;
    }

    public NotificationRessponsePagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setList(List<NotificationRessponseList> list) {
        this.list = list;
    }

    public void setPagingInfo(NotificationRessponsePagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

}
