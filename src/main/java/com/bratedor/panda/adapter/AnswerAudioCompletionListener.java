package com.bratedor.panda.adapter;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.bratedor.panda.entity.AudioRecordState;

/**
 * When the answer recording finishes playing, releases its player, sets answer audition back to
 * FLAG_NORMAL and redraws. The bean is the one the player was created for, taken when the listener is made.
 */
class AnswerAudioCompletionListener implements
		OnCompletionListener {
	final AudioClickListener owner;
	final AudioRecordState bean;
	AnswerAudioCompletionListener(AudioClickListener owner){
		this.owner = owner;
		this.bean = owner.bean;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (bean != null) {
			bean.destroyMediaPlayerAnswerAudio();
			bean.setIng_playmyaudio_answer(AudioRecordState.FLAG_NORMAL);
			owner.adapter.notifyDataSetChanged();
		}
	}
}
