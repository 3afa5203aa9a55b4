/*
 * Keeps the activity it was built with and, whenever the attached view is clicked, calls that
 * activity's exitActivity with no checks.
 */
package com.bratedor.panda.ui;

import android.view.View;

/**
 * Click handler that closes FindPwd3Activity via exitActivity.
 */
class FindPwd3ClickListener implements View.OnClickListener{

    final FindPwd3Activity activity;

    FindPwd3ClickListener(FindPwd3Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }
}
