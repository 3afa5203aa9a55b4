/*
 * Passes download progress to ProgressBarUpdater for one row and logs the final result.
 */
package com.ralvenor.lrmlibrary.test;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralvenor.lrmlibrary.log.Logger;

import java.io.File;

/**
 * 按钮列表中一行的下载：进度（百分比）显示在这一行的进度条上，结果记日志
 */
class RowDownloadCallback extends RequestCallBack<File> {

	final MainActivity activity;
	final int position;

	RowDownloadCallback(MainActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onLoading(long total, long current, boolean upload) {
		// An unknown or zero total would divide by zero, so progress is only shown when the size
		// is known.
		if (total > 0) {
			// Multiplying before dividing keeps the percentage exact in long arithmetic: 512 of
			// 2048 bytes gives 51200 / 2048 = 25.
			activity.runOnUiThread(new ProgressBarUpdater(activity, activity.buttonListView, position, (int) (current * 100 / total)));
		}
	}

	@Override
	public void onSuccess(ResponseInfo<File> response) {
		Logger.debug("onSuccess file=" + response.result);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		Logger.debug("onFailure error=" + error + ",msg=" + msg);
	}
}
