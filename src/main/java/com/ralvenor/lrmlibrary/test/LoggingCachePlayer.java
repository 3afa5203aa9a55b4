/*
 * CachePlayer subclass for the audio demo. Every callback only writes a debug log line, except
 * onPlayerCreated, which stores the new MediaPlayer on the MainActivity.
 */
package com.ralvenor.lrmlibrary.test;

import android.media.MediaPlayer;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.ralvenor.lrmlibrary.data.CachePlayer;
import com.ralvenor.lrmlibrary.log.Logger;

import java.io.File;

/**
 * CachePlayer callbacks that log download and playback events.
 */
class LoggingCachePlayer extends CachePlayer {

	/**
	 * Receives the player; MainActivity.onDestroy releases whatever player was stored there.
	 */
	final MainActivity activity;

	LoggingCachePlayer(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMediaCompletion(MediaPlayer mp) {
		Logger.debug("onMediaCompletion mp=" + mp);
	}

	@Override
	public void onPlayerCreated(MediaPlayer mp) {
		// Stores the created player in the activity's mediaPlayer field. Nothing else here keeps a
		// reference to it.
		activity.mediaPlayer = mp;
	}

	@Override
	public void onLoading(long total, long current, boolean upload) {
		// upload is logged as isUploading, so the log tells downloads from uploads.
		Logger.debug("onLoading total=" + total + ",current=" + current + ",isUploading=" + upload);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.debug("onFailure error=" + error + ",msg=" + msg);
	}

	@Override
	public void onSuccess(ResponseInfo<File> response) {
		Logger.debug("onSuccess");
	}

	@Override
	public void onStart() {
		Logger.debug("onStart");
	}

	@Override
	public void onNetworkError() {
		// The log text is netWorkError rather than the method name, which matters when searching
		// logs.
		Logger.debug("netWorkError");
	}

}
