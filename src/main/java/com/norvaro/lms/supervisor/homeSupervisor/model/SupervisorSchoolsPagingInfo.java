package com.norvaro.lms.supervisor.homeSupervisor.model;

/**
 * The "pagingInfo" block of the supervisor's schools. The list is shown whole, so only the page
 * count is kept.
 */
public class SupervisorSchoolsPagingInfo {

    public int totalPages;
}
