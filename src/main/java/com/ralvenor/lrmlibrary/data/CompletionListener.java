/*
 * Forwards MediaPlayer completion events to the held CachePlayer, passing the finished player
 * through unchanged.
 */
package com.ralvenor.lrmlibrary.data;

import android.media.MediaPlayer;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final CachePlayer cachePlayer;

    CompletionListener(CachePlayer cachePlayer) {
        this.cachePlayer = cachePlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        cachePlayer.onCompletion(mp);
    }
}
