/*
 * Click listener holding one tab index; it moves NewJijingActivity's view pager to that page using
 * the pager's default smooth-scroll behaviour.
 */
package com.bratedor.panda.ui;

import android.view.View;

public class NewJijingTabClickListener implements View.OnClickListener {
    final NewJijingActivity activity;
    private int tabIndex = 0;

    public NewJijingTabClickListener(NewJijingActivity activity, int index) {
        this.activity = activity;
        tabIndex = index;
    }

    public void onClick(View v) {
        activity.viewPager.setCurrentItem(tabIndex);
    }
}
