/*
 * Handles MediaPlayer errors by logging them, handing them to the CachePlayer, then resetting the
 * player.
 */
package com.ralvenor.lrmlibrary.data;

import android.media.MediaPlayer;

import com.ralvenor.lrmlibrary.log.Logger;

class ErrorListener implements MediaPlayer.OnErrorListener {
    final CachePlayer cachePlayer;

    ErrorListener(CachePlayer cachePlayer) {
        this.cachePlayer = cachePlayer;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.error("vdolibrary","hasCacheMethod onError mp="+mp+",what="+what+",extra="+extra);
        cachePlayer.onError(mp,what,extra);
        try{
            mp.reset();
        }catch (RuntimeException e){
            e.printStackTrace();
        }
        // Returning false marks the error as unhandled; under Android's MediaPlayer contract the
        // completion listener then fires.
        return false;
    }
}
