/*
 * Creates tab fragments on demand and keeps them in a static map keyed by the tab constant.
 * Repeated calls for the same tab return the same instance until clear empties the map. The two
 * video-more tabs skip the lookup and get a new VideoMoreFragment on each call, though each new
 * instance is still stored.
 */
package com.bratedor.panda.fragment;

import com.ralvenor.lrmlibrary.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * fragment缓存
 * 
 */
public class FragmentCache {
	
	public static final int TAB_JIJING = 0;
	public static final int TAB_VIDEO = 1;
	public static final int TAB_MINE = 2;

	public static final int TAB_JIJING_PART1 = 3;
	public static final int TAB_JIJING_PART2 = 4;
	public static final int TAB_VIDEO_MORE_PART1 = 5;
	public static final int TAB_VIDEO_MORE_PART2 = 6;

	public static final String VIDEO_MORE_PART1_KEY = "videomore_part1";
	public static final String VIDEO_MORE_PART2_KEY = "videomore_part2";

	/**
	 * Static, so cached fragments stay in the map until clear is called.
	 */
	private static Map<Integer, BaseFragment> fragments = new HashMap<Integer, BaseFragment>();

	public static BaseFragment getFragment(int tabType) {
		BaseFragment fragment = null;
		// For tabs 5 and 6 the lookup is skipped, so fragment stays null and the switch below
		// always builds a new instance.
		if(tabType != TAB_VIDEO_MORE_PART1 && tabType != TAB_VIDEO_MORE_PART2){
			fragment = fragments.get(tabType);
		}
		if (fragment == null) {
			switch (tabType) {
			case TAB_JIJING:
				fragment = JijingFragment.newInstance("jijing");
				break;
			case TAB_VIDEO:
				fragment = VideoFragment.newInstance("video");
				break;
			case TAB_MINE:
				fragment = MineFragment.newInstance("mine");
				break;
			case TAB_JIJING_PART1:
				fragment = NewJijingFragment.newInstance("jijing_newpart1");
				break;
			case TAB_JIJING_PART2:
				fragment = NewJijingFragment.newInstance("jijing_newpart2");
				break;
			case TAB_VIDEO_MORE_PART1:
				fragment = VideoMoreFragment.newInstance(VIDEO_MORE_PART1_KEY); //一个fragment，但参数值不同
				break;
			case TAB_VIDEO_MORE_PART2:
				fragment = VideoMoreFragment.newInstance(VIDEO_MORE_PART2_KEY); //一个fragment，但参数值不同
				break;

			default:
				break;
			}
			// An unknown tabType leaves fragment null and stores null under that key. HashMap
			// allows this, and the next call for that key goes through the switch again.
			fragments.put(tabType, fragment);
		}

		return fragment;
	}
	
	public static void clear() {
		if (fragments != null) {
			fragments.clear();
		}
	}
	
}
