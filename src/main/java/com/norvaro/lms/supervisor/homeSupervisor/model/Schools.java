/*
 * Groups a list of school rows with their paging info and an untyped sons value. All three are
 * public fields with plain accessors, so any caller can read or replace them directly.
 */
package com.norvaro.lms.supervisor.homeSupervisor.model;

import java.util.List;

public class Schools {
    public SupervisorSchoolsPagingInfo pagingInfo;
    public Object sons;
    /**
     * Starts as null rather than empty, so a reader must check for null before iterating.
     */
    public List<SupervisorSchoolsSchoolList> schoolList = null;


    public SupervisorSchoolsPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(SupervisorSchoolsPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public List<SupervisorSchoolsSchoolList> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(List<SupervisorSchoolsSchoolList> schoolList) {
        this.schoolList = schoolList;
    }

    public Object getSons() {
        return sons;
    }

    public void setSons(Object sons) {
        this.sons = sons;
    }
}
