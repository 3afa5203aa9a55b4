/*
 * Reads ANDROID_ID from secure settings and turns null into an empty string.
 */
package com.ralvenor.lrmlibrary.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识
 */
public class DeviceUtil {

	/**
	 * 设备id(ANDROID_ID；IMEI需要系统权限，读不到)，没有时为空串
	 */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}
}
