/*
 * Download callback that forwards start, progress, failure and success to the CachePlayer's own
 * RequestCallBack methods.
 */
package com.ralvenor.lrmlibrary.data;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

/**
 * Passes each download event on to the CachePlayer, and plays the file once it is downloaded.
 */
class MediaDownloadCallback extends RequestCallBack<File> {
    final CachePlayer cachePlayer;

    MediaDownloadCallback(CachePlayer cachePlayer) {
        this.cachePlayer = cachePlayer;
    }

    @Override
    public void onStart() {
        cachePlayer.onStart();
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        cachePlayer.onLoading(total, current, isUploading);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A failed download only reports the error; nothing is played.
        cachePlayer.onFailure(error, msg);
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        cachePlayer.onSuccess(responseInfo);
        // Playback starts only after the subclass's onSuccess returns, using the path the
        // downloader reports in responseInfo.result.
        cachePlayer.play(responseInfo.result.getPath());
    }
}
