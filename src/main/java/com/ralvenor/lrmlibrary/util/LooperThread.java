/*
 * Calls BaseApplication.exitApp with the owner's context on a new thread that prepares a Looper
 * first, then blocks in Looper.loop.
 */
package com.ralvenor.lrmlibrary.util;

import android.os.Looper;

import com.ralvenor.lrmlibrary.BaseApplication;

class LooperThread extends Thread {
	LooperThread(ExitHelper owner) {
		this.owner = owner;
	}

	final ExitHelper owner;

	@Override
	public void run() {
		Looper.prepare();
		BaseApplication.getInstance().exitApp(owner.context);
		Looper.loop();
	}
}
