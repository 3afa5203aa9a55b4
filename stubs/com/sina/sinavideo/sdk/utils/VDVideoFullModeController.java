// A plain stand-in for the video player's full-screen state, set by VDVideoView.setIsFullScreen.
package com.sina.sinavideo.sdk.utils;

public class VDVideoFullModeController {
    private static final VDVideoFullModeController INSTANCE = new VDVideoFullModeController();
    private boolean portrait = true;

    public static VDVideoFullModeController getInstance() {
        return INSTANCE;
    }

    public boolean getIsPortrait() {
        return portrait;
    }

    public void setIsPortrait(boolean portrait) {
        this.portrait = portrait;
    }
}
