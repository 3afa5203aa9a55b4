/*
 * Network status helpers that all read ConnectivityManager's active network. With no manager or no
 * active network they report false, -1 or an empty string.
 */
package com.ralvenor.lrmlibrary.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具。
 */
public class NetworkUtil {

	private static NetworkInfo getActiveNetwork(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService may return null; that case is treated like having no active network.
		return manager == null ? null : manager.getActiveNetworkInfo();
	}

	//是否有可用网络
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		// A network that is present but not yet connected counts as unavailable.
		return info != null && info.isConnected();
	}

	public static boolean isConnected(Context context) {
		// Same result as isNetworkAvailable.
		return isNetworkAvailable(context);
	}

	/**
	 * @return ConnectivityManager.TYPE_* of the active network (1 = wifi), -1 without one
	 */
	public static int getNetworkType(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		return info == null ? -1 : info.getType();
	}

	//网络类型名称，如 WIFI、MOBILE；无网络时为空串
	public static String getNetworkTypeName(Context context) {
		NetworkInfo info = getActiveNetwork(context);
		return info == null ? "" : info.getTypeName();
	}
}
