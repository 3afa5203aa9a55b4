/*
 * Click handler that leaves the first password-recovery screen by calling exitActivity on the
 * activity passed to its constructor.
 */
package com.bratedor.panda.ui;

import android.view.View;

class FindPwd1BackListener implements android.view.View.OnClickListener {
    final FindPwd1Activity activity;

    FindPwd1BackListener(FindPwd1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }
}
