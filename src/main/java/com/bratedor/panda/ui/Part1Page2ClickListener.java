/*
 * Keeps a reference to its activity and calls exitActivity on every click of the view it is
 * attached to.
 */
package com.bratedor.panda.ui;

import android.view.View;

/**
 * Click handler that closes JijingPart1Page2Activity via exitActivity.
 */
class Part1Page2ClickListener implements View.OnClickListener{

    final JijingPart1Page2Activity activity;

    Part1Page2ClickListener(JijingPart1Page2Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }
}
