/*
 * CachePlayer subclass that downloads an audio URL into MEDIA_DIR, plays it, and keeps an
 * AudioRecordState's players and playing flags in step. playWithAdapter or playWithImage first
 * record the target item, a TYPE_ value and an adapter or image view, and only then start
 * loadAndPlay. onMediaStartFirst stores the started MediaPlayer on the item, and onMediaCompletion
 * later destroys that same player, clears the flag and refreshes the list or the image. Network
 * and download failures show a toast; the other callbacks only log.
 */
package com.bratedor.panda.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.bratedor.panda.R;
import com.bratedor.panda.entity.AudioRecordState;
import com.ralvenor.lrmlibrary.data.CachePlayer;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.FileNameUtil;

import java.io.File;

public class AudioDownloadCallback extends CachePlayer {

    /**
     * TYPE_PLAY and TYPE_IMAGE both use the item's main play slot, while TYPE_ANSWER uses its
     * separate answer slot.
     */
    public static final int TYPE_PLAY = 0;
    public static final int TYPE_ANSWER = 1;
    public static final int TYPE_IMAGE = 2;

    private Context context;
    /**
     * The type starts at -1, so a completion that arrives before any play call matches no branch
     * and changes nothing.
     */
    private int type = -1;
    private AudioRecordState item;
    private ImageView imageView;
    /**
     * The adapter and image view are never cleared. If playWithImage follows playWithAdapter, the
     * earlier adapter is still held and would be notified by a later TYPE_PLAY completion.
     */
    private BaseAdapter adapter;

    public AudioDownloadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onNetworkError() {
        AppUtils.showToast("网络错误");
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        Logger.logDebug(AppConstants.LOG_TAG, "download onLoading total=" + total + ",current=" + current + ",isUploading=" + isUploading);
    }

    @Override
    public void onMediaCompletion(MediaPlayer mp) {
        Logger.logDebug(AppConstants.LOG_TAG, "download onMediaCompletion");
        // The branch is chosen by the type given in the most recent play call, not by the
        // MediaPlayer that finished.
        if (type == TYPE_PLAY) {
            if (item != null) {
                item.destroyMediaPlayerPlay();
                item.setIng_play(false);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        } else if (type == TYPE_ANSWER) {
            if (item != null) {
                item.destroyMediaPlayerAnswerPlay();
                item.setIng_play_answer(false);
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        } else if (type == TYPE_IMAGE) {
            // TYPE_IMAGE frees the same play slot as TYPE_PLAY, but it resets the image to the
            // play drawable instead of refreshing an adapter.
            if (item != null) {
                item.destroyMediaPlayerPlay();
                item.setIng_play(false);
                if (imageView != null)
                    imageView.setImageResource(R.drawable.play_image_selector);
            }
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        AppUtils.showToast("下载失败");
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        Logger.logDebug(AppConstants.LOG_TAG, "download success");
    }

    @Override
    public void onStart() {
        Logger.logDebug(AppConstants.LOG_TAG, "download start");
    }

    @Override
    public void onMediaStartFirst(MediaPlayer mp) {
        Logger.logDebug(AppConstants.LOG_TAG, "download onMediaStartFirst");
        // Only TYPE_ANSWER stores the player in the answer slot; any other type with an item uses
        // the play slot. This mirrors onMediaCompletion, so the slot filled here is the one
        // destroyed later.
        if (item != null && type == TYPE_ANSWER) {
            item.setMediaPlayer_answer_play(mp);
        } else if (item != null) {
            item.setMediaPlayer_play(mp);
        }
    }

    /**
     * Item, type and adapter are assigned before loadAndPlay starts so that the callbacks it
     * triggers read the new target.
     */
    public void playWithAdapter(String url, AudioRecordState item, int type, BaseAdapter adapter) {
        this.item = item;
        this.type = type;
        this.adapter = adapter;
        // The local file is MEDIA_DIR plus a name derived from the URL, for example MEDIA_DIR +
        // "a.mp3".
        final String fileName = FileNameUtil.fromUrl(url);
        // The arguments here match playWithImage and AudioPlayerController.downloadAndPlay:
        // context, mode, folder, full file path, URL, database name and mode again.
        loadAndPlay(context, AppConstants.DOWNLOAD_MODE, AppConstants.MEDIA_DIR, AppConstants.MEDIA_DIR + fileName, url, AppConstants.DB_NAME, AppConstants.DOWNLOAD_MODE);
    }

    public void playWithImage(String url, AudioRecordState item, int type, ImageView imageView) {
        this.item = item;
        this.type = type;
        this.imageView = imageView;
        final String fileName = FileNameUtil.fromUrl(url);
        loadAndPlay(context, AppConstants.DOWNLOAD_MODE, AppConstants.MEDIA_DIR, AppConstants.MEDIA_DIR + fileName, url, AppConstants.DB_NAME, AppConstants.DOWNLOAD_MODE);
    }

}
