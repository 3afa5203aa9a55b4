/*
 * Drives playback for one bound row. bindViews stores the row index, item, URL, three image views
 * and a mode, and attaches a shared PlayClickListener. Clicks call downloadAndPlay or pauseAudio,
 * and the lazily created PlayerDownloadCallback reports back by setting mediaPlayer and calling
 * playAudio or notifyListener. A PlayStateListener receives the playing state together with which
 * index is active under MODE_FIRST or MODE_SECOND, and release stops the player and cancels any
 * running download.
 */
package com.bratedor.panda.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.bratedor.panda.entity.AudioRecordState;
import com.ralvenor.lrmlibrary.data.CachePlayer;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.FileNameUtil;

/**
 * Desc: 播放语音控制器
 */
public class AudioPlayerController {
    private Context context;
    /**
     * Index and mode stay -1 until bindViews, so a notification sent earlier reports position -1
     * and mode -1.
     */
    private int index = -1, mode = -1;
    /**
     * The item and mediaPlayer fields are package-private so that PlayClickListener can read the
     * item and PlayerDownloadCallback can set the player.
     */
    AudioRecordState item;

    MediaPlayer mediaPlayer;

    private PlayClickListener clickListener;
    private CachePlayer downloader;
    private ImageView auditionView, recordView, playView;

    private PlayStateListener listener;

    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    private String audioUrl = "";

    public AudioPlayerController(Context context) {
        this.context = context;
        // The click listener is made here, and bindViews only replaces it if it is null, so all
        // bound views share one instance.
        clickListener = new PlayClickListener(this);
    }

    void notifyListener(boolean isPlay) {
        if (listener != null) {
            listener.onPlayingChanged(isPlay, index, mode);
        }
    }

    /**
     * The downloader is created on the first call and reused afterwards, so release can still
     * reach its player and HTTP handler.
     */
    final void downloadAndPlay() {
        if (downloader == null) {
            downloader = new PlayerDownloadCallback(this);
        }
        // audioUrl is "" until bindViews sets it, so calling this earlier derives a file name from
        // an empty URL.
        String fileName = FileNameUtil.fromUrl(audioUrl);
        downloader.loadAndPlay(context, AppConstants.DOWNLOAD_MODE, AppConstants.MEDIA_DIR,
                AppConstants.MEDIA_DIR + fileName, audioUrl, AppConstants.DB_NAME, AppConstants.DOWNLOAD_MODE);
    }

    /**
     * Runs when the callback reports a start. It announces playing and then names the active list;
     * for example, MODE_SECOND with index 3 sends first -1 and second 3, which clears the other
     * list's highlight.
     */
    final void playAudio() {
        Logger.logDebug(AppConstants.LOG_TAG, "播放时mediaplayer=" + mediaPlayer);
        notifyListener(true);
        if (listener != null) {
            switch (mode) {
                case MODE_FIRST:
                    listener.onFirstIndexChanged(index);
                    listener.onSecondIndexChanged(-1);
                    break;
                case MODE_SECOND:
                    listener.onFirstIndexChanged(-1);
                    listener.onSecondIndexChanged(index);
                    break;
                default:
                    Logger.error(AppConstants.LOG_TAG, "flag is not in range");
                    break;
            }
        }

    }

    /**
     * Pausing happens only when a player exists and is playing, so otherwise the listener hears
     * nothing.
     */
    final void pauseAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            notifyListener(false);
        }
    }


    /**
     * Steps run in this order: pause if playing, stop, release, drop the reference, then reset the
     * downloader's player. An exception skips the rest of this block but is only printed, so the
     * cancel and notify below still run.
     */
    public void release() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.pause();
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                // In the shown code only the downloader's callback sets mediaPlayer, so the
                // downloader exists whenever this line is reached.
                downloader.resetPlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The download is cancelled only when a handler exists and is not already cancelled.
        if (downloader != null && downloader.getHttpHandler() != null && !(downloader.getHttpHandler().isCancelled())) {
            downloader.getHttpHandler().cancel();
        }
        // The listener is told playback stopped even if nothing was playing.
        notifyListener(false);
    }


    /**
     * Rebinding swaps the target row, URL and views without stopping current playback, so call
     * release first if the old audio must end.
     */
    public void bindViews(int position, AudioRecordState item, String audioUrl, ImageView auditionView, ImageView recordView, ImageView playView, int mode) {
        this.index = position;
        this.item = item;
        this.audioUrl = audioUrl;
        this.auditionView = auditionView;
        this.recordView = recordView;
        this.playView = playView;
        this.mode = mode;

        if (clickListener == null) {
            clickListener = new PlayClickListener(this);
        }
        auditionView.setOnClickListener(clickListener);
        recordView.setOnClickListener(clickListener);
        playView.setOnClickListener(clickListener);
        // Tells the listener the newly bound position starts out not playing.
        notifyListener(false);
    }


    public void setListener(PlayStateListener listener) {
        this.listener = listener;
    }
}
