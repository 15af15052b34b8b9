package com.norvaro.lms.student.selfdevelopment.model;

/**
 * The "pagingInfo" block of the self-development reply. The screen pages on its own (an empty
 * page ends the list), so only the page count is kept.
 */
public class SelfDevelopmentPagingInfo {

    public int totalPages;
}
