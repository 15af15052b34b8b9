package com.norvaro.lms.student.studentsmeeting.model;

/**
 * The "pagingInfo" block of the finished-meetings reply. The screen pages on its own (an empty page ends the
 * list), so only the page count is kept.
 */
public class FinishedMeetingsPagingInfo {

    public int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
