/*
 * Reads the saved username from the userInfo preferences and, if it is non-empty after trimming,
 * posts message 1001 with it to PushUtil.handler.
 */
package com.bratedor.panda.util;

import android.app.Activity;

import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

/**
 * 启动时的初始化：已登录用户以手机号作为推送别名。
 */
public class StartupHelper {
    public static void init(Activity activity) {
        String username = SharedPrefsUtil.get(activity, "userInfo", "username", "").toString().trim();
        if (StringUtil.isNotEmpty(username)) {
            PushUtil.handler.sendMessage(PushUtil.handler.obtainMessage(1001, username));
        }
    }
}
