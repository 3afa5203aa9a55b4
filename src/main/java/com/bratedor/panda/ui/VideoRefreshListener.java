/*
 * Click listener that calls playVideo on its VideoActivity when the refresh view is tapped.
 */
package com.bratedor.panda.ui;

import android.view.View;

class VideoRefreshListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoRefreshListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playVideo();
    }
}
