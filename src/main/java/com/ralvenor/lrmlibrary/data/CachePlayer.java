/*
 * Abstract audio player that is itself a download callback. loadAndPlay either replays a held
 * player, plays an existing file, reports no network, or downloads and then plays through
 * MediaDownloadCallback. Listener objects route MediaPlayer events to onPrepared, onCompletion and
 * onError, which call the subclass hooks. The mediaPlayer field is the shared state, and
 * resetPlayer releases and clears it.
 */
package com.ralvenor.lrmlibrary.data;

import android.content.Context;
import android.media.MediaPlayer;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ralvenor.lrmlibrary.net.NetworkUtil;

import java.io.File;
import java.io.IOException;

/**
 * 带缓存的音频播放：音频只下载一次到媒体目录，之后都从文件播放。
 * 下载的各个阶段回调RequestCallBack的方法，播放的各个阶段回调onMedia*等方法，都在主线程。
 */
public abstract class CachePlayer extends RequestCallBack<File> {
    MediaPlayer mediaPlayer;
    private HttpHandler<File> httpHandler;

    /**
     * 播放url的音频。本对象已有播放器时重播它；filePath已存在时直接播放；否则有网络时先下载到filePath
     * （目录mediaDir不存在时创建），下载成功后播放，无网络时回调onNetworkError。
     * @param mode 调用方都传1（先下载再播放）
     * @param dbName 调用方传入的数据库名，与dbVersion一样不影响播放
     */
    public void loadAndPlay(Context context, int mode, String mediaDir, String filePath, String url,
                            String dbName, int dbVersion) {
        // Order matters: a held player wins even if filePath differs, and the file check comes
        // before the network check, so cached audio plays offline.
        if (mediaPlayer != null) {
            startPlayer(mediaPlayer);
        } else if (new File(filePath).exists()) {
            play(filePath);
        } else if (!NetworkUtil.isNetworkAvailable(context)) {
            onNetworkError();
        } else {
            // mkdirs returns false when the directory already exists, and that result is ignored;
            // the download writes to filePath.
            new File(mediaDir).mkdirs();
            // The handle is kept so callers can reach the running download through getHttpHandler.
            httpHandler = DataManager.getHttpUtils().download(url, filePath, new MediaDownloadCallback(this));
        }
    }

    /**
     * 从文件创建播放器，准备好后开始播放（见PreparedListener）
     */
    void play(String filePath) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        onPlayerCreated(mediaPlayer);
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放一个已有的播放器（从暂停处继续，播完的从头开始），然后回调onReplay
     */
    public void startPlayer(MediaPlayer player) {
        // The passed player becomes the held one, so a later resetPlayer releases it.
        mediaPlayer = player;
        try {
            player.start();
            // onReplay runs only when start did not throw.
            onReplay();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放本对象的播放器，下次loadAndPlay时重新创建
     */
    public void resetPlayer() {
        // Calling this twice does nothing the second time, since the field is already null.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * @return 当前下载的句柄，未下载过时为null
     */
    public HttpHandler<File> getHttpHandler() {
        return httpHandler;
    }

    void onPrepared(MediaPlayer mp) {
        onMediaStartFirst(mp);
    }

    void onCompletion(MediaPlayer mp) {
        onMediaCompletion(mp);
    }

    void onError(MediaPlayer mp, int what, int extra) {
        onMediaError(mp, what, extra);
    }

    public abstract void onNetworkError();

    public abstract void onMediaCompletion(MediaPlayer mp);

    /**
     * 新建的播放器准备好并开始播放时调用
     */
    public void onMediaStartFirst(MediaPlayer mp) {
    }

    /**
     * 新建播放器后、设置数据源之前调用
     */
    public void onPlayerCreated(MediaPlayer mp) {
    }

    public void onMediaError(MediaPlayer mp, int what, int extra) {
    }

    /**
     * 已有的播放器再次开始播放时调用
     */
    public void onReplay() {
    }
}
