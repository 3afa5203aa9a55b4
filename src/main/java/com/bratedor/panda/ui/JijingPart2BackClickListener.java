/*
 * Every click on the attached view calls the held JijingPart2Page2Activity's exitActivity, so the
 * activity alone decides how the screen closes.
 */
package com.bratedor.panda.ui;

import android.view.View;

/**
 * JijingPart2Page2Activity的返回按钮点击监听
 */
class JijingPart2BackClickListener implements View.OnClickListener {
	final JijingPart2Page2Activity activity;
	
	JijingPart2BackClickListener(final JijingPart2Page2Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitActivity();
	}
	
}
