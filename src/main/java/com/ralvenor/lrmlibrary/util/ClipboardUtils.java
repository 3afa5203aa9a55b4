/*
 * Copies a string to the system clipboard on the main thread and reports whether the copy was
 * started.
 */
package com.ralvenor.lrmlibrary.util;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 复制内容到剪切板
 */
public class ClipboardUtils {

	/**
	 * 复制内容到剪切板
	 * 
	 * @param context 上下文
	 * @param str 要复制的内容
	 * @return true：已提交复制  false：未复制
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static boolean copyToClipboard(Context context, final String str) {
		try {
			final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			// android.content.ClipboardManager exists only from API 11, so older devices get
			// false; true means the copy ran or was posted, not that it finished.
			if (Build.VERSION.SDK_INT >= 11) {
				AppUtils.runOnUiThread(new ClipboardRunnable(clipboard, str));
                return true;
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return false;
	}

}
