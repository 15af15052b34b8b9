package com.norvaro.lms.common.helpers;

/**
 * Told when a paged list has scrolled to its end and the next page should be loaded.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
