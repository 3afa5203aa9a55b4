/*
 * Click listener that closes the Part3 screen by calling exitActivity on its Part3Activity.
 */
package com.bratedor.panda.ui;

import android.view.View;

class Part3BackListener implements View.OnClickListener {
    final Part3Activity activity;

    Part3BackListener(Part3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
