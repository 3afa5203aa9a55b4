/*
 * Click listener that closes the declare screen by calling exitActivity on the DeclareActivity it
 * was built with.
 */
package com.bratedor.panda.ui;

import android.view.View;

class DeclareBackListener implements View.OnClickListener {
    final DeclareActivity activity;

    DeclareBackListener(DeclareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
