/*
 * Pager adapter that reads pages and titles live from the owning activity's fields instead of
 * keeping its own lists.
 */
package com.ralvenor.lrmlibrary.fragmentactivity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 按界面的fragments和titles提供分页
 */
class FragmentPageAdapter extends FragmentPagerAdapter {
	final BaseGeneralFragmentActivity activity;

	FragmentPageAdapter(FragmentManager fm, BaseGeneralFragmentActivity activity) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}

	@Override
	public int getCount() {
		return activity.getTabCount();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// A null titles list leaves pages untitled; a shorter non-null list throws
		// IndexOutOfBoundsException for the missing positions.
		return activity.titles == null ? null : activity.titles.get(position);
	}
}
