/*
 * One listener shared by a controller's views, dispatching on view id. The audition and record
 * ids, including the answer ones, only show a toast. The two play ids toggle: if the item's flag
 * says it is playing they pause the controller, otherwise they download and play the bound URL.
 * Ids not listed do nothing.
 */
package com.bratedor.panda.util;

import android.view.View;

import com.bratedor.panda.R;
import com.ralvenor.lrmlibrary.util.AppUtils;

/**
 * Desc: 播放控制器点击监听
 */
class PlayClickListener implements View.OnClickListener {
    final AudioPlayerController owner;

    PlayClickListener(AudioPlayerController controller) {
        owner = controller;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_audition_qq:
                AppUtils.showToast("播放我的录音");
                break;
            case R.id.img_record_qq:
                AppUtils.showToast("录音");
                break;
            case R.id.img_play_qq:
                AppUtils.showToast("播放名师音频");
                // With no item bound, a play click shows only the toast.
                if (owner.item != null) {
                    // Whether to pause or start is decided by the item's flag, not by the
                    // controller's mediaPlayer.
                    if (owner.item.isIng_play()) {
                        owner.pauseAudio();
                    } else {
                        owner.downloadAndPlay();
                    }

                }
                break;
            case R.id.img_answer_audition_qq:
                AppUtils.showToast("answer播放我的录音");
                break;
            case R.id.img_answer_record_qq:
                AppUtils.showToast("answer录音");
                break;
            case R.id.img_answer_play_qq:
                AppUtils.showToast("answer播放名师音频");
                if (owner.item != null) {
                    // The answer button reads the answer flag but calls the same pause and
                    // download methods, so it plays the single URL given to bindViews.
                    if (owner.item.isIng_play_answer()) {
                        owner.pauseAudio();
                    } else {
                        owner.downloadAndPlay();
                    }
                }
                break;
        }
    }
}
