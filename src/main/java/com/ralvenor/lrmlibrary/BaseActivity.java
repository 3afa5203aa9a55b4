/*
 * Keeps a static registry of created activities and a pointer to the resumed one. Both are updated
 * from lifecycle callbacks, so finishAll and getCurrentActivity work across all screens.
 */
package com.ralvenor.lrmlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有界面的基类：记录打开的界面和当前在前台的界面。
 */
public abstract class BaseActivity extends FragmentActivity {

	private static final List<Activity> activities = new ArrayList<Activity>();
	private static Activity currentActivity;

	/**
	 * 当前在前台的界面，没有时为null
	 */
	public static Activity getCurrentActivity() {
		return currentActivity;
	}

	/**
	 * 关闭所有打开的界面
	 */
	static void finishAll() {
		List<Activity> all;
		synchronized (activities) {
			// Finishing from a copy keeps the loop independent of onDestroy removing entries from
			// the shared list.
			all = new ArrayList<Activity>(activities);
		}
		for (Activity a : all) {
			a.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		synchronized (activities) {
			activities.add(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		currentActivity = this;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared only while it still points here, so a pause never erases another activity that
		// has already become current.
		if (currentActivity == this) {
			currentActivity = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		synchronized (activities) {
			activities.remove(this);
		}
	}
}
