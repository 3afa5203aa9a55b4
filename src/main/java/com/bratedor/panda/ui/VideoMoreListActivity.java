/*
 * Shows up to three related videos for one question and keeps the video SDK's controller in step
 * with the activity lifecycle. initData reads the video and image addresses from the intent, turns
 * missing ones into empty strings, builds the entries and binds them to a VideoMoreAdapter. The
 * adapter owns the video view that the orientation and destroy handlers reach through
 * getVideoView. Pause, resume and stop are forwarded to the shared VDVideoViewController, and the
 * back key goes to it while in full screen. initData uses listView, so initViews must run before
 * it.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.adapter.VideoMoreAdapter;
import com.bratedor.panda.entity.LessonItem;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.sina.sinavideo.coreplayer.util.LogS;
import com.sina.sinavideo.sdk.VDVideoViewController;
import com.sina.sinavideo.sdk.utils.VDVideoFullModeController;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.transition.ActivityTransitions;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.ArrayList;

/**
 * Lists up to three related videos built from intent extras. An entry appears only when its
 * getVideoUrl() is non-empty and not "0".
 */
public class VideoMoreListActivity extends PandaBaseGeneralActivity {
	private TextView titleText;// 标题栏标题
	private ImageView titleLeftImage;// 标题栏左侧图标
	private TextView titleRightText;
	private View titleLine;
	private ListView listView;

	private Intent intent;

	/**
	 * Video addresses for the three sections; after initData they are never null, only empty when
	 * the extra was missing.
	 */
	private String urlJijing = "";
	private String urlWaijiao = "";
	private String urlSilu = "";
	private String title1 = "";
	private String part = "";

	/**
	 * Cover image addresses matching the three video fields, normalised the same way.
	 */
	private String imgUrlJijing = "";
	private String imgUrlWaijiao = "";
	private String imgUrlSilu = "";
	/**
	 * List handed to VideoMoreAdapter in initData and filled by buildPlayableItems.
	 */
	private ArrayList<LessonItem> videoItems = new ArrayList<LessonItem>();
	private VideoMoreAdapter listAdapter;

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.tv_title);
		titleLeftImage = (ImageView) findViewById(R.id.imv_title_left);
		titleRightText = (TextView) findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);
		titleText.setText("相关视频");
		// The left icon is hidden, so the right-hand 取消 text is the only title-bar control.
		titleLeftImage.setVisibility(View.GONE);
		titleRightText.setText("取消");

		titleRightText.setOnClickListener(new VideoMoreBackListener(this));

	}

	/**
	 * 构建数据
	 */
	private void buildPlayableItems() {
		// Cleared first, so a repeated call does not append duplicate entries.
		videoItems.clear();

		LessonItem item1 = new LessonItem(1, imgUrlJijing, urlJijing, "机经详解", title1,"机经详解 - " + part);
		LessonItem item2 = new LessonItem(2, imgUrlWaijiao, urlWaijiao, "考官示范", title1,"考官示范 - " + part);
		LessonItem item3 = new LessonItem(3, imgUrlSilu, urlSilu, "更多思路", title1,"更多思路 - " + part);
		// A section is kept only if its address is non-empty and not "0". For example, addresses
		// "a", "0" and "" keep only item1, so the list holds zero to three entries in the order 1,
		// 2, 3.
		if (StringUtil.isNotEmpty(item1.getVideoUrl()) && !item1.getVideoUrl().equals("0")) {
			videoItems.add(item1);
		}
		if (StringUtil.isNotEmpty(item2.getVideoUrl()) && !item2.getVideoUrl().equals("0")) {
			videoItems.add(item2);
		}
		if (StringUtil.isNotEmpty(item3.getVideoUrl()) && !item3.getVideoUrl().equals("0")) {
			videoItems.add(item3);
		}
	}

	/**
	 * 加载一些测试数据
	 */
	private void loadSampleItems() {
		videoItems.clear();
		videoItems.add(new LessonItem(1, "http://n.sinaimg.cn/transform/20150526/splR-avxeafs8127570.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138152839", "<GTA5>闪电侠席卷圣洛城", "", ""));
		videoItems.add(new LessonItem(2, "http://n.sinaimg.cn/default/20150525/xqHu-avxeafs8051553.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138116139", "DOTA2-TI5国际邀请赛", "", ""));
		videoItems.add(new LessonItem(3, "http://n.sinaimg.cn/transform/20150526/splR-avxeafs8127570.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138152839", "<GTA5>闪电侠席卷圣洛城", "", ""));
		videoItems.add(new LessonItem(4, "http://n.sinaimg.cn/default/20150525/xqHu-avxeafs8051553.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138116139", "DOTA2-TI5国际邀请赛", "", ""));
		videoItems.add(new LessonItem(5, "http://n.sinaimg.cn/transform/20150526/splR-avxeafs8127570.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138152839", "<GTA5>闪电侠席卷圣洛城", "", ""));
		videoItems.add(new LessonItem(6, "http://n.sinaimg.cn/default/20150525/xqHu-avxeafs8051553.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138116139", "DOTA2-TI5国际邀请赛", "", ""));
		videoItems.add(new LessonItem(7, "http://n.sinaimg.cn/transform/20150526/splR-avxeafs8127570.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138152839", "<GTA5>闪电侠席卷圣洛城", "", ""));
		videoItems.add(new LessonItem(8, "http://n.sinaimg.cn/default/20150525/xqHu-avxeafs8051553.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138116139", "DOTA2-TI5国际邀请赛", "", ""));
		videoItems.add(new LessonItem(9, "http://n.sinaimg.cn/transform/20150526/splR-avxeafs8127570.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138152839", "<GTA5>闪电侠席卷圣洛城", "", ""));
		videoItems.add(new LessonItem(10, "http://n.sinaimg.cn/default/20150525/xqHu-avxeafs8051553.jpg",
				"http://v.iask.com/v_play_ipad.php?vid=138116139", "DOTA2-TI5国际邀请赛", "", ""));
	}

	@Override
	public void exitActivity() {
		finish();
		// Called after finish() on this activity.
		ActivityTransitions.finishFromTop(this);
	}

	@Override
	public void initViews() {
		initTitleBar();
		listView = (ListView) findViewById(R.id.lv);
	}
	@Override
	public void initData() {
		intent = getIntent();
		urlJijing = intent.getStringExtra("url_jijing");
		urlWaijiao = intent.getStringExtra("url_waijiao");
		urlSilu = intent.getStringExtra("url_silu");
		title1 = intent.getStringExtra("title1");
		part = intent.getStringExtra("part");

		imgUrlJijing = intent.getStringExtra("imgurl_jijing");
		imgUrlWaijiao = intent.getStringExtra("imgurl_waijiao");
		imgUrlSilu = intent.getStringExtra("imgurl_silu");
		Logger.logDebug("panda", "url_jijing=" + urlJijing + ",url_waijiao=" + urlWaijiao + ",url_silu=" + urlSilu);

		// getStringExtra returns null for an absent key. These checks turn null or empty into "",
		// so buildPlayableItems can call equals on the addresses and LessonItem never receives
		// null for them.
		if (StringUtil.isEmpty(urlJijing)) {
			urlJijing = "";
		}
		if (StringUtil.isEmpty(urlWaijiao)) {
			urlWaijiao = "";
		}
		if (StringUtil.isEmpty(urlSilu)) {
			urlSilu = "";
		}

		if (StringUtil.isEmpty(imgUrlJijing)) {
			imgUrlJijing = "";
		}
		if (StringUtil.isEmpty(imgUrlWaijiao)) {
			imgUrlWaijiao = "";
		}
		if (StringUtil.isEmpty(imgUrlSilu)) {
			imgUrlSilu = "";
		}

		buildPlayableItems();
		// The adapter needs listView, which initViews has already set.
		listAdapter = new VideoMoreAdapter(this, videoItems, R.layout.layout_video_list_item);
		listView.setAdapter(listAdapter);
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_videomorelist);
	}

	/**
	 * 判断是否处于横屏的状态
	 */
	public boolean isFullScreen() {
		// Landscape is read from the SDK's full-mode controller, not from the activity's
		// configuration.
		return !VDVideoFullModeController.getInstance().getIsPortrait();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// Returns early when there is no adapter or no video view yet; otherwise it tells the
			// video view that the screen is now full.
			if (null == listAdapter || null == listAdapter.getVideoView()) {
				return;
			}
			listAdapter.getVideoView().setIsFullScreen(true);
			LogS.e("VDVideoFullModeData", "onConfigurationChanged---横屏");
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// Same guard for portrait; the video view is told that it has left full screen.
			if (null == listAdapter || null == listAdapter.getVideoView()) {
				return;
			}
			listAdapter.getVideoView().setIsFullScreen(false);
			LogS.e("VDVideoFullModeData", "onConfigurationChanged---竖屏");
		}
	}

	@Override
	public void onDestroy() {
		if (null != listAdapter && null != listAdapter.getVideoView()) {
			// The adapter's video view is released before super.onDestroy runs.
			listAdapter.getVideoView().release(false);
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// In full screen the back key goes to the video controller, whose result is returned.
			// A missing controller also returns true, so the key counts as consumed and the
			// activity is not left.
			if (isFullScreen()) {
				return VDVideoViewController.getInstance(this) == null
						|| VDVideoViewController.getInstance(this).onKeyEvent(event);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (VDVideoViewController.getInstance(this) != null) {
			VDVideoViewController.getInstance(this).onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (VDVideoViewController.getInstance(this) != null) {
			// Resumes the controller only when it reports more than zero video entries.
			if (VDVideoViewController.getInstance(this).getVideoInfoNum() > 0) {
				VDVideoViewController.getInstance(this).onResume();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// 暂停视频
		if (VDVideoViewController.getInstance(this) != null) {
			VDVideoViewController.getInstance(this).onStop();
		}
	}
}
