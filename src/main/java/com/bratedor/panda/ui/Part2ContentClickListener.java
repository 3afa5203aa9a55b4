/*
 * Holds the activity and, on each click of the attached view, asks that activity to exit.
 */
package com.bratedor.panda.ui;

import android.view.View;

class Part2ContentClickListener implements View.OnClickListener {

    final JijingPart2ContentActivity activity;

    Part2ContentClickListener(JijingPart2ContentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }
}
