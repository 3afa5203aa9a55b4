/*
 * Abstract base for general fragment screens that passes each pause and resume to MobclickAgent
 * and JPushInterface after the superclass step, so any subclass override has to call super to keep
 * both reports.
 */
package com.bratedor.panda.ui.base;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.ralvenor.lrmlibrary.fragmentactivity.BaseGeneralFragmentActivity;

public abstract class PandaBaseGeneralFragmentActivity extends BaseGeneralFragmentActivity {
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
