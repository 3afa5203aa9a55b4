/*
 * Feeds StickyController three views of LoginActivity: the forget-password text as content, the
 * login button as target, and the scroll view. Each getter reads the activity field at call time.
 */
package com.bratedor.panda.ui;

import android.view.View;
import android.widget.ScrollView;

import com.ralvenor.lrmlibrary.widght.StickyController;

/**
 * 粘性焦点控制器
 */
class LoginViewProvider extends StickyController {

	final LoginActivity activity;

	LoginViewProvider(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getContentView() {
		return activity.forgetPwdText;
	}

	@Override
	public View getTargetView() {
		return activity.loginButton;
	}

	@Override
	public ScrollView getScrollView() {
		return activity.scrollView;
	}
}
