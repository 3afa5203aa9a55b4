/*
 * Launch screen with no layout of its own. initViews marks the application's welcome-screen flag,
 * initData opens ShowActivity, and onDestroy clears the flag again.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bratedor.panda.MyApplication;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends PandaBaseGeneralActivity {
	private boolean firstLaunch = false;
	private MyApplication app;

	@Override
	public void onCreateExtras(Bundle savedInstanceState) {

	}

	/**
	 * 初始化 检测是否首次启动应用
	 */
	private void checkFirstLaunch() {
		SharedPreferences pref = getSharedPreferences("isFirstStartNewApp", MODE_PRIVATE);
		firstLaunch = pref.getBoolean("firstOpenApp", true);

		// 始终按非首次启动处理
		firstLaunch = false;
		if (firstLaunch) {
			SharedPreferences.Editor editor = getSharedPreferences("isFirstStartNewApp", MODE_PRIVATE).edit();
			editor.putBoolean("firstOpenApp", false);
			editor.commit();

		} else {
			// ShowActivity is started without finishing this activity, so the flag set in
			// initViews stays true until the system destroys it.
			Intent intent = new Intent(WelcomeActivity.this, ShowActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initViews() {
		// The welcome-screen flag stays set while this Activity exists and is cleared again in
		// onDestroy.
		app = ((MyApplication)MyApplication.getInstance());
		app.setWelcomeScreenAlive(true);
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initData() {
		checkFirstLaunch();
	}

	@Override
	public void initLayout() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// app is still null if onDestroy runs before initViews set it.
		if(app!=null){
			app.setWelcomeScreenAlive(false);
		}
	}
}
