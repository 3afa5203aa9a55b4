/*
 * Handles the JPush result for an alias request. Code 0 and unknown codes are only logged. Code
 * 6002, which is logged as a timeout, posts message 1001 with the same alias to PushUtil.handler
 * one minute later, but only if the network is connected.
 */
package com.bratedor.panda.util;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.Set;

final class AliasResultCallback implements TagAliasCallback {
    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                // 0为同步成功
                Log.i(AppConstants.LOG_TAG, "Set tag and alias success");
                break;
            case 6002:
                Log.i(AppConstants.LOG_TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                // 延迟 60 秒来调用 Handler 设置别名
                if (NetworkUtil.isConnected(AppUtils.getAppContext())) {
                    // 1000 * 60 ms is 60 s; the alias is the message object, so the handler can
                    // send it again.
                    PushUtil.handler.sendMessageDelayed(PushUtil.handler.obtainMessage(1001, alias), 1000 * 60);
                } else {
                    Log.i(AppConstants.LOG_TAG, "No network");
                }
                break;
            default:
                Log.e(AppConstants.LOG_TAG, "Failed with errorCode = " + code);
        }
    }
}
