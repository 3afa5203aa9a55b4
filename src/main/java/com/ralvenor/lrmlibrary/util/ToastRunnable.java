/*
 * Shows its message through AppUtils.showToastInternal; showToast posts one of these when called
 * off the main thread.
 */
package com.ralvenor.lrmlibrary.util;

final class ToastRunnable implements Runnable {
	ToastRunnable(String message) {
		this.message = message;
	}

	final String message;

	@Override
	public void run() {
		AppUtils.showToastInternal(message);
	}

}
