// A plain stand-in for the video player's resolution choice: there is one resolution only.
package com.sina.sinavideo.sdk.utils;

import android.content.Context;

public class VDResolutionManager {
    private static final VDResolutionManager INSTANCE = new VDResolutionManager();

    public static VDResolutionManager getInstance(Context context) {
        return INSTANCE;
    }

    public void init(int resolution) {
    }
}
