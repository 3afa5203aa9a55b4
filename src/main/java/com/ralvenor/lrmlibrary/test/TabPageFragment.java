/*
 * One page of the tab demo: the title travels in the fragment's arguments and is shown as centred
 * text.
 */
package com.ralvenor.lrmlibrary.test;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralvenor.lrmlibrary.fragment.BaseFragment;

/**
 * 标签页演示的一页：显示本页的标题
 */
public class TabPageFragment extends BaseFragment {

	/**
	 * Unlike constructor fields, arguments are restored when the system recreates the fragment, so
	 * the title survives.
	 */
	static TabPageFragment newInstance(String title) {
		TabPageFragment fragment = new TabPageFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View createLoadedView(boolean staging) {
		TextView textView = new TextView(getActivity());
		textView.setGravity(Gravity.CENTER);
		textView.setText(getArguments().getString("title"));
		return textView;
	}

	@Override
	public void lazyLoad() {
	}
}
