/*
 * Callback that logs each result it receives, after a fixed prefix, via Logger.debug; string
 * concatenation prints a null result as null.
 */
package com.ralvenor.lrmlibrary.test;

import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.callback.Callback;

class ObserverLogger implements Callback{
	
	final MainActivity activity;

	ObserverLogger(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public <T> void onResult(T baseResult) {
		Logger.debug("测试观察者模式：收到消息"+baseResult);
	}
}
