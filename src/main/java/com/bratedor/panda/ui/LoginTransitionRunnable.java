/*
 * When run, sets LoginActivity's pending window transition to the vdo_in_from_right and
 * vdo_out_to_left animations.
 */
package com.bratedor.panda.ui;

import com.bratedor.panda.R;

/**
 * 转场动画任务
 */
class LoginTransitionRunnable implements Runnable {
	final LoginActivity activity;
	
	LoginTransitionRunnable(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.overridePendingTransition(R.anim.vdo_in_from_right, R.anim.vdo_out_to_left);
	}
}
