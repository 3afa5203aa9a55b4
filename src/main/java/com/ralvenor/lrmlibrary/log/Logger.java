/*
 * Thin static wrappers over android.util.Log. debug always uses the fixed tag "vdolibrary", which
 * ErrorListener also passes to error, while the other methods take the caller's tag.
 */
package com.ralvenor.lrmlibrary.log;

import android.util.Log;

public class Logger {
    public static final boolean DEBUG = true;

    public static void debug(String msg) {
        Log.d("vdolibrary", msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

}
