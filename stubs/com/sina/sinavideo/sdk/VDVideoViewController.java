// A plain stand-in for the video player's per-activity controller: each VDVideoView registers one
// for its activity, and it passes keys, play, pause and stop to that view.
package com.sina.sinavideo.sdk;

import android.content.Context;
import android.view.KeyEvent;

import java.util.Map;
import java.util.WeakHashMap;

public class VDVideoViewController {
    private static final Map<Context, VDVideoViewController> CONTROLLERS = new WeakHashMap<>();

    private final VDVideoView videoView;
    private final VDVideoExtListeners extListener = new VDVideoExtListeners();

    private VDVideoViewController(VDVideoView videoView) {
        this.videoView = videoView;
    }

    /** The controller of the player in this activity, or null when it has none. */
    public static VDVideoViewController getInstance(Context context) {
        return CONTROLLERS.get(context);
    }

    static void register(Context context, VDVideoView videoView) {
        CONTROLLERS.put(context, new VDVideoViewController(videoView));
    }

    static void unregister(Context context, VDVideoView videoView) {
        VDVideoViewController controller = CONTROLLERS.get(context);
        if (controller != null && controller.videoView == videoView) {
            CONTROLLERS.remove(context);
        }
    }

    public VDVideoExtListeners getExtListener() {
        return extListener;
    }

    public boolean onKeyEvent(KeyEvent event) {
        return videoView.onVDKeyDown(event.getKeyCode(), event);
    }

    public int getVideoInfoNum() {
        return videoView.getListInfo().getVideoListSize();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void onPause() {
        videoView.onPause();
    }

    public void onResume() {
        videoView.resume();
    }

    public void onStop() {
        videoView.onStop();
    }
}
