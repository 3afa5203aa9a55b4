// A plain stand-in for the video player's logger: it writes to android.util.Log.
package com.sina.sinavideo.coreplayer.util;

import android.util.Log;

public class LogS {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
