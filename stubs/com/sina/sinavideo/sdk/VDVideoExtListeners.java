// A plain stand-in for the video player's extra listeners: the stand-in player shows no ads and
// no play-list panel, so these listeners are taken and never called.
package com.sina.sinavideo.sdk;

import com.sina.sinavideo.sdk.data.VDVideoInfo;

public class VDVideoExtListeners {
    public interface OnVDVideoFrameADListener {
        void onFrameADPrepared(VDVideoInfo info);
    }

    public interface OnVDVideoInsertADListener {
        void onInsertADClick(VDVideoInfo info);

        void onInsertADStepOutClick(VDVideoInfo info);
    }

    public interface OnVDVideoPlaylistListener {
        void onPlaylistClick(VDVideoInfo info, int index);
    }

    public void setFrameADListener(OnVDVideoFrameADListener listener) {
    }

    public void setInsertADListener(OnVDVideoInsertADListener listener) {
    }

    public void setPlaylistListener(OnVDVideoPlaylistListener listener) {
    }
}
