package com.bratedor.panda.ui;

import android.view.View;

/**
 * Click handler that closes H5Activity via exitActivity.
 */
class H5ClickListener implements View.OnClickListener{

    final H5Activity activity;

    H5ClickListener(H5Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }

}
