/*
 * Holds the last back-press time per activity to decide between warning and exit.
 */
package com.ralvenor.lrmlibrary.util;

import android.app.Activity;
import android.os.SystemClock;

/**
 * 连按两次返回键退出：第一次提示，间隔内第二次时在LooperThread中退出应用。
 */
public class ExitHelper {
	private static final long EXIT_INTERVAL = 2000;

	final Activity context;
	private long lastPressTime;

	public ExitHelper(Activity context) {
		this.context = context;
	}

	/**
	 * 按下返回键时调用
	 */
	public void onBackPressed() {
		long now = SystemClock.uptimeMillis();
		// Presses at uptime 5000 and 6500 are 1500 apart, under 2000, so the second starts
		// LooperThread. A press at 7500 instead would warn again.
		if (lastPressTime > 0 && now - lastPressTime < EXIT_INTERVAL) {
			new LooperThread(this).start();
		} else {
			lastPressTime = now;
			AppUtils.showToast("再按一次退出程序");
		}
	}
}
