// A plain stand-in for the app update service: the check finds no update, so nothing is shown.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    public static void update(Context context) {
    }
}
