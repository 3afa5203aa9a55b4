/*
 * Click listener that closes the more-videos list screen through exitActivity on the
 * VideoMoreListActivity.
 */
package com.bratedor.panda.ui;

import android.view.View;

class VideoMoreBackListener implements View.OnClickListener {
    final VideoMoreListActivity activity;

    VideoMoreBackListener(VideoMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitActivity();
    }
}
