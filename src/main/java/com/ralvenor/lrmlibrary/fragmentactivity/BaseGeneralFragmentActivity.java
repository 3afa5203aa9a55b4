/*
 * Template for a paged screen. A subclass assigns viewPager in initViews and overrides the add
 * hooks. initData then collects fragments, titles and icons into fields and hands them to a
 * FragmentPageAdapter. The adapter reads those fields on every call, so position i in fragments
 * must match position i in titles.
 */
package com.ralvenor.lrmlibrary.fragmentactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ralvenor.lrmlibrary.BaseGeneralActivity;
import com.ralvenor.lrmlibrary.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 多页界面模板：子类在initViews中给viewPager赋值，initData用addFragments等钩子建立分页。
 */
public abstract class BaseGeneralFragmentActivity extends BaseGeneralActivity {

	public ViewPager viewPager;
	protected List<Fragment> fragments;
	protected List<String> titles;
	protected List<Integer> icons;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// viewPager must already be assigned when this returns, since the next statement uses it.
		// getStartIndex is 1-based, so the default 1 selects item 0.
		super.onCreate(savedInstanceState);
		// 在设置完页面监听后再跳到起始页，监听可以收到这次选中
		viewPager.setCurrentItem(getStartIndex() - 1);
	}

	@Override
	public void initData() {
		fragments = addFragments(new ArrayList<Fragment>());
		titles = addTitles(new ArrayList<String>());
		icons = addIcons(new ArrayList<Integer>());
		// Built after the lists, because the adapter reads fragments and titles straight from
		// these fields.
		viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), this));
		viewPager.setOffscreenPageLimit(getOffscreenPageLimit());
	}

	/** 添加各页的fragment */
	public List<Fragment> addFragments(List<Fragment> fragments) {
		return fragments;
	}

	/** 各页标题，可以为null */
	public List<String> addTitles(List<String> titles) {
		return titles;
	}

	/** 各页图标，可以为null */
	public List<Integer> addIcons(List<Integer> icons) {
		return icons;
	}

	/** 页数 */
	public int getTabCount() {
		return fragments.size();
	}

	/** 起始页，从1开始 */
	public int getStartIndex() {
		return 1;
	}

	/** 两侧预加载的页数 */
	public int getOffscreenPageLimit() {
		return 1;
	}

	/** 重新加载当前页 */
	public void refresh() {
		Fragment current = fragments.get(viewPager.getCurrentItem());
		// Only BaseFragment pages reload; other fragment types are left alone.
		if (current instanceof BaseFragment) {
			((BaseFragment) current).reload();
		}
	}
}
