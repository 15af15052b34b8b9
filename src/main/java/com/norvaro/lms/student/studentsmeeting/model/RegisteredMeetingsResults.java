/*
 * Holds one page of meetings and its paging info inside RegisteredMeetingsModel. list stays null
 * unless set, and MeetingListFragmentViewController treats a null list as empty.
 */
package com.norvaro.lms.student.studentsmeeting.model;

import java.util.List;

public class RegisteredMeetingsResults {
    public List<RegisteredMeetingsList> list =null;
    public RegisteredMeetingsPagingInfo pagingInfo;

    public List<RegisteredMeetingsList> getList() {
        return list;
    }

    public RegisteredMeetingsPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setList(List<RegisteredMeetingsList> list) {
        this.list = list;
    }

    public void setPagingInfo(RegisteredMeetingsPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
