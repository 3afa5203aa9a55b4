/*
 * Builds file names from the MD5 hex of a string, keeping a URL's extension.
 */
package com.ralvenor.lrmlibrary.util;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由文字或网址生成可用作文件名的名字
 */
public class FileNameUtil {

	/**
	 * 文字的MD5(32位十六进制)，同一文字总得到同一文件名
	 */
	public static String toFileName(String text) {
		try {
			// String.valueOf turns null into the text null, which is hashed like any other string.
			byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 下载文件的本地名：网址的MD5加上网址的扩展名
	 */
	public static String fromUrl(String url) {
		int dot = url.lastIndexOf('.');
		// The extension counts only when the last dot comes after the last slash: a/b.mp3 keeps
		// .mp3, while a.b/c gets none.
		return toFileName(url) + (dot > url.lastIndexOf('/') ? url.substring(dot) : "");
	}
}
