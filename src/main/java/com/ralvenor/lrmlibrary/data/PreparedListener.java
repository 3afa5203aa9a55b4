/*
 * On prepare, starts the CachePlayer's own mediaPlayer field rather than the mp argument, and only
 * then passes that player to CachePlayer.onPrepared.
 */
package com.ralvenor.lrmlibrary.data;

import android.media.MediaPlayer;

import com.ralvenor.lrmlibrary.log.Logger;

class PreparedListener implements MediaPlayer.OnPreparedListener {
    final CachePlayer cachePlayer;

    PreparedListener(CachePlayer cachePlayer) {
        this.cachePlayer = cachePlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Logger.logDebug("panda","onPrepared mp="+mp+",mediaPlayer="+cachePlayer.mediaPlayer);
        // A RuntimeException from start() is swallowed, and the onPrepared notification is then
        // skipped.
        try {
            if(cachePlayer.mediaPlayer!=null){
                cachePlayer.mediaPlayer.start();
                cachePlayer.onPrepared(cachePlayer.mediaPlayer);
            }
        }catch (RuntimeException e){
            e.printStackTrace();
        }
    }
}
