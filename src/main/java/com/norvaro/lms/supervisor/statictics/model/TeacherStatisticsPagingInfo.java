package com.norvaro.lms.supervisor.statictics.model;

/**
 * The "pagingInfo" block of the statistics page. The screen pages on its own (an empty page ends
 * the list), so only the page count is kept.
 */
public class TeacherStatisticsPagingInfo {

    public int totalPages;
}
