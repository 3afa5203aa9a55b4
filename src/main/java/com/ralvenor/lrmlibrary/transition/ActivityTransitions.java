/*
 * Screen transition helper. Passing 0 as the enter animation gives the revealed screen none, while
 * this one slides out upward.
 */
package com.ralvenor.lrmlibrary.transition;

import android.app.Activity;

import com.ralvenor.lrmlibrary.AnimRes;

/**
 * 界面切换动画
 */
public class ActivityTransitions {

	/**
	 * 在finish()之后调用：界面向顶部滑出，与openActivity的从顶部滑入对应
	 */
	public static void finishFromTop(Activity activity) {
		activity.overridePendingTransition(0, AnimRes.vdo_out_to_top);
	}
}
