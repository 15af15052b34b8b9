/*
 * Holds one page of finished meetings, as a list plus its paging info, filled by Gson from the
 * server reply. After each load-more the fragment replaces the list here with all the rows it has
 * gathered.
 */
package com.norvaro.lms.student.studentsmeeting.model;

import java.util.List;

public class FinishedMeetingsResults {

    private List<FinishedMeetingsList> list = null;
    private FinishedMeetingsPagingInfo pagingInfo;

    public List<FinishedMeetingsList> getList() {
        return list;
    }

    public void setList(List<FinishedMeetingsList> list) {
        this.list = list;
    }

    public FinishedMeetingsPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(FinishedMeetingsPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

}
