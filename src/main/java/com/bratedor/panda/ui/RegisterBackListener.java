/*
 * Click listener that leaves the registration screen by calling exitActivity on the
 * RegisterActivity passed in.
 */
package com.bratedor.panda.ui;

import android.view.View;

class RegisterBackListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
