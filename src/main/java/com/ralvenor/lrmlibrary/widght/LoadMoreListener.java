package com.ralvenor.lrmlibrary.widght;

/**
 * Callback driven by vdoCustomListView: onLoadMore starts a load, and onScrolled reports the first
 * visible row.
 */
public interface LoadMoreListener {
    void onLoadMore();
    void onScrolled(int firstVisibleItem);
}
