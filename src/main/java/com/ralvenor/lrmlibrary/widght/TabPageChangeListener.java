/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager. Scroll progress updates the strip's
 * position, offset and scroll. Page selection refreshes the tabs. Reaching idle snaps the strip to
 * the current tab. Each callback then forwards to pageChangeDelegate when one is set.
 */
package com.ralvenor.lrmlibrary.widght;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip strip;

    TabPageChangeListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    public void onPageScrollStateChanged(int state) {
        // Once scrolling settles, the strip snaps to the current tab with no offset.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.strip.scrollToTab(this.strip.pager.getCurrentItem(), 0);
        }
        if (this.strip.pageChangeDelegate != null)
            this.strip.pageChangeDelegate.onPageScrollStateChanged(state);
    }

    public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {
        // Position and offset are stored on the strip so that its drawing can use them after
        // invalidate.
        this.strip.currentPosition = pos;
        this.strip.positionOffset = posOffset;
        // The scroll offset is the width of tab pos times the fraction; for example, a 200 px tab
        // at offset 0.25 scrolls 50 px past that tab.
        this.strip.scrollToTab(pos,
                (int) (this.strip.tabsLayout.getChildAt(pos).getWidth() * posOffset));
        this.strip.invalidate();

        if (this.strip.pageChangeDelegate != null) {
            this.strip.pageChangeDelegate.onPageScrolled(pos, posOffset, posOffsetPx);
        }
    }

    public void onPageSelected(int position) {
        // Only currentPosition is updated here; positionOffset keeps its last scrolled value.
        this.strip.currentPosition = position;
        this.strip.refreshTabs();

        if (this.strip.pageChangeDelegate != null) {
            this.strip.pageChangeDelegate.onPageSelected(position);
        }
    }


}
