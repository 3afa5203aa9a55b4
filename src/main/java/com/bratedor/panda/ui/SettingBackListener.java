/*
 * Click listener that closes the settings screen by calling exitActivity on its SettingActivity.
 */
package com.bratedor.panda.ui;

import android.view.View;

class SettingBackListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
