// A plain stand-in for the video player's play/pause button action: it toggles the player of the
// given activity.
package com.sina.sinavideo.sdk.utils;

import android.content.Context;

import com.sina.sinavideo.sdk.VDVideoViewController;

public class VDPlayPauseHelper {
    private final Context context;

    public VDPlayPauseHelper(Context context) {
        this.context = context;
    }

    public void doClick() {
        VDVideoViewController controller = VDVideoViewController.getInstance(context);
        if (controller == null) {
            return;
        }
        if (controller.isPlaying()) {
            controller.onPause();
        } else {
            controller.onResume();
        }
    }
}
