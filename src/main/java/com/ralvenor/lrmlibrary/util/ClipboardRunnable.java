/*
 * When run, sets the text on the held clipboard; ClipboardUtils hands it to AppUtils.runOnUiThread
 * so this happens on the main thread.
 */
package com.ralvenor.lrmlibrary.util;

import android.content.ClipboardManager;

final class ClipboardRunnable implements Runnable {
	final ClipboardManager clipboard;
	final String text;

	ClipboardRunnable(ClipboardManager clipboard, String text) {
		this.clipboard = clipboard;
		this.text = text;
	}

	@Override
	public void run() {
		clipboard.setText(text);
	}
}
