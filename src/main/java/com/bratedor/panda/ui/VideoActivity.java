/*
 * Shows one answer video for a question, with a header, a "see question" link and up to three
 * related-answer rows. initLayout sets the content view, initViews looks up the views and opens
 * the local database, and initData reads the launching Intent's extras, arranges the related rows,
 * binds a cached VideoInfoItem and then sends a network request. Tapping a related row reopens
 * this screen for another answer type, and playVideo gates playback on login, URL and
 * connectivity. Lifecycle and key events are forwarded to the VDVideoView player.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.entity.VideoInfoItem;
import com.bratedor.panda.entity.VideoListResponse;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.ImageOptions;
import com.sina.sinavideo.coreplayer.util.LogS;
import com.sina.sinavideo.sdk.VDVideoView;
import com.sina.sinavideo.sdk.data.VDVideoInfo;
import com.sina.sinavideo.sdk.data.VDVideoListInfo;
import com.sina.sinavideo.sdk.dlna.DLNAController;
import com.sina.sinavideo.sdk.utils.VDPlayPauseHelper;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.net.NetworkUtil;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.util.List;

public class VideoActivity extends PandaBaseGeneralActivity implements
		View.OnClickListener {

	/**
	 * Local database helper created in initViews. initData queries cached items through it, and
	 * requestInfo hands it to the network callback.
	 */
	DataManager<VideoListResponse> dbHelper;
	private VDVideoView videoView;
	private VDPlayPauseHelper playPauseHelper;

	private ImageView playButton, titleLeftImage, videoBgImage, playImage,
			aboutImage1, aboutImage2, aboutImage3;

	private TextView titleText, titleRightText, infoTitle1, infoTitle2,
			seeQuestionText, aboutText, aboutTitle1, aboutTitle2, aboutTitle1_2,
			aboutTitle2_2, aboutTitle1_3, aboutTitle2_3;

	private View titleLine;

	private RelativeLayout playLayout, aboutLayout1, aboutLayout2, aboutLayout3;

	private Intent intent;

	/**
	 * Makes startPlayback open the player's list only on the first playVideo call that gets past
	 * every check. initViews sets it back to true.
	 */
	private boolean firstPlay = true;

	/**
	 * initData overwrites these from Intent extras and turns null or empty values into "", except
	 * part, which falls back to "2".
	 */
	private String levelNumber = "", typeNumber = "", typeNumberCh = "",
			videoUrl = "", title = "", part = "";

	/**
	 * The item last passed to bindQuestion. It stays null until one is bound, so onClick and
	 * openAnswers check it before reading answer URLs.
	 */
	private VideoInfoItem question;

	/**
	 * Same as loadVideoImage except for the display options, which here are the picture options.
	 */
	private void loadImage(ImageView imageView, String url) {
		ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(url, imageView, null,
				ImageOptions.getPicOptions());
	}

	/**
	 * Chooses videoUrl and the cover image from the item's own type, not from the Intent's
	 * typeNumber; an empty type counts as "jijing". Example: an item of type "waijiao" sets
	 * videoUrl to getAnswers_waijiao() and loads getWaijiao_img() as the cover. For "new" or any
	 * unmatched type, videoUrl keeps the Intent's value and no cover is loaded. A null item
	 * changes nothing.
	 */
	void bindQuestion(VideoInfoItem videoInfoItem) {
		if (videoInfoItem == null)
			return;
		question = videoInfoItem;

		String type = videoInfoItem.getType();
		if (StringUtil.isEmpty(type))
			type = "jijing";

		switch (type) {
		case "jijing":
			videoUrl = question.getAnswers_jijing();
			loadVideoImage(videoBgImage, videoInfoItem.getJijing_img());
			break;
		case "waijiao":
			videoUrl = question.getAnswers_waijiao();
			loadVideoImage(videoBgImage, videoInfoItem.getWaijiao_img());
			break;
		case "silu":
			videoUrl = question.getAnswers_silu();
			loadVideoImage(videoBgImage, videoInfoItem.getSilu_img());
			break;
		case "new":
			break;

		}

		// The problem text goes into the info header and into all three related rows, including
		// hidden ones.
		infoTitle1.setText(videoInfoItem.getProblem());
		aboutTitle1.setText(videoInfoItem.getProblem());
		aboutTitle1_2.setText(videoInfoItem.getProblem());
		aboutTitle1_3.setText(videoInfoItem.getProblem());

		// These labels replace the ones initData set, on every row whatever its visibility.
		aboutTitle2.setText("机经讲解(2016年5-8月)");
		aboutTitle2_2.setText("考官示范(2016年9-12月)");
		aboutTitle2_3.setText("更多思路(2016年5-8月)");

		// The related images load only into layouts that initData made visible, so this must run
		// after the visibility switch in initData.
		if (aboutLayout1.getVisibility() == View.VISIBLE)
			loadImage(aboutImage1, videoInfoItem.getImages());

		if (aboutLayout2.getVisibility() == View.VISIBLE)
			loadImage(aboutImage2, videoInfoItem.getImages());

		if (aboutLayout3.getVisibility() == View.VISIBLE)
			loadImage(aboutImage3, videoInfoItem.getImages());
	}

	/**
	 * Opens another copy of this screen for the chosen answer and finishes this one, so only one
	 * stays on the back stack. The extra keys must match the ones initData reads, including the
	 * "levalnumber" spelling. "part" is not passed, so the new screen falls back to part "2".
	 */
	private void openAnswers(String url, String type) {
		Intent intent = new Intent(this, VideoActivity.class);
		intent.putExtra("typenumber", type);
		intent.putExtra("levalnumber", levelNumber);
		intent.putExtra("url_video", url);

		// With no item bound yet, the current title is carried over to the new screen.
		intent.putExtra("title2", question == null ? title : question
				.getProblem());

		// The label extra is set only for the four known types. Any other type leaves it absent,
		// so the new screen shows an empty label.
		if (StringUtil.isNotEmpty(type)) {
			switch (type) {

			case "new":
				intent.putExtra("typenumberch", "今日更新");
				break;

			case "jijing":
				intent.putExtra("typenumberch", "机经讲解(2016年5-8月)");
				break;

			case "waijiao":
				intent.putExtra("typenumberch", "考官示范(2016年9-12月)");
				break;

			case "silu":
				intent.putExtra("typenumberch", "更多思路(2016年5-8月)");
				break;

			}
		}
		startActivity(intent);
		finish();
	}

	private void loadVideoImage(ImageView imageView, String url) {
		ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(url, imageView, null,
				ImageOptions.getVideoOptions());
	}

	/**
	 * Looks up the header and info views and hides the right-hand title text. This activity
	 * becomes the click listener for the three related rows and the "see question" text, and
	 * onClick tells them apart by view id.
	 */
	private void initInfoViews() {

		titleText = (TextView) findViewById(R.id.tv_title);
		titleLeftImage = (ImageView) findViewById(R.id.imv_title_left);
		titleRightText = (TextView) findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);

		titleLeftImage.setVisibility(View.VISIBLE);
		titleText.setText("视频详情");
		titleRightText.setVisibility(View.GONE);

		titleLeftImage.setOnClickListener(new VideoBackListener(this));

		infoTitle1 = (TextView) findViewById(R.id.tv_info_title1);
		infoTitle2 = (TextView) findViewById(R.id.tv_info_title2);
		seeQuestionText = (TextView) findViewById(R.id.tv_info_see1question);

		aboutText = (TextView) findViewById(R.id.tv_info_about);
		aboutLayout1 = (RelativeLayout) findViewById(R.id.rel_about);
		aboutImage1 = (ImageView) findViewById(R.id.imv_about_pic);
		aboutTitle1 = (TextView) findViewById(R.id.tv_about_title1);
		aboutTitle2 = (TextView) findViewById(R.id.tv_about_title2);

		aboutLayout2 = (RelativeLayout) findViewById(R.id.rel_about2);
		aboutImage2 = (ImageView) findViewById(R.id.imv_about_pic2);
		aboutTitle1_2 = (TextView) findViewById(R.id.tv_about_title1_2);
		aboutTitle2_2 = (TextView) findViewById(R.id.tv_about_title2_2);

		aboutLayout3 = (RelativeLayout) findViewById(R.id.rel_about3);
		aboutImage3 = (ImageView) findViewById(R.id.imv_about_pic3);
		aboutTitle1_3 = (TextView) findViewById(R.id.tv_about_title1_3);
		aboutTitle2_3 = (TextView) findViewById(R.id.tv_about_title2_3);

		playLayout = (RelativeLayout) findViewById(R.id.lin_play);
		playImage = (ImageView) findViewById(R.id.imv_play);
		videoBgImage = (ImageView) findViewById(R.id.imv_video_bg);

		aboutLayout1.setOnClickListener(this);
		aboutLayout2.setOnClickListener(this);
		aboutLayout3.setOnClickListener(this);
		seeQuestionText.setOnClickListener(this);
	}

	/**
	 * Runs in order: a login check on the stored username, a non-empty URL check, then a
	 * connectivity check. Only then does it hide the cover layout and start or toggle playback.
	 * Without a stored username it opens LoginActivity and plays nothing.
	 */
	final void playVideo() {
		String username = SharedPrefsUtil.get(this, "userInfo", "username",
				"").toString();
		if (username.equals(""))// 未登录
		{
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		} else {
			Logger.logDebug("panda", "已经登录:" + username);
			Logger.logDebug("panda", "当前播放视频地址为" + videoUrl);

			if (StringUtil.isEmpty(videoUrl)) {
				AppUtils.showToast("视频地址为空，请稍后重试");
				return;
			}

			if (!NetworkUtil.isConnected(this)) {// 无网络状态
				showNetworkUnavailable();
			} else {// 获得当前网络状态
				String str_netState = NetworkUtil
						.getNetworkTypeName(this);
				int int_netState = NetworkUtil
						.getNetworkType(this);

				int def_wifi = ConnectivityManager.TYPE_WIFI;
				Logger.logDebug("panda", "str_netState1=" + str_netState
						+ ",int_netState1=" + int_netState + ",def_wifi="
						+ def_wifi);

				// A network type other than TYPE_WIFI only shows a warning; playback still goes ahead.
				if (int_netState != def_wifi) {
					AppUtils.showToast("当前不在wifi环境，观看视频将耗费较大流量");
				}
				playLayout.setVisibility(View.GONE);
				// Only on the first call does startPlayback build and open the list. Every call,
				// the first included, then reaches the DLNA check and the play/pause toggle below.
				if (firstPlay && null != videoView) {
					startPlayback();
					firstPlay = false;
				}

				// While DLNA is active, the DLNA controller plays the video and the local toggle
				// is skipped.
				if (DLNAController.mIsDLNA) {// 是dlna就直接出来
					DLNAController.getInstance(this).onClickPlay();
					return;
				}

				if (null != playPauseHelper) {
					playPauseHelper.doClick();
				}
			}

		}
	}

	/**
	 * The username is trimmed here but not in playVideo.
	 */
	private void requestInfo() {
		String username = SharedPrefsUtil.get(this, "userInfo", "username",
				"").toString().trim();
		RequestParams params = new RequestParams("UTF-8");
		params.addHeader("Content-Type", "application/json");

		// Each placeholder word is swapped for its value by plain text replacement. initData turns
		// every null extra into an empty string before this runs, so these fields never pass null
		// to replace; an empty value leaves its query parameter present but blank.
		String url = AppConstants.URL_VIDEO_INFO;

		// The replacements run in this order, so any inserted value that contains a later
		// placeholder word is replaced again by that later step.
		url = url.replace("partnumber", part);
		url = url.replace("typenumber", typeNumber);
		url = url.replace("levalnumber", levelNumber);
		url = url.replace("phonenumber", username);
		url = url.replace("versionnumber",
				AndroidUtil.getVersionName(this));
		url = url.replace("imienumber",
				DeviceUtil.getDeviceId(this));

		// The response goes to VideoListCallback, which is given this activity and the same
		// database helper.
		dbHelper.request(url, params, VideoListResponse.class,
				new VideoListCallback(this, dbHelper));
	}

	/**
	 * Restarts the player's current list entry at its saved position. It does nothing when the
	 * player has no list or an empty one, for example before the first play.
	 */
	private void resumePlayback() {
		VDVideoListInfo listInfo = videoView.getListInfo();
		if (listInfo != null && listInfo.getVideoListSize() > 0) {
			int currInfoIndex = listInfo.mIndex;
			VDVideoInfo info = listInfo.getCurrInfo();
			if (info != null) {
				long startPos = info.mVideoPosition;
				videoView.play(currInfoIndex, startPos);
			}
		}
	}

	/**
	 * Builds a one-entry list from title, videoUrl and a fixed video id, opens it in videoView and
	 * plays index 0.
	 */
	private void startPlayback() {
		Logger.logDebug("panda", "准备播放" + videoUrl);

		VDVideoInfo vInfo_realvideo = new VDVideoInfo();
		VDVideoListInfo vListInfo_realvideo = new VDVideoListInfo();

		vInfo_realvideo.mTitle = title;
		vInfo_realvideo.mVideoId = "7538012841";
		vInfo_realvideo.mPlayUrl = videoUrl;

		vListInfo_realvideo.addVideoInfo(vInfo_realvideo);
		videoView.open(this, vListInfo_realvideo);
		videoView.play(0);

		Logger.logDebug("panda", "开始播放");
	}

	@Override
	public void initViews() {
		// initData reads the views and dbHelper assigned here, so this has to run before it.
		firstPlay = true;
		initInfoViews();
		// The player is given its parent layout as its container.
		videoView = (VDVideoView) findViewById(R.id.view_video);
		// Looked up inside the player's own view tree, which is why initData checks it for null
		// before attaching a listener.
		playButton = (ImageView) videoView.findViewById(R.id.playerBtn1);
		videoView.setVDVideoViewContainer((ViewGroup) videoView.getParent());
		playPauseHelper = new VDPlayPauseHelper(this);
		dbHelper = new DataManager<>(this,
				"pangda.db", 1);
	}

	@Override
	public void initData() {
		intent = getIntent();
		levelNumber = intent.getStringExtra("levalnumber");
		typeNumber = intent.getStringExtra("typenumber");
		typeNumberCh = intent.getStringExtra("typenumberch");

		videoUrl = intent.getStringExtra("url_video");
		title = intent.getStringExtra("title2");
		part = intent.getStringExtra("part");

		if (StringUtil.isEmpty(levelNumber))
			levelNumber = "";
		if (StringUtil.isEmpty(typeNumber))
			typeNumber = "";
		if (StringUtil.isEmpty(typeNumberCh))
			typeNumberCh = "";
		if (StringUtil.isEmpty(videoUrl))
			videoUrl = "";
		if (StringUtil.isEmpty(title))
			title = "";
		if (StringUtil.isEmpty(part))
			part = "2";

		// The row for the current type is hidden and the other two are shown; "new" shows all
		// three. Example: "jijing" hides rel_about and shows rel_about2 and rel_about3. An empty
		// or unknown type keeps the rows as the layout defines them.
		if (StringUtil.isNotEmpty(typeNumber)) {
			switch (typeNumber) {

			case "new":
				aboutLayout1.setVisibility(View.VISIBLE);
				aboutLayout2.setVisibility(View.VISIBLE);
				aboutLayout3.setVisibility(View.VISIBLE);

				aboutTitle2.setText("机经讲解(2016年5-8月)");
				aboutTitle2_2.setText("考官示范(2016年9-12月)");
				aboutTitle2_3.setText("更多思路(2016年5-8月)");
				break;

			case "jijing":
				aboutLayout1.setVisibility(View.GONE);
				aboutLayout2.setVisibility(View.VISIBLE);
				aboutLayout3.setVisibility(View.VISIBLE);

				aboutTitle2_2.setText("考官示范(2016年9-12月)");
				aboutTitle2_3.setText("更多思路(2016年5-8月)");
				break;

			case "waijiao":
				aboutLayout1.setVisibility(View.VISIBLE);
				aboutLayout2.setVisibility(View.GONE);
				aboutLayout3.setVisibility(View.VISIBLE);

				aboutTitle2.setText("机经讲解(2016年5-8月)");
				aboutTitle2_3.setText("更多思路(2016年5-8月)");
				break;

			case "silu":
				aboutLayout1.setVisibility(View.VISIBLE);
				aboutLayout2.setVisibility(View.VISIBLE);
				aboutLayout3.setVisibility(View.GONE);

				aboutTitle2.setText("机经讲解(2016年5-8月)");
				aboutTitle2_2.setText("考官示范(2016年9-12月)");
				break;

			}
		}

		// Example: with no typenumberch extra and no part extra, this reads " - Part2".
		infoTitle2.setText(typeNumberCh + " - Part" + part);
		titleText.setText(typeNumberCh);

		// The part value gets a "part" prefix, so part "2" matches rows stored as "part2". Only
		// the first match is bound.
		List<VideoInfoItem> videoInfoItems = dbHelper.query(VideoInfoItem.class,
				"part", "part" + part, "type", typeNumber, "yasiid",
				levelNumber);

		if (null != videoInfoItems && videoInfoItems.size() > 0) {
			bindQuestion(videoInfoItems.get(0));
		}

		// The cached item is bound before this request is sent.
		requestInfo();
		if (null != playButton) {
			playButton.setOnClickListener(new VideoRefreshListener(this));
		}
		playImage.setOnClickListener(new VideoRetryListener(this));
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_video);
	}

	/**
	 * Handles the "see question" text and the three related rows.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_info_see1question:
			Logger.logDebug("panda", "click 查看题目");
			if (question == null)
				return;

			// For part1 the category id goes in the levalnumber extra; for part2 the item id does.
			Intent intent = new Intent();
			if (StringUtil.isNotEmpty(question.getPart())) {
				if (question.getPart().equals("part1")) {
					intent.setClass(this, JijingPart1ContentActivity.class);
					intent.putExtra("levalnumber", question.getCateid());
				} else if (question.getPart().equals("part2")) {
					intent.setClass(this, JijingPart2ContentActivity.class);
					intent.putExtra("levalnumber", question.getId());
				}
			}

			// When the screen has no title, getCategoryname_e() of the bound item is used instead.
			if (StringUtil.isNotEmpty(title))
				intent.putExtra("title", title);
			else
				intent.putExtra("title", question.getCategoryname_e());

			startActivity(intent);
			break;

		case R.id.rel_about:
			// With no item bound, an empty URL is passed and the new screen still opens.
			openAnswers(question == null ? "" : question.getAnswers_jijing(), "jijing");
			break;

		case R.id.rel_about2:
			openAnswers(question == null ? "" : question.getAnswers_waijiao(),
					"waijiao");
			break;

		case R.id.rel_about3:
			openAnswers(question == null ? "" : question.getAnswers_silu(), "silu");
			break;

		default:
			Logger.logDebug("panda", "click default");
			break;
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Orientations other than landscape and portrait leave the full-screen state as it is.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			videoView.setIsFullScreen(true);
			LogS.e("VDVideoFullModeData", "onConfigurationChanged---横屏");
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			videoView.setIsFullScreen(false);
			LogS.e("VDVideoFullModeData", "onConfigurationChanged---竖屏");
		}
	}

	@Override
	protected void onDestroy() {
		// The player is released before the base class tears down the activity.
		videoView.release(false);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The player sees each key first. Only keys it does not consume reach the default
		// handling.
		if (!videoView.onVDKeyDown(keyCode, event)) {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The player is paused after the base class's pause handling has run.
		videoView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On the first resume nothing plays, because no list has been opened yet.
		resumePlayback();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The player is stopped after the base class's stop handling.
		videoView.onStop();
	}

}
