/*
 * Click listener bound to one tab index; it switches MainActivity's view pager straight to that
 * page, with smooth scrolling turned off.
 */
package com.bratedor.panda.ui;

import android.view.View;

public class MainTabClickListener implements View.OnClickListener {
    final MainActivity activity;
    private int tabIndex = 0;

    public MainTabClickListener(MainActivity activity, int index) {
        this.activity = activity;
        tabIndex = index;
    }

    public void onClick(View v) {
        activity.viewPager.setCurrentItem(tabIndex, false);
    }
}
