package com.bratedor.panda.adapter;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

/**
 * When the question recording finishes playing, releases its player, sets audition back to 1 and
 * redraws. owner.bean is read when playback ends.
 */
class QuestionAudioCompletionListener implements
		OnCompletionListener {
	final AudioClickListener owner;
	QuestionAudioCompletionListener(AudioClickListener owner){
		this.owner = owner;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (owner.bean != null) {
			owner.bean.destroyMediaPlayerAudio();
			owner.bean.setIng_playmyaudio(1);
			owner.adapter.notifyDataSetChanged();
		}
	}
}
