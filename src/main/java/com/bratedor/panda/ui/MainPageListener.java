/*
 * Keeps MainActivity's bottom tabs in step with its view pager. When a page becomes selected, the
 * activity resets the tab colors, and then the tab matching that page gets its pressed icon and
 * pressed text color. Scroll callbacks are ignored.
 */
package com.bratedor.panda.ui;

import android.support.v4.view.ViewPager;

import com.bratedor.panda.R;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

class MainPageListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // DO NOTHING
    }

    @Override
    public void onPageSelected(int position) {
        Logger.debug("click " + position);
        // Called before highlighting so the reset cannot overwrite the newly selected tab's
        // pressed look.
        activity.resetTabColors();
        // Positions outside 0 to 2 match no case and leave the tabs as reset.
        switch (position) {
            case 0:
                activity.tab1Image.setImageResource(R.drawable.main_bottom_book_pressed);
                activity.tab1Text.setTextColor(AppUtils.getColor(R.color.main_bottom_txtcolor_pressed));
                break;
            case 1:
                activity.tab2Image.setImageResource(R.drawable.main_bottom_video_pressed);
                activity.tab2Text.setTextColor(AppUtils.getColor(R.color.main_bottom_txtcolor_pressed));
                break;
            case 2:
                activity.tab3Image.setImageResource(R.drawable.main_bottom_mine_pressed);
                activity.tab3Text.setTextColor(AppUtils.getColor(R.color.main_bottom_txtcolor_pressed));
                break;
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        // DO NOTHING
    }
}
