/*
 * Demo screen for the library. initData builds three things: a button list whose row position
 * picks an action in onItemClick, an image list with refresh and load-more, and a side menu.
 * initListeners wires the clicks, the tab demo button and the soft-keyboard listener. All network
 * URLs are host plus a path constant.
 */
package com.ralvenor.lrmlibrary.test;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.ralvenor.lrmlibrary.BaseGeneralActivity;
import com.ralvenor.lrmlibrary.LayoutIds;
import com.ralvenor.lrmlibrary.ViewIds;
import com.ralvenor.lrmlibrary.adapter.OnItemClickListener;
import com.ralvenor.lrmlibrary.callback.Callback;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;
import com.ralvenor.lrmlibrary.task.ExecutorTask;
import com.ralvenor.lrmlibrary.util.AppConstants;
import com.ralvenor.lrmlibrary.widght.ViewClickHandler;
import com.ralvenor.lrmlibrary.widght.vdoCustomListView;
import com.ralvenor.lrmlibrary.widght.vdoSoftKeyBoardSatusView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 库的演示界面：按钮列表（下载进度、播放音频、上传、观察者、看大图）、图片列表（下拉刷新、加载更多）、
 * 软键盘弹出时滚动和延时任务、侧滑菜单（链接）、标签页
 */
public class MainActivity extends BaseGeneralActivity implements ViewClickHandler, OnItemClickListener<ListItem> {
	//演示用的服务器（图片、音频和上传），默认是本机的服务器（server.ApiServer），测试时指向测试的服务器
	static String host = "http://127.0.0.1:8080";
	/**
	 * Paths appended to host for the list images, the audio and the upload request.
	 */
	static final String IMAGE_PATH = "/media/img/item.png";
	static final String AUDIO_PATH = "/media/audio/p1q.mp3";
	static final String UPLOAD_PATH = "/api.php?c=user&a=updateuserinfo";
	//下载的文件，上传的也是它
	static final String DOWNLOAD_FILE = AppConstants.TEST_DIR + "download.mp3";
	//播放的音频（下载一次后从文件播放）
	static final String AUDIO_FILE = AppConstants.TEST_DIR + "audio.mp3";
	/**
	 * Shared by the upload DataManager and the cached audio player.
	 */
	private static final String DB_NAME = "test.db";
	/**
	 * The array index equals the position handled in onItemClick, so reordering entries changes
	 * which action each row runs.
	 */
	private static final String[] BUTTONS = {"下载", "播放音频", "上传", "观察者", "看大图", "看大图(旧)"};
	//侧滑菜单：第5项打开源码，第7项打开应用商店
	private static final String[] MENU = {"菜单一", "菜单二", "菜单三", "菜单四", "源码", "菜单六", "去评分"};

	/**
	 * Package-private: LoggingCachePlayer stores the created player here and onDestroy releases
	 * it.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Package-private so RowDownloadCallback can pass it on to update the progress bar of its row.
	 */
	ListView buttonListView;
	private vdoCustomListView listView;
	private SwipeRefreshLayout refreshLayout;
	private ListView menuView;
	private EditText editText;
	private Callback observer;
	private LoggingCachePlayer audioPlayer;
	private DataManager<ListResult> dataManager;

	@Override
	public void initLayout() {
		setContentView(LayoutIds.vdo_activity_main);
	}

	@Override
	public void initViews() {
		buttonListView = (ListView) findViewById(ViewIds.listView);
		listView = (vdoCustomListView) findViewById(ViewIds.listview);
		refreshLayout = (SwipeRefreshLayout) findViewById(ViewIds.swiperefreshview);
		menuView = (ListView) findViewById(ViewIds.navdrawer);
		editText = (EditText) findViewById(ViewIds.editText1);
	}

	@Override
	public void initData() {
		List<ListItem> buttons = new ArrayList<ListItem>();
		for (String text : BUTTONS) {
			ListItem item = new ListItem(this);
			item.setText(text);
			buttons.add(item);
		}
		ButtonListAdapter buttonAdapter = new ButtonListAdapter(this, this, buttons, LayoutIds.vdo_test_listview_item_part);
		buttonAdapter.setListener(this);
		buttonListView.setAdapter(buttonAdapter);

		List<ListItem> images = new ArrayList<ListItem>();
		// Ten demo rows that all load the same image URL.
		for (int i = 0; i < 10; i++) {
			ListItem item = new ListItem(this);
			item.setText("item" + i);
			item.setImageUrl(host + IMAGE_PATH);
			images.add(item);
		}
		ImageListAdapter imageAdapter = new ImageListAdapter(this, this, images, LayoutIds.vdo_test_listview_item1, listView);
		listView.setAdapter(imageAdapter);
		// ListLoader gets the same images list and adapter instances that this list view shows.
		new ListLoader<ListItem>(this, this, listView, refreshLayout, images, imageAdapter).setListeners();

		menuView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, MENU));
		observer = new ObserverLogger(this);
		audioPlayer = new LoggingCachePlayer(this);
		dataManager = new DataManager<ListResult>(this, DB_NAME, 1);
	}

	@Override
	public void initListeners() {
		listView.setOnItemClickListener(new EmptyItemClickListener(this));
		menuView.setOnItemClickListener(new StoreLinkItemClickListener(this));
		findViewById(ViewIds.button1).setOnClickListener(new TabActivityOpener(this));
		Button button = (Button) findViewById(ViewIds.btn_login);
		// This activity is passed as the ViewClickHandler, so clicks on this button end up in
		// handle.
		button.setOnClickListener(new ClickDelegate(this, this));
		// 软键盘弹出时隐藏说明文字，并滚动让按钮露出来
		MainViewHolder holder = new MainViewHolder(this, (TextView) findViewById(ViewIds.tv_logo), button,
				(ScrollView) findViewById(ViewIds.scrollView1));
		((vdoSoftKeyBoardSatusView) findViewById(ViewIds.login_soft_status_view)).setSoftKeyBoardListener(holder);
	}

	/**
	 * 软键盘下的按钮：输入的文字作为延时任务的参数
	 */
	@Override
	public void handle(View v) {
		// The text is read at click time and handed to the task as its single parameter; the
		// shared ExecutorTask executor runs it.
		new DelayedStringTask(this).executeOnExecutor(ExecutorTask.getExecutor(), editText.getText().toString());
	}

	/**
	 * 按钮列表中各行的按钮
	 */
	@Override
	public void onItemClick(ListItem item, int position) {
		switch (position) {
		case 0:
			// 下载，进度显示在本行
			new File(AppConstants.TEST_DIR).mkdirs();
			// position is passed so the callback updates the progress bar of this same row.
			DataManager.getHttpUtils().download(host + AUDIO_PATH, DOWNLOAD_FILE, new RowDownloadCallback(this, position));
			break;
		case 1:
			audioPlayer.loadAndPlay(this, 1, AppConstants.TEST_DIR, AUDIO_FILE, host + AUDIO_PATH, DB_NAME, 1);
			break;
		case 2:
			RequestParams params = new RequestParams();
			// Sends the file the download row saved, so run the download row first.
			params.addBodyParameter("file", new File(DOWNLOAD_FILE));
			dataManager.request(host + UPLOAD_PATH, params, ListResult.class, new UploadProgressCallback(this, dataManager));
			break;
		case 3:
			// Passes the row's text to the ObserverLogger.
			observer.onResult(item.getText());
			break;
		case 4:
			startActivity(new Intent(this, TestBigPicShowActivity.class));
			break;
		case 5:
			startActivity(new Intent(this, TestBigPicShowActivityDeprecated.class));
			break;
		}
	}

	/**
	 * 加载列表中的图片，失败和取消时记日志
	 */
	static void loadImage(MainActivity activity, vdoCustomListView listView, ImageView imageView, String url) {
		// The cache directory is fixed by the first getInstance call in the process, so CACHE_DIR
		// only takes effect if this call comes first.
		ImageLoaderManager.getInstance(AppConstants.CACHE_DIR).displayImage(url, imageView, new ImageLoadListener(activity), null);
	}

	@Override
	protected void onDestroy() {
		// Releasing and clearing the reference frees the player's native resources before the
		// screen goes away.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}
}
