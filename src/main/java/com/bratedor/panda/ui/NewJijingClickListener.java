/*
 * Click listener that closes the NewJijing screen by calling exitActivity on the activity given at
 * construction.
 */
package com.bratedor.panda.ui;

import android.view.View;

class NewJijingClickListener implements android.view.View.OnClickListener {
    final NewJijingActivity activity;

    NewJijingClickListener(NewJijingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }
}
