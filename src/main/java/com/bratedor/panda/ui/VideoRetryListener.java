/*
 * Click listener that retries by calling the same playVideo method used by the refresh listener.
 */
package com.bratedor.panda.ui;

import android.view.View;

class VideoRetryListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoRetryListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playVideo();
    }
}
