/*
 * Hosts a pager with a single "Part 2" tab, whose only page is FragmentCache.getFragment(6), and
 * hides the tab strip. It shows the intent's "title" extra in the title bar when the extra is
 * present. The base fragment activity collects the titles, fragments, start index and offscreen
 * limit through the overridden hooks. initData uses titleText, tabStrip and viewPager, so
 * initViews must run first.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.fragment.FragmentCache;
import com.bratedor.panda.ui.base.PandaBaseGeneralFragmentActivity;
import com.ralvenor.lrmlibrary.util.StringUtil;
import com.ralvenor.lrmlibrary.widght.PagerSlidingTabStrip;

import java.util.Arrays;
import java.util.List;

/**
 * 更多
 */
public class VideoMoreTitleListActivity extends PandaBaseGeneralFragmentActivity {
	private static final String[] TAB_TITLES = { "Part 2" };
	private TextView titleText;// 标题栏标题
	private ImageView titleLeftImage;// 标题栏左侧图标
	private TextView titleRightText;
	private View titleLine;

	private PagerSlidingTabStrip tabStrip;

	private static final int PAGE_DEFAULT = 1;
	private Intent intent;
	private String title = "";

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.tv_title);
		titleLeftImage = (ImageView) findViewById(R.id.imv_title_left);
		titleRightText = (TextView) findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);
		titleRightText.setVisibility(View.GONE);
		titleText.setText("更多");

		titleLeftImage.setOnClickListener(new VideoMoreTitleRefreshListener(this));
	}

	@Override
	public List<String> addTitles(List<String> titles) {
		// The incoming list is replaced by a fixed-size list over TAB_TITLES, so callers cannot
		// add to what is returned.
		titles = Arrays.asList(TAB_TITLES);
		return titles;
	}

	@Override
	public List<Fragment> addFragments(List<Fragment> fragments) {
		fragments.add(FragmentCache.getFragment(6));
		return fragments;
	}

	@Override
	public int getStartIndex() {
		return PAGE_DEFAULT;
	}

	@Override
	public int getOffscreenPageLimit() {
		return 0;
	}

	@Override
	public void initViews() {
		intent = getIntent();
		title = intent.getStringExtra("title");
		tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		// The checked tab text is #fe5213 and the unchecked tab text is black.
		tabStrip.setTextColorChecked(Color.parseColor("#fe5213"));
		tabStrip.setTextColorUnchecked(Color.parseColor("#000000"));
		viewPager = (ViewPager) findViewById(R.id.id_viewpager);
		
		initTitleBar();
		tabStrip.setVisibility(View.GONE);
	}

	@Override
	public List<Integer> addIcons(List<Integer> icons) {
		return null;
	}

	@Override
	public void initData() {
		super.initData();
		if (StringUtil.isNotEmpty(title)) {
			titleText.setText(title);
		}
		tabStrip.setViewPager(viewPager);
		// The page listener is set through the strip after it is linked to the pager, so it
		// receives page changes even though the strip is hidden.
		tabStrip.setOnPageChangeListener(new VideoMoreTitlePageListener(this));
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_videomore_titlelist);
	}
}
