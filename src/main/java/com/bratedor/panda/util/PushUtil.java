/*
 * Holds the shared push Handler and the two result callbacks as static singletons created when the
 * class loads.
 */
package com.bratedor.panda.util;

import android.os.Handler;

import cn.jpush.android.api.TagAliasCallback;

/**
 * 推送别名和标签：handler 发送设置请求（1001 别名，1002 标签），两个回调在超时后重试。
 */
public class PushUtil {
    public static final Handler handler = new AliasTagHandler();
    public static final TagAliasCallback aliasCallback = new AliasResultCallback();
    public static final TagAliasCallback tagsCallback = new TagsResultCallback();
}
