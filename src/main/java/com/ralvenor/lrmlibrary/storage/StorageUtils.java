/*
 * Returns the absolute path of the platform's primary external storage directory.
 */
package com.ralvenor.lrmlibrary.storage;

import android.os.Environment;

/**
 * 存储路径
 */
public class StorageUtils {

	/** 外部存储根目录 */
	public static String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
