/*
 * Click listener that starts TestTabFragmentActivity from the held MainActivity, using an explicit
 * intent with no extras.
 */
package com.ralvenor.lrmlibrary.test;

import android.content.Intent;
import android.view.View;

class TabActivityOpener implements View.OnClickListener{

    final MainActivity activity;

    TabActivityOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TestTabFragmentActivity.class);
        activity.startActivity(intent);
    }
}
