// A plain stand-in for the video player's set-up: there is no player core to load.
package com.sina.sinavideo.sdk.utils;

import android.content.Context;

public class VDApplication {
    private static final VDApplication INSTANCE = new VDApplication();

    public static VDApplication getInstance() {
        return INSTANCE;
    }

    public void initPlayer(Context context) {
    }
}
