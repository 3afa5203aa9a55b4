/*
 * Runs CrashHandler.saveCrashLog off the crashing thread and discards the returned file name.
 */
package com.ralvenor.lrmlibrary.util;

class CrashReportThread extends Thread {
	CrashReportThread(CrashHandler owner, Throwable ex) {
		this.owner = owner;
		this.ex = ex;
	}

	final CrashHandler owner;
	final Throwable ex;

	@Override
	public void run() {
		// 写崩溃日志
		owner.saveCrashLog(ex);
	}
}
