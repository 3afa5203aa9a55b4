/*
 * Tab demo built on BaseGeneralFragmentActivity. TITLES supplies both the pages and their titles,
 * so the indexes always match. The tab strip is bound once the base initData has set the pager's
 * adapter.
 */
package com.ralvenor.lrmlibrary.test;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.ralvenor.lrmlibrary.LayoutIds;
import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.fragmentactivity.BaseGeneralFragmentActivity;
import com.ralvenor.lrmlibrary.widght.PagerSlidingTabStrip;

import java.util.Arrays;
import java.util.List;

/**
 * 标签页演示：标签条加ViewPager，每页显示自己的标题
 */
public class TestTabFragmentActivity extends BaseGeneralFragmentActivity {
	private static final String[] TITLES = {"标签一", "标签二", "标签三"};

	private PagerSlidingTabStrip tabStrip;

	@Override
	public void initLayout() {
		setContentView(LayoutIds.vdo_test_pagertab);
	}

	@Override
	public void initViews() {
		tabStrip = (PagerSlidingTabStrip) findViewById(ViewIds.tabs);
		// Must be assigned here, before the base class's initData and onCreate use it.
		viewPager = (ViewPager) findViewById(ViewIds.view_pager);
	}

	@Override
	public List<Fragment> addFragments(List<Fragment> fragments) {
		for (String title : TITLES) {
			fragments.add(TabPageFragment.newInstance(title));
		}
		return fragments;
	}

	@Override
	public List<String> addTitles(List<String> titles) {
		titles.addAll(Arrays.asList(TITLES));
		return titles;
	}

	@Override
	public void initData() {
		// super comes first because setViewPager builds its tabs from the adapter that
		// super.initData sets.
		super.initData();
		tabStrip.setViewPager(viewPager);
	}
}
