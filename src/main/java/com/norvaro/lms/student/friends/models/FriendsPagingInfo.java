package com.norvaro.lms.student.friends.models;

/**
 * The "pagingInfo" block of the friends reply. The screen pages on its own (an empty page ends
 * the list), so only the page count is kept.
 */
public class FriendsPagingInfo {

    public int totalPages;

    public int getTotalPages() {
        return totalPages;
    }
}
