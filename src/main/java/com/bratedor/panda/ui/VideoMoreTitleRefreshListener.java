/*
 * Click listener that asks VideoMoreTitleListActivity to refresh when its view is tapped.
 */
package com.bratedor.panda.ui;

import android.view.View;

class VideoMoreTitleRefreshListener implements View.OnClickListener {
    final VideoMoreTitleListActivity activity;

    VideoMoreTitleRefreshListener(VideoMoreTitleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refresh();
    }
}
