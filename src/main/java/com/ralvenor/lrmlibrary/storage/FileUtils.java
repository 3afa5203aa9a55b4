/*
 * File helpers: an existence check that tolerates a null path, and JPEG saving of a bitmap that
 * can skip files already present.
 */
package com.ralvenor.lrmlibrary.storage;

import android.graphics.Bitmap;

import com.ralvenor.lrmlibrary.util.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

	/** 文件是否存在，路径为null时为false */
	public static boolean fileExists(String path) {
		return path != null && new File(path).exists();
	}

	/**
	 * 把图片以JPEG保存到dir目录下的filePath，overwrite为false时不覆盖已有文件
	 */
	public static void saveBitmap(String dir, Bitmap bitmap, String filePath, boolean overwrite) throws IOException {
		File file = new File(filePath);
		if (!overwrite && file.exists()) {
			return;
		}
		// Creating dir before opening the stream avoids FileNotFoundException, but it only helps
		// when filePath lies inside dir.
		new File(dir).mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, AppConstants.JPEG_QUALITY, out);
		} finally {
			out.close();
		}
	}
}
