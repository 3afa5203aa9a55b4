/*
 * Page-change listener for VideoMoreTitleListActivity that ignores scroll and scroll-state events
 * and handles a selection only by logging the page index.
 */
package com.bratedor.panda.ui;

import android.support.v4.view.ViewPager;

import com.ralvenor.lrmlibrary.log.Logger;

/**
 * 更多视频的分页监听：只有一页且标签栏隐藏，选中时只记录日志。
 */
class VideoMoreTitlePageListener implements ViewPager.OnPageChangeListener {
    final VideoMoreTitleListActivity activity;

    VideoMoreTitlePageListener(VideoMoreTitleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // DO NOTHING
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based index the pager reports, so the single page logs 0.
        Logger.debug("更多视频 page " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // DO NOTHING
    }
}
