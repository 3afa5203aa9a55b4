/*
 * Abstract base for input and edit screens that reports every pause and resume to MobclickAgent
 * and JPushInterface, always after the superclass has run its own handling.
 */
package com.bratedor.panda.ui.base;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.ralvenor.lrmlibrary.BaseInputEditActivity;

public abstract class PandaBaseInputEditActivity extends BaseInputEditActivity{
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
    }
}
