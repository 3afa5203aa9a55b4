/*
 * Reads the UMENG_CHANNEL string from the app's manifest meta-data. It returns "unknown" for a
 * null context and "error" when the package lookup fails; Bundle.getString gives null when the key
 * is absent.
 */
package com.bratedor.panda.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ralvenor.lrmlibrary.log.Logger;

public class ChannelUtil {
    public static final String CHANNEL_META_KEY = "UMENG_CHANNEL";

    public static String getChannel(Context context) {
        String value = "unknown";
        if (context == null) {
            return value;
        }
        ApplicationInfo ai;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            value = ai.metaData.getString(CHANNEL_META_KEY);
            Logger.logDebug(AppConstants.LOG_TAG,"渠道:key=" + CHANNEL_META_KEY + ",value=" + value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            value = "error";
        }

        return value;
    }
}
