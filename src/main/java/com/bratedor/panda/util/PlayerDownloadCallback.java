/*
 * CachePlayer callback tied to one AudioPlayerController that passes it playback events. On the
 * first start it stores the MediaPlayer on the controller and calls playAudio; a replay calls
 * playAudio again; completion reports not playing. Download progress, success, failure and network
 * errors are only logged.
 */
package com.bratedor.panda.util;

import android.media.MediaPlayer;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.ralvenor.lrmlibrary.data.CachePlayer;
import com.ralvenor.lrmlibrary.log.Logger;

import java.io.File;

/**
 * Desc: 下载回调
 */
class PlayerDownloadCallback extends CachePlayer {
    final AudioPlayerController owner;

    PlayerDownloadCallback(AudioPlayerController audioPlayerController) {
        owner = audioPlayerController;
    }

    @Override
    public void onMediaCompletion(MediaPlayer mp) {
        Logger.debug("onMediaCompletion mp=" + mp);

        owner.notifyListener(false);
    }

    @Override
    public void onMediaError(MediaPlayer player, int what, int extra) {
        // The super call comes first so CachePlayer's own error handling runs before the log line.
        super.onMediaError(player, what, extra);
        Logger.error(AppConstants.LOG_TAG, "onMediaError mp=" + player + ",what=" + what + ",extra=" + extra);
    }

    @Override
    public void onNetworkError() {
        Logger.debug("netWorkError");
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Logger.debug("onFailure error=" + error + ",msg=" + msg);
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        Logger.debug("onSuccess");
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        Logger.debug("onLoading total=" + total + ",current=" + current + ",isUploading=" + isUploading);
    }

    @Override
    public void onStart() {
        Logger.debug("onStart");
    }

    @Override
    public void onMediaStartFirst(MediaPlayer player) {
        Logger.logDebug(AppConstants.LOG_TAG, "第一次 从头播放");
        // The player is assigned before playAudio because that method logs it, and pauseAudio and
        // release later act on this reference.
        owner.mediaPlayer = player;
        owner.playAudio();
    }

    @Override
    public void onReplay() {
        // CachePlayer's replay handling runs first, and then the controller announces playing
        // again for the same index and mode.
        super.onReplay();
        Logger.logDebug(AppConstants.LOG_TAG, "重播");
        owner.playAudio();
    }
}
