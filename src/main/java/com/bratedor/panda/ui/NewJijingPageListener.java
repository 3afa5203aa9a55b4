/*
 * Restyles NewJijingActivity's two part tabs when its view pager settles on a page. The activity
 * first updates the tab style, and then the tab for the selected page gets its checked background
 * and white text.
 */
package com.bratedor.panda.ui;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.bratedor.panda.R;
import com.ralvenor.lrmlibrary.log.Logger;

class NewJijingPageListener implements ViewPager.OnPageChangeListener {
    final NewJijingActivity activity;

    NewJijingPageListener(NewJijingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // DO NOTHING
    }

    @Override
    public void onPageSelected(int position) {
        Logger.debug("click " + position);
        // Runs before the switch so the checked style set below is not overwritten.
        activity.updateTabStyle();
        // Position 0 marks the left tab and 1 the right tab; any other position matches no case.
        switch (position) {
            case 0:
                activity.part1Tab.setBackgroundResource(R.drawable.bg_newjijing_left_checked);
                activity.part1Tab.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 1:
                activity.part2Tab.setBackgroundResource(R.drawable.bg_newjijing_right_checked);
                activity.part2Tab.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // DO NOTHING
    }
}
