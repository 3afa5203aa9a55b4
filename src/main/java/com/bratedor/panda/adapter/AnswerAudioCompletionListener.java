package com.bratedor.panda.adapter;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

/**
 * When the answer recording finishes playing, releases its player, sets answer audition back to 1
 * and redraws. owner.bean is read at completion time.
 */
class AnswerAudioCompletionListener implements
		OnCompletionListener {
	final AudioClickListener owner;
	AnswerAudioCompletionListener(AudioClickListener owner){
		this.owner = owner;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (owner.bean != null) {
			owner.bean.destroyMediaPlayerAnswerAudio();
			owner.bean.setIng_playmyaudio_answer(1);
			owner.adapter.notifyDataSetChanged();
		}
	}
}
