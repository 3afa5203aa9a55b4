package com.ralvenor.lrmlibrary.widght;

/**
 * Declares open, layout-change and close notifications, each carrying int measurements.
 */
public interface StickyCallback {
    void open(int moveheight);

    void onLayoutChanged(int l, int t, int r, int b);

    void close(int showHeight);
}
