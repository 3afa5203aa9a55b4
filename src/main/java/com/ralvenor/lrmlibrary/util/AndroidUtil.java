/*
 * Reads the SDK level and this app's own version name and code. Both version reads share
 * getPackageInfo and fall back to an empty string or 0 if the package lookup fails.
 */
package com.ralvenor.lrmlibrary.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 系统版本和应用版本信息
 */
public class AndroidUtil {

	/** 系统SDK版本 */
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** 应用版本名，读取失败时为空串 */
	public static String getVersionName(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	/** 应用版本号，读取失败时为0 */
	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags 0 return only the basic package fields, which include both version values.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
