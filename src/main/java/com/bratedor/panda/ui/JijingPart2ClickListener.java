/*
 * Handles the three buttons of one JijingPart2ContentActivity item: play the reference audio, play
 * back the user's own recording, and record. It tells them apart by comparing the clicked view's
 * id with playImage, auditionImage and recordImage. Each branch first flips the matching state in
 * the shared AudioRecordState (ing_play, ing_playmyaudio or ing_record). It then stops the item's
 * other two features through the activity's helpers and asks the adapter to resetPlayState. Last,
 * it picks the button icon from the new state and refreshes the adapter. The state has to be
 * settled before the icon is chosen, because the icon is read back from it.
 */
package com.bratedor.panda.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.czt.mp3recorder.MP3Recorder;
import com.bratedor.panda.R;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.util.AudioDownloadCallback;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.io.IOException;

/**
 * JijingPart2ContentActivity的点击监听
 */
class JijingPart2ClickListener implements View.OnClickListener {
	private Context context;// 上下文
	/**
	 * Address of the reference audio; when it is empty or the string "0", a click on playImage
	 * only shows a toast.
	 */
	private String url = "";
	private AudioRecordState audioItem;
	final JijingPart2ContentActivity activity;

	public JijingPart2ClickListener(JijingPart2ContentActivity activity,Context context, String url, AudioRecordState audioItem) {
		this.activity = activity;
		this.context = context;
		this.url = url;
		this.audioItem = audioItem;
	}

	@Override
	public void onClick(View v) {
		// Every branch reads or writes audioItem, so a click without it does nothing but warn.
		if (null == audioItem) {
			AppUtils.showToast("数据为空，请稍后重试");
			return;
		}

		// A null button gives -1 here, so the id comparison cannot throw; the two branches below
		// use the same guard.
		if (v.getId() == (null == activity.playImage ? -1 : activity.playImage.getId())) { // 播放事件
			Logger.logDebug("panda", "url=" + url);
			if (!StringUtil.isEmpty(url) && !url.equals("0")) {
				MediaPlayer mediaPlayer_play = audioItem.getMediaPlayer_play();
				// A second click while playing destroys the player. Otherwise an existing player
				// is restarted through startPlayer. When no player exists yet, url and playImage
				// go to AudioDownloadCallback.playWithImage.
				if(audioItem.isIng_play()){
					audioItem.destroyMediaPlayerPlay();
				} else{
					AudioDownloadCallback callback = new AudioDownloadCallback(context);
					if (null == mediaPlayer_play) {
						callback.playWithImage(url, audioItem, AudioDownloadCallback.TYPE_IMAGE, activity.playImage);
					} else {// 播放开始状态
						callback.startPlayer(mediaPlayer_play);
					}
				}
				
				// The helpers for the other two buttons run before ing_play is flipped; the
				// audition and record branches call their own counterparts in the same way.
				activity.resetAudio(audioItem);
				activity.stopRecording(audioItem);
				// The flag is flipped after the player work. For example, false before the click
				// means playback was just started, so it becomes true and the stop icon is shown
				// below.
				audioItem.setIng_play(!audioItem.isIng_play());
				if (activity.adapter != null) {
					activity.adapter.resetPlayState();// 停止所有
				}

				if (audioItem.isIng_play()) {
					activity.playImage.setImageResource(R.drawable.audio_stop);// 停止状态
				} else {
					activity.playImage.setImageResource(R.drawable.play_image_selector);// 播放状态
				}

				if (activity.adapter != null) {
					activity.adapter.notifyDataSetChanged();
				}
			} else {
				AppUtils.showToast("音频地址为空，请稍后重试");
			}

		} else if (v.getId() == (null == activity.auditionImage ? -1 : activity.auditionImage.getId())) {// 听自己声音
			MediaPlayer mediaPlayer_audio = audioItem.getMediaPlayer_audio();
			// FLAG_PLAYING means playing, so stop. FLAG_NORMAL means idle, so start. Any other value
			// leaves the player alone and hides the button below.
			if (audioItem.getIng_playmyaudio() == AudioRecordState.FLAG_PLAYING) {// 已开始播放，需停止
				audioItem.destroyMediaPlayerAudio();
				audioItem.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
			} else if (audioItem.getIng_playmyaudio() == AudioRecordState.FLAG_NORMAL) {
				// The player is read again from audioItem after createPlayer, because that is
				// where the new player is taken from.
				if (null == mediaPlayer_audio) {
					activity.createPlayer(audioItem);
					mediaPlayer_audio = audioItem.getMediaPlayer_audio();
				}
				if (null != mediaPlayer_audio) {
					mediaPlayer_audio.start();
				}
				audioItem.setIng_playmyaudio(AudioRecordState.FLAG_PLAYING);
			}
			activity.stopPlayAudio(audioItem);
			activity.stopRecording(audioItem);
			if (activity.adapter != null) {
				activity.adapter.resetPlayState();// 停止所有
			}

			if (audioItem.getIng_playmyaudio() == AudioRecordState.FLAG_PLAYING) {
				activity.auditionImage.setVisibility(View.VISIBLE);
				activity.auditionImage.setImageResource(R.drawable.audio_stop);// 停止状态
			} else if (audioItem.getIng_playmyaudio() == AudioRecordState.FLAG_NORMAL) {
				activity.auditionImage.setVisibility(View.VISIBLE);
				activity.auditionImage.setImageResource(R.drawable.audition_image_selector);// 试听状态
			} else {
				activity.auditionImage.setVisibility(View.GONE);
			}

			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
		} else if (v.getId() == (null == activity.recordImage ? -1 : activity.recordImage.getId())) {// 录音事件
			MP3Recorder mp3Recorder_question = audioItem.getMp3Recorder_question();
			
			// Toggles recording: when ing_record is set, the recorder is destroyed; otherwise one
			// is created if missing and then started.
			if(audioItem.isIng_record())
			{
				audioItem.destroyMp3RecorderQuestion();
			}
			else{
				if(null==mp3Recorder_question)
				{
					activity.createRecorder(audioItem);
					mp3Recorder_question = audioItem.getMp3Recorder_question();
				}
				if(null!=mp3Recorder_question){
					try {
						mp3Recorder_question.start();
					} catch (IOException e) {
						e.printStackTrace();
						// A recorder that fails to start is cleared, and the flag update below
						// depends on that.
						audioItem.setMp3Recorder_question(null);
					}
				}
			}
			
			activity.stopPlayAudio(audioItem);
			activity.resetAudio(audioItem);
			// ing_record becomes true only if it was false and a recorder is still attached. For
			// example, start throws IOException, the recorder is set to null, the flag stays false
			// and the record icon is kept.
			audioItem.setIng_record(!audioItem.isIng_record() && audioItem.getMp3Recorder_question() != null);
			if (activity.adapter != null) {
				activity.adapter.resetPlayState();// 停止所有
			}

			if (audioItem.isIng_record()){
				activity.recordImage.setImageResource(R.drawable.audio_stop);// 停止状态
			} else {
				activity.recordImage.setImageResource(R.drawable.record_image_selector);
			}
			// Called after ing_record is settled, so the activity sees the final recording state
			// when it updates the audition button.
			activity.updateAuditionState(audioItem);
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
		} else {
			AppUtils.showToast("click unknown button");
		}
	}
}
