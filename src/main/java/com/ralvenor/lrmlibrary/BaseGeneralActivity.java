/*
 * Template activity: after BaseActivity registers it, subclasses fill the five empty hooks. It
 * also offers finish, a slide-in start and a network-unavailable toast.
 */
package com.ralvenor.lrmlibrary;

import android.content.Intent;
import android.os.Bundle;

import com.ralvenor.lrmlibrary.util.AppUtils;

/**
 * 通用界面模板：onCreate中依次调用 initLayout、onCreateExtras、initViews、initData、initListeners，
 * 子类按需覆盖。
 */
public abstract class BaseGeneralActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before initViews so that view lookups find inflated content, and
		// extras are read before initData can use them.
		initLayout();
		onCreateExtras(savedInstanceState);
		initViews();
		initData();
		initListeners();
	}

	/** 设置布局 */
	public void initLayout() {
	}

	/** 读取参数和保存的状态 */
	public void onCreateExtras(Bundle savedInstanceState) {
	}

	/** 查找控件 */
	public void initViews() {
	}

	/** 加载数据 */
	public void initData() {
	}

	/** 设置监听 */
	public void initListeners() {
	}

	/** 关闭当前界面 */
	public void exitActivity() {
		finish();
	}

	/** 打开界面，新界面从顶部滑入 */
	public void openActivity(Intent intent) {
		startActivity(intent);
		// An exit animation of 0 leaves the outgoing screen without an animation.
		overridePendingTransition(AnimRes.vdo_in_from_top, 0);
	}

	/** 提示网络不可用 */
	public void showNetworkUnavailable() {
		AppUtils.showToast("网络不可用，请检查网络设置");
	}
}
