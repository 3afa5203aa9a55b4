package com.bratedor.panda.adapter;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.bratedor.panda.entity.AudioRecordState;

/**
 * When the question recording finishes playing, releases its player, sets audition back to
 * FLAG_NORMAL and redraws. The bean is the one the player was created for, taken when the listener is made.
 */
class QuestionAudioCompletionListener implements
		OnCompletionListener {
	final AudioClickListener owner;
	final AudioRecordState bean;
	QuestionAudioCompletionListener(AudioClickListener owner){
		this.owner = owner;
		this.bean = owner.bean;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (bean != null) {
			bean.destroyMediaPlayerAudio();
			bean.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
			owner.adapter.notifyDataSetChanged();
		}
	}
}
