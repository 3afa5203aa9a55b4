/*
 * Forwards every click of the attached view to the held activity's exitActivity.
 */
package com.bratedor.panda.ui;

import android.view.View;

/**
 * Click handler that closes JijingPart1ContentActivity via exitActivity.
 */
class Part1ContentClickListener implements View.OnClickListener {

    final JijingPart1ContentActivity activity;

    Part1ContentClickListener(JijingPart1ContentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }
}
