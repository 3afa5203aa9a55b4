/*
 * Stores every value as a string via toString, so get returns a String or null whatever type
 * defValue has.
 */
package com.ralvenor.lrmlibrary.util;

import android.content.Context;

/**
 * SharedPreferences工具，值按字符串保存
 */
public class SharedPrefsUtil {

	/**
	 * 读取fileName中key的值，没有时返回defValue
	 */
	public static Object get(Context context, String fileName, String key, Object defValue) {
		return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key,
				defValue == null ? null : defValue.toString());
	}

	/**
	 * 保存值到fileName中的key
	 */
	public static void put(Context context, String fileName, String key, Object value) {
		// A null value removes the key, as putString(key, null) does; commit writes synchronously.
		context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
				.putString(key, value == null ? null : value.toString()).commit();
	}
}
