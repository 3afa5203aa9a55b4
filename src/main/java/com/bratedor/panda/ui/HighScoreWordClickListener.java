/*
 * Holds the activity and calls its exitActivity on every click of the view it is attached to.
 */
package com.bratedor.panda.ui;

import android.view.View;

/**
 * Click handler that closes JijingHighScoreWordActivity via exitActivity.
 */
class HighScoreWordClickListener implements View.OnClickListener{

    final JijingHighScoreWordActivity activity;

    HighScoreWordClickListener(JijingHighScoreWordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }

}
