/*
 * Every click on the attached view calls AboutActivity.exitActivity, so the activity alone decides
 * how the screen closes.
 */
package com.bratedor.panda.ui;

import android.view.View;

/**
 * AboutActivity返回按钮监听器
 */
class AboutBackClickListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutBackClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitActivity();
	}
}
