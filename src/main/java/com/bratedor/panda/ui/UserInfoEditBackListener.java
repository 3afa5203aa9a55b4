/*
 * Click listener that leaves the user info edit screen through exitActivity without saving the
 * name field.
 */
package com.bratedor.panda.ui;

import android.view.View;

class UserInfoEditBackListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    UserInfoEditBackListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
