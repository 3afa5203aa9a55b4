/*
 * Click listener that closes the avatar screen by calling finish directly instead of exitActivity.
 */
package com.bratedor.panda.ui;

import android.view.View;

class UserInfoAvatarCloseListener implements View.OnClickListener {

    final UserInfoAvatarActivity activity;

    UserInfoAvatarCloseListener(UserInfoAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
