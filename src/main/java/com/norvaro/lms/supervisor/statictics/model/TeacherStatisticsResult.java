/*
 * Holds one page of teacher statistics: list keeps the entries, and pagingInfo keeps the paging
 * data. list starts as null and stays null until it is set.
 */
package com.norvaro.lms.supervisor.statictics.model;

import java.util.List;

public class TeacherStatisticsResult {
    public TeacherStatisticsPagingInfo pagingInfo ;
    public List<TeacherStatisticsList> list = null;

    public List<TeacherStatisticsList> getList() {
        return list;
    }

    public TeacherStatisticsPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setList(List<TeacherStatisticsList> list) {
        this.list = list;
    }

    public void setPagingInfo(TeacherStatisticsPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
