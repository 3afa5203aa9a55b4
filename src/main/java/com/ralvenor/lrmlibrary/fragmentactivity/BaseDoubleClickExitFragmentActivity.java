/*
 * Sends the back key of a paged main screen to a per-screen ExitHelper instead of the default
 * finish.
 */
package com.ralvenor.lrmlibrary.fragmentactivity;

import com.ralvenor.lrmlibrary.util.ExitHelper;

/**
 * 多页主界面：短时间内连按两次返回键退出应用。
 */
public abstract class BaseDoubleClickExitFragmentActivity extends BaseGeneralFragmentActivity {

	private final ExitHelper exitHelper = new ExitHelper(this);

	@Override
	public void onBackPressed() {
		exitHelper.onBackPressed();
	}
}
