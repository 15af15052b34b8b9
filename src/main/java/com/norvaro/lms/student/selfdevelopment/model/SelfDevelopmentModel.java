/*
 * Holds one page of self-development results as read from the service response: paging information
 * plus the entry list, which stays null until set. The fragment's loader treats a null list as an
 * empty page.
 */
package com.norvaro.lms.student.selfdevelopment.model;

import java.util.List;

public class SelfDevelopmentModel {
    public SelfDevelopmentPagingInfo pagingInfo;
    public List<SelfDevelopmentList> selfDevelopmentList = null;

    public SelfDevelopmentPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public List<SelfDevelopmentList> getselfDevelopmentList() {
        return selfDevelopmentList;
    }

    public void setPagingInfo(SelfDevelopmentPagingInfo pagingInfo) {
        this.pagingInfo= pagingInfo;
    }

    public void setselfDevelopmentList(List<SelfDevelopmentList> selfDevelopmentList) {
        this.selfDevelopmentList= selfDevelopmentList;
    }
}
