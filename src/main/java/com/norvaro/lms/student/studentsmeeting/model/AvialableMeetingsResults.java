/*
 * Holds one page of available meetings, as a list plus its paging info, filled by Gson from the
 * server reply. After each load-more the fragment replaces the list here with all the rows it has
 * gathered.
 */
package com.norvaro.lms.student.studentsmeeting.model;

import java.util.List;

public class AvialableMeetingsResults {
    private List<AvialableMeetingsList> list = null;
    private AialableMeetingsPagingInfo pagingInfo;

    public List<AvialableMeetingsList> getList() {
        return list;
    }

    public void setList(List<AvialableMeetingsList> list) {
        this.list = list;
    }

    public AialableMeetingsPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(AialableMeetingsPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

}
