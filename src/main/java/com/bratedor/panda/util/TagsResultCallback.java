/*
 * Mirrors AliasResultCallback for tag requests, except that the retry posts message 1002 carrying
 * the tag set, and the network check uses isNetworkAvailable.
 */
package com.bratedor.panda.util;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.Set;

/**
 * Logs the JPush tag and alias result; only 6002, handled as a timeout per its log text, is
 * retried.
 */
final class TagsResultCallback implements TagAliasCallback {
	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
		// alias is received but unused here; only the tags from this result are passed on to a
		// retry.
		switch (responseCode) {
			case 0:
				Log.i("panda", "Set tag and alias success");
				break;
			case 6002:
				Log.i("panda", "Failed to set alias and tags due to timeout. Try again after 60s.");
				if (NetworkUtil.isNetworkAvailable(AppUtils.getAppContext())) {
					// Posts message 1002 carrying the tags 60 s later (1000 * 60 ms). With no
					// network nothing is retried.
					PushUtil.handler.sendMessageDelayed(PushUtil.handler.obtainMessage(1002, tags), 1000 * 60);
				} else {
					Log.i("panda", "No network");
				}
				break;
			default:
				Log.e("panda", "Failed with errorCode = " + responseCode);
		}
	}
}
