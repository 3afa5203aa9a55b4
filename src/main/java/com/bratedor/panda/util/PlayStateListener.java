/*
 * Receives play state and the active row from AudioPlayerController, where an index of -1 means no
 * active row.
 */
package com.bratedor.panda.util;

/**
 * Desc: 播放状态监听器
 */
public interface PlayStateListener {
    void onPlayingChanged(boolean playing, int position, int mode);
    void onFirstIndexChanged(int index);
    void onSecondIndexChanged(int index);
}
