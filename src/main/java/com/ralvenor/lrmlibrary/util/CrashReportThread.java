package com.ralvenor.lrmlibrary.util;

import android.os.Looper;

class CrashReportThread extends Thread {
	CrashReportThread(CrashHandler owner) {
		this.owner = owner;
	}

	final CrashHandler owner;

	@Override
	public void run() {
		// loop() blocks until this looper quits, so the thread stays alive with an empty queue.
		Looper.prepare();
		Looper.loop();
	}
}
