/*
 * Click listener that leaves the user info screen by calling exitActivity on the UserInfoActivity
 * passed in.
 */
package com.bratedor.panda.ui;

import android.view.View;

class UserInfoBackListener implements View.OnClickListener {
    final UserInfoActivity activity;

    UserInfoBackListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
