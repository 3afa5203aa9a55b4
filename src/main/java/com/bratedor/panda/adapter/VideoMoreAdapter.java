/*
 * List adapter for lesson videos that owns one video player view shared by all rows. The
 * constructor inflates the player layout once and registers the adapter with the activity's video
 * controller for frame-ad, insert-ad and playlist callbacks. On the first bind of position 0 the
 * player goes into that row's frame. Later taps, handled by VideoItemClickListener, move it into
 * the tapped row and set the selected flag that convert reads to hide or show each row's thumbnail
 * and play icon.
 */
package com.bratedor.panda.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.LessonItem;
import com.bratedor.panda.util.AppConstants;
import com.bratedor.panda.util.ImageOptions;
import com.sina.sinavideo.sdk.VDVideoExtListeners;
import com.sina.sinavideo.sdk.VDVideoView;
import com.sina.sinavideo.sdk.VDVideoViewController;
import com.sina.sinavideo.sdk.data.VDVideoInfo;
import com.sina.sinavideo.sdk.widgets.playlist.VDVideoPlayListContainer;
import com.ralvenor.lrmlibrary.adapter.BaseItemAdapter;
import com.ralvenor.lrmlibrary.adapter.ViewHolder;
import com.ralvenor.lrmlibrary.image.ImageLoaderManager;
import com.ralvenor.lrmlibrary.log.Logger;

import java.util.ArrayList;

public class VideoMoreAdapter extends BaseItemAdapter<LessonItem> implements VDVideoExtListeners.OnVDVideoFrameADListener,
		VDVideoExtListeners.OnVDVideoInsertADListener, VDVideoExtListeners.OnVDVideoPlaylistListener {

	// 定义上下文
	Activity activity;

	/**
	 * Package-visible so the click listener can clear and set selection flags; the constructor
	 * replaces it with the list passed in, the same list the base adapter receives.
	 */
	ArrayList<LessonItem> items = new ArrayList<>();

	/**
	 * Root of the inflated player layout; it is moved between rows rather than inflated for each
	 * row.
	 */
	private View rootView;
	VDVideoView videoView;
	private VDVideoPlayListContainer playlistContainer;

	/**
	 * Set by the first bind of position 0, so rebinding row 0 later does not pull the player back
	 * from another row.
	 */
	private boolean viewAttached = false;

	public VideoMoreAdapter(Activity activity, ArrayList<LessonItem> items, int layoutId) {
		super(activity, items, layoutId);

		// 初始化上下文
		this.activity = activity;

		this.items = items;


		Logger.logDebug("panda","videoMore.list="+items.size());


		rootView = LayoutInflater.from(activity).inflate(R.layout.video_layout, null);
		videoView = (VDVideoView)rootView.findViewById(R.id.vv1);
		// The player is given its own parent inside the inflated layout as its container.
		videoView.setVDVideoViewContainer((ViewGroup)videoView.getParent());

		playlistContainer = (VDVideoPlayListContainer)rootView.findViewById(R.id.playlist1);

		registerAdListeners();

	}

	private void loadThumbnail(ImageView imageItem, String url) {
		ImageLoaderManager cacheManager = ImageLoaderManager.getInstance(AppConstants.CACHE_DIR);
		cacheManager.displayImage(url, imageItem, null, ImageOptions.getVideoOptions());
	}

	private void registerAdListeners() {
		// Registration is skipped when the controller lookup returns null.
		if (VDVideoViewController.getInstance(activity) != null) {
			VDVideoViewController.getInstance(activity).getExtListener().setFrameADListener(this);
			VDVideoViewController.getInstance(activity).getExtListener().setInsertADListener(this);
			VDVideoViewController.getInstance(activity).getExtListener().setPlaylistListener(this);
		}
	}

	protected View getRootView() {
		return rootView;
	}

	@Override
	public void convert(ViewHolder helper, LessonItem item, int position) {
		Logger.logDebug("panda","videoMore.convert pos=" + position + ",item=" + item);
		RelativeLayout item_layout = (RelativeLayout)helper.findView(R.id.item_layout);
		FrameLayout item_layout_video = (FrameLayout)helper.findView(R.id.video_layout);
		ImageView video_thumb = (ImageView) helper.findView(R.id.iv_video_thumb);
		LinearLayout video_play_layout = (LinearLayout) helper.findView(R.id.video_play_layout);
		ImageView video_playicon = (ImageView) helper.findView(R.id.iv_video_playicon);
		TextView title = (TextView) helper.findView(R.id.tv_title1);
		TextView title2 = (TextView) helper.findView(R.id.tv_title2);
		TextView title_father = (TextView) helper.findView(R.id.tv_title_father);

		if (null != video_playicon) {
			// A new listener is built on every bind, so it carries this row's frame, data and
			// current position.
			video_playicon.setOnClickListener(new VideoItemClickListener(this,item_layout_video,item.getTitle(),item.getVideoUrl(),position));
		}

		if (null != video_thumb) {
			loadThumbnail(video_thumb, item.getImageUrl());
		}

		title_father.setText(item.getSection());
		title.setText(item.getTitle());
		title2.setText(item.getSubtitle());

		// Selected rows hide the thumbnail and play icon; every other row shows both.
		if (item.getSelected()) {
			video_thumb.setVisibility(View.GONE);
			video_playicon.setVisibility(View.GONE);
		} else {
			video_thumb.setVisibility(View.VISIBLE);
			video_playicon.setVisibility(View.VISIBLE);
		}

		// A RuntimeException while attaching is printed, and the row still binds.
		try {
			// 首次显示第一项时，把播放器视图放入该项
			if (position == 0 && !viewAttached) {
				viewAttached = true;

				View view = getRootView();
				if (null != view && null != item_layout_video) {
					ViewGroup parent = (ViewGroup) view.getParent();

					if (null != parent) {
						// Every view in the player's current parent is removed before the player
						// is added to row 0's frame.
						parent.removeAllViews();
					}
					item_layout_video.addView(view);
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
    }

	protected Context getContext() {
		return activity;
	}

	@Override
	public void onFrameADPrepared(VDVideoInfo info) {
	}


	@Override
	public void onInsertADClick(VDVideoInfo info) {
	}

	@Override
	public void onInsertADStepOutClick(VDVideoInfo info) {
	}

	public VDVideoView getVideoView(){
		return videoView;
	}

	@Override
	public void onPlaylistClick(VDVideoInfo vdVideoInfo, int i) {
		// Plays entry i of the playlist last opened on the player.
		videoView.play(i);
	}


}
