/*
 * Click listener that closes the video screen by calling exitActivity on its VideoActivity.
 */
package com.bratedor.panda.ui;

import android.view.View;

class VideoBackListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoBackListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
