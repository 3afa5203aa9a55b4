/*
 * Builds a MediaPlayer from a file path or from an asset and prepares it synchronously on the
 * calling thread, so each call blocks until preparation finishes or fails.
 */
package com.bratedor.panda.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ralvenor.lrmlibrary.log.Logger;

import java.io.IOException;

/**
 * 创建已准备好（未开始播放）的MediaPlayer，失败时返回null，由调用者start。
 */
public class AudioPlayerHelper {

    //本地文件，如自己的录音
    public MediaPlayer createPlayer(String filePath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.prepare();
            return player;
        } catch (IOException | RuntimeException e) {
            Logger.error("panda", "无法播放 " + filePath + ": " + e);
            // Releasing the failed player frees its native resources before null is returned.
            player.release();
            return null;
        }
    }

    //assets中的音频
    public MediaPlayer createPlayer(Context context, String assetName) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetName);
            // An asset can sit inside the package at an offset, so the source is limited to the
            // descriptor's start offset and length rather than the whole file.
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The player no longer needs the descriptor once setDataSource returns, so it is
            // closed before prepare.
            fd.close();
            player.prepare();
            return player;
        } catch (IOException | RuntimeException e) {
            Logger.error("panda", "无法播放 " + assetName + ": " + e);
            player.release();
            return null;
        }
    }
}
