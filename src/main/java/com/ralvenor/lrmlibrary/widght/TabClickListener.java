package com.ralvenor.lrmlibrary.widght;

import android.view.View;

/**
 * Tab click handler that moves the strip's pager to the tab index fixed when the listener was
 * built.
 */
class TabClickListener implements android.view.View.OnClickListener {

    final PagerSlidingTabStrip strip;
    final int tabIndex;


    TabClickListener(PagerSlidingTabStrip tabStrip, int tabIndex) {
        strip = tabStrip;
        this.tabIndex = tabIndex;
    }

    public void onClick(View view) {
        strip.pager.setCurrentItem(tabIndex);
    }
}
