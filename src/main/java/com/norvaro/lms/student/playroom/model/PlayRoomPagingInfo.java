package com.norvaro.lms.student.playroom.model;

/**
 * The "pagingInfo" block of the play room reply. The screen pages on its own (an empty page ends
 * the list), so only the page count is kept.
 */
public class PlayRoomPagingInfo {

    public int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
