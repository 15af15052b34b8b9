package com.norvaro.lms.student.notification.model;

/**
 * The "pagingInfo" block of the notifications reply. The screen pages on its own (an empty page
 * ends the list), so only the page count is kept.
 */
public class NotificationRessponsePagingInfo {

    public int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
