/*
 * Applies a JPush alias or tag set on the thread whose Looper this Handler is bound to. Message
 * 1001 carries a String alias and message 1002 a Set of tag strings; each is sent with the other
 * argument null and the matching PushUtil callback, and any other code is only logged.
 */
package com.bratedor.panda.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.Set;

final class AliasTagHandler extends Handler{
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                Log.d(AppConstants.LOG_TAG, "Set alias in handler.");
                JPushInterface.setAliasAndTags(AppUtils.getAppContext(), (String) msg.obj, null, PushUtil.aliasCallback);
                break;

            case 1002:
                Log.d(AppConstants.LOG_TAG, "Set tags in handler.");
                // For code 1002, msg.obj must hold a Set of strings, because any other object
                // fails this cast when the message is handled.
                JPushInterface.setAliasAndTags(AppUtils.getAppContext(), null, (Set<String>) msg.obj, PushUtil.tagsCallback);
                break;

            default:
                Log.i(AppConstants.LOG_TAG, "Unhandled msg - " + msg.what);
        }
    }
}
