package com.bratedor.panda.ui;

import android.media.MediaPlayer;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.AudioRecordState;

/**
 * 听自己声音的播放status回调
 */
class JijingAudioCompletionListener implements MediaPlayer.OnCompletionListener {
	final JijingPart2ContentActivity activity;
	final AudioRecordState audioItem;

	JijingAudioCompletionListener(JijingPart2ContentActivity activity, AudioRecordState audioItem) {
		this.activity = activity;
		this.audioItem = audioItem;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// ing_playmyaudio is FLAG_NORMAL when idle and FLAG_PLAYING while playing. It is reset to
		// FLAG_NORMAL so the next tap on auditionImage starts playback again.
		if (null != audioItem) {
			// 在播放完成后置空player变量,并将ing_playmyaudio设置为FLAG_NORMAL
			audioItem.destroyMediaPlayerAudio();
			audioItem.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);

			activity.auditionImage.setImageResource(R.drawable.audition_image_selector);
		}
	}
}
