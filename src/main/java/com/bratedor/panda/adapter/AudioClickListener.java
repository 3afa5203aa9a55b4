/*
 * Handles clicks on the play, audition and record buttons of one list row, whose state lives in an
 * AudioRecordState bean taken from a shared item list. Each click toggles one kind of activity on
 * the bean, creating a player or recorder on first use. It then walks every item to release
 * players and recorders and reset flags for all other activity, sparing only this position for the
 * kind just toggled. Finally it calls EventRegistry.notifyListeners and redraws through the
 * adapter. Because rows are reused, the adapter must call the setters before a click so the
 * position, bean and URLs match the row shown.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.czt.mp3recorder.MP3Recorder;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.event.EventRegistry;
import com.bratedor.panda.util.AudioDownloadCallback;
import com.bratedor.panda.util.AudioPlayerHelper;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.storage.FileUtils;
import com.ralvenor.lrmlibrary.util.AppUtils;
import com.ralvenor.lrmlibrary.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class AudioClickListener<TT extends AudioRecordState> implements
		OnClickListener {

	private Context context;
	private ImageView questionPlayView;
	private ImageView questionAuditionView;
	private ImageView questionRecordView;
	private ImageView answerPlayView;
	private ImageView answerAuditionView;
	private ImageView answerRecordView;
	/**
	 * Package-visible because the completion listeners read it when they are built, so they keep
	 * the bean that was current then.
	 */
	AudioRecordState bean;
	/**
	 * Index into items used as the ignore argument of the stop loops, so it must be where bean
	 * sits in that list.
	 */
	private int position;
	private AudioPlayerHelper fileHelper;
	/**
	 * Package-visible so the completion listeners can redraw through it.
	 */
	BaseAdapter adapter;
	private List<TT> items;
	private String questionUrl = "";
	private String answerUrl = "";

	public AudioClickListener(Context ctx, ImageView questionPlayView,
			ImageView questionAuditionView, ImageView questionRecordView,
			ImageView answerPlayView, ImageView answerAuditionView,
			ImageView answerRecordView, AudioRecordState item, int position,
			BaseAdapter adapter, List<TT> items, String questionUrl,
			String answerUrl) {
		this.context = ctx;
		this.questionPlayView = questionPlayView;
		this.questionAuditionView = questionAuditionView;
		this.questionRecordView = questionRecordView;
		this.answerPlayView = answerPlayView;
		this.answerAuditionView = answerAuditionView;
		this.answerRecordView = answerRecordView;
		this.bean = item;
		this.position = position;
		this.adapter = adapter;
		this.items = items;
		this.questionUrl = questionUrl;
		this.answerUrl = answerUrl;
		fileHelper = new AudioPlayerHelper();
	}

	/**
	 * Passing -1 to every loop matches no list index, so every item, including this listener's
	 * bean, is stopped. With a null list it does nothing.
	 */
	public void stopAll() {
		if (this.items != null) {
			stopOthersPlay(-1);
			stopOthersAudition(-1);
			stopOthersAnswerPlay(-1);
			stopOthersAnswerAudition(-1);
			stopOthersQuestionRecord(-1);
			stopOthersAnswerRecord(-1);
		}
	}

	private MediaPlayer createPlayPlayer() {

		MediaPlayer audio_play = this.fileHelper.createPlayer(
				context, "mo.mp3");

		if (this.bean != null) {
			bean.setMediaPlayer_play(audio_play);
		}
		return audio_play;
	}

	/**
	 * Releases the player of each item whose index differs from ignore and clears its play flag;
	 * ignore -1 covers the whole list.
	 */
	private void stopOthersPlay(int ignore) {
		for (int index = 0; index < items.size(); index++) {
			if (index != ignore) {
				AudioRecordState item = items.get(index);
				item.destroyMediaPlayerPlay();
				item.setIng_play(false);
			}
		}
	}

	private MediaPlayer createQuestionAudioPlayer() {
		if (this.bean == null) {
			return null;
		}
		// The player reads the user's recorded question file and may be null. On completion,
		// audition state goes back to FLAG_NORMAL.
		MediaPlayer questionAudio = this.fileHelper.createPlayer(bean.getMymp3filename_question());
		// The result is stored even when null, so the bean never keeps an older audition player
		// after this call.
		bean.setMediaPlayer_audio(questionAudio);
		if (questionAudio != null) {
			questionAudio
					.setOnCompletionListener(new QuestionAudioCompletionListener(this));
		}
		return questionAudio;
	}

	/**
	 * Example: an item that is recording its question gets FLAG_HIDE here even when its file
	 * already exists.
	 */
	private void stopOthersAudition(int ignore) {
		for (int index = 0; index < this.items.size(); index++) {
			if (index != ignore) {
				AudioRecordState item = this.items.get(index);
				item.destroyMediaPlayerAudio();
				// Audition returns to FLAG_NORMAL only when the file exists and the item is not
				// recording. Otherwise it is set to FLAG_HIDE, which hides the button.
				if (FileUtils.fileExists(item.getMymp3filename_question()) && !item.isIng_record()) {
					item.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
				} else {
					item.setIng_playmyaudio(AudioRecordState.FLAG_HIDE);
				}
			}
		}
	}

	private MP3Recorder createQuestionRecorder() {
		if (this.bean == null) {
			return null;
		}
		// Records into the same file that question audition plays, so a new recording replaces the
		// one auditioned before.
		MP3Recorder recorder_question = new MP3Recorder(
				new File(bean.getMymp3filename_question()));
		bean.setMp3Recorder_question(recorder_question);
		return recorder_question;
	}

	/**
	 * Releases each question recorder except the one at ignore and clears its record flag.
	 */
	private void stopOthersQuestionRecord(int ignore) {
		for (int index = 0; index < this.items.size(); index++) {
			if (index != ignore) {
				AudioRecordState item = this.items.get(index);
				item.destroyMp3RecorderQuestion();
				item.setIng_record(false);
			}
		}
	}

	private MediaPlayer createAnswerPlayPlayer() {

		MediaPlayer audio_play = this.fileHelper.createPlayer(
				context, "mo.mp3");

		if (this.bean != null) {
			bean.setMediaPlayer_answer_play(audio_play);
		}
		return audio_play;
	}

	/**
	 * Answer-side counterpart of stopOthersPlay, clearing the answer play flag.
	 */
	private void stopOthersAnswerPlay(int ignore) {
		for (int index = 0; index < this.items.size(); index++) {
			if (index != ignore) {
				AudioRecordState item = this.items.get(index);
				item.destroyMediaPlayerAnswerPlay();
				item.setIng_play_answer(false);
			}
		}
	}

	private MediaPlayer createAnswerAudioPlayer() {
		if (this.bean == null) {
			return null;
		}
		MediaPlayer audio_answer_audio = this.fileHelper.createPlayer(bean
				.getMymp3filename_answer());
		bean.setMediaPlayer_answer_audio(audio_answer_audio);
		if (audio_answer_audio != null) {
			audio_answer_audio
					.setOnCompletionListener(new AnswerAudioCompletionListener(this));
		}
		return audio_answer_audio;
	}

	/**
	 * Mirrors stopOthersAudition, but checks the answer file and the answer record flag.
	 */
	private void stopOthersAnswerAudition(int ignore) {
		for (int index = 0; index < this.items.size(); index++) {
			if (index != ignore) {
				AudioRecordState item = this.items.get(index);
				item.destroyMediaPlayerAnswerAudio();
				if (FileUtils.fileExists(item.getMymp3filename_answer()) && !item.isIng_record_answer()) {
					item.setIng_playmyaudio_answer(AudioRecordState.FLAG_NORMAL);
				} else {
					item.setIng_playmyaudio_answer(AudioRecordState.FLAG_HIDE);
				}
			}
		}
	}

	private MP3Recorder createAnswerRecorder() {
		if (this.bean == null) {
			return null;
		}
		// Writes to the answer file, which answer audition later plays.
		MP3Recorder recorder_answer = new MP3Recorder(
				new File(bean.getMymp3filename_answer()));
		bean.setMp3Recorder_answer(recorder_answer);
		return recorder_answer;
	}

	/**
	 * Releases each answer recorder except the one at ignore and clears its answer record flag.
	 */
	private void stopOthersAnswerRecord(int ignore) {
		for (int index = 0; index < this.items.size(); index++) {
			if (index != ignore) {
				AudioRecordState item = this.items.get(index);
				item.destroyMp3RecorderAnswer();
				item.setIng_record_answer(false);
			}
		}
	}

	private void resetAudioSession() {
		EventRegistry.notifyListeners();
	}

	/**
	 * Called on every bind of a reused row. A stale position would make the stop loops spare the
	 * wrong item.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	public void setBean(AudioRecordState item) {
		this.bean = item;
	}

	public void setAnswerUrl(String answerUrl) {
		this.answerUrl = answerUrl;
	}

	public void setQuestionUrl(String questionUrl) {
		this.questionUrl = questionUrl;
	}
	@Override
	public void onClick(View v) {
		// Shows a toast and returns before any branch reads the bean.
		if (bean == null) {
			AppUtils.showToast("数据为空，请稍后重试");
			return;
		}
		if (v.getId() == ((questionPlayView == null) ? -1 : questionPlayView.getId())) {
			Logger.logDebug("panda", "url=" + (bean==null?"bean is null":questionUrl));
			// A URL of "0" counts as missing, the same as an empty one.
			if (bean != null && !StringUtil.isEmpty(questionUrl) && !questionUrl.equals("0")) {
				MediaPlayer audio_play = bean.getMediaPlayer_play();
				// Toggles playback. Stopping releases the player. Starting reuses an existing
				// player, or with none yet passes the URL to AudioDownloadCallback with TYPE_PLAY for
				// the question; the answer branch passes TYPE_ANSWER.
				if (bean.isIng_play()) {
					bean.destroyMediaPlayerPlay();
				} else {
					AudioDownloadCallback cb = new AudioDownloadCallback(context);
					if (audio_play == null) {
						cb.playWithAdapter(questionUrl,bean,AudioDownloadCallback.TYPE_PLAY,adapter);
					} else {
						cb.startPlayer(audio_play);
					}
				}
				// The flag is toggled after the start or stop. Example: with isIng_play false,
				// playback is started or handed to the callback and the flag becomes true; a
				// second click releases the player and sets it back to false.
				bean.setIng_play(!bean.isIng_play());
				// Spares only this position for question play, so the player just started keeps
				// running. This item's own audition and recordings are still stopped by the calls
				// that follow, because they pass -1.
				stopOthersPlay(this.position);
				stopOthersAudition(-1);
				stopOthersAnswerPlay(-1);
				stopOthersAnswerAudition(-1);
				stopOthersQuestionRecord(-1);
				stopOthersAnswerRecord(-1);
				resetAudioSession();
				adapter.notifyDataSetChanged();
			} else {
				AppUtils.showToast("音频地址为空，请稍后重试");
			}
		} else if (v.getId() == ((questionAuditionView == null) ? -1 : questionAuditionView.getId())) {
			MediaPlayer audio_audio = bean.getMediaPlayer_audio();
			// Audition states are FLAG_PLAYING for playing, FLAG_NORMAL for idle with a recording
			// and FLAG_HIDE for no recording. At FLAG_HIDE nothing starts, but other activity is
			// still stopped below.
			if (bean.getIng_playmyaudio() == AudioRecordState.FLAG_PLAYING) {
				bean.destroyMediaPlayerAudio();
				bean.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
			} else if (bean.getIng_playmyaudio() == AudioRecordState.FLAG_NORMAL) {
				if (audio_audio == null) {
					createQuestionAudioPlayer();
					audio_audio = bean.getMediaPlayer_audio();
				}
				if (audio_audio != null) {
					audio_audio.start();
				}
				bean.setIng_playmyaudio(AudioRecordState.FLAG_PLAYING);
			}
			stopOthersPlay(-1);
			// Skips this position, so the audition just started keeps its player and its state of
			// FLAG_PLAYING.
			stopOthersAudition(this.position);
			stopOthersAnswerPlay(-1);
			stopOthersAnswerAudition(-1);
			stopOthersQuestionRecord(-1);
			stopOthersAnswerRecord(-1);
			resetAudioSession();
			adapter.notifyDataSetChanged();
		} else if (v.getId() == ((answerPlayView == null) ? -1 : answerPlayView.getId())) {
			Logger.logDebug("panda", "url=" + (bean==null?"bean is null":answerUrl));
			// Same toggle as the question play branch, using answerUrl, the answer player and the
			// answer play flag.
			if (bean != null && !StringUtil.isEmpty(answerUrl) && !answerUrl.equals("0")) {
				MediaPlayer audio_answer_play = bean.getMediaPlayer_answer_play();
				if (bean.isIng_play_answer()) {
					bean.destroyMediaPlayerAnswerPlay();
				} else {
					AudioDownloadCallback cb = new AudioDownloadCallback(context);
					if (audio_answer_play == null) {
						cb.playWithAdapter(answerUrl,bean,AudioDownloadCallback.TYPE_ANSWER,adapter);
					} else {
						cb.startPlayer(audio_answer_play);
					}
				}
				bean.setIng_play_answer(!bean.isIng_play_answer());
				stopOthersPlay(-1);
				stopOthersAudition(-1);
				// Here the answer play loop is the one that spares this position, while question
				// play on every item, this one included, is stopped.
				stopOthersAnswerPlay(this.position);
				stopOthersAnswerAudition(-1);
				stopOthersQuestionRecord(-1);
				stopOthersAnswerRecord(-1);
				resetAudioSession();
				adapter.notifyDataSetChanged();
			} else {
				AppUtils.showToast("音频地址为空，请稍后重试");
			}
		} else if (v.getId() == ((answerAuditionView == null) ? -1 : answerAuditionView.getId())) {
			MediaPlayer answerAuditionPlayer = bean.getMediaPlayer_answer_audio();
			// Same three-state toggle as question audition, using the answer audition flag and the
			// answer recording file.
			if (bean.getIng_playmyaudio_answer() == AudioRecordState.FLAG_PLAYING) {
				bean.destroyMediaPlayerAnswerAudio();
				bean.setIng_playmyaudio_answer(AudioRecordState.FLAG_NORMAL);
			} else if (bean.getIng_playmyaudio_answer() == AudioRecordState.FLAG_NORMAL) {
				if (answerAuditionPlayer == null) {
					createAnswerAudioPlayer();
					answerAuditionPlayer = bean.getMediaPlayer_answer_audio();
				}
				if (answerAuditionPlayer != null) {
					answerAuditionPlayer.start();
				}
				bean.setIng_playmyaudio_answer(AudioRecordState.FLAG_PLAYING);
			}
			stopOthersPlay(-1);
			stopOthersAudition(-1);
			stopOthersAnswerPlay(-1);
			// Spares this position so the answer audition just started keeps its player.
			stopOthersAnswerAudition(this.position);
			stopOthersQuestionRecord(-1);
			stopOthersAnswerRecord(-1);
			resetAudioSession();
			adapter.notifyDataSetChanged();
		} else if (v.getId() == ((questionRecordView == null) ? -1 : questionRecordView.getId())) {
			MP3Recorder questionRecorder = bean.getMp3Recorder_question();
			// Stopping releases the recorder; starting creates one on first use. When starting
			// throws an IOException the recorder is dropped and the record flag stays off.
			if (bean.isIng_record()) {
				bean.destroyMp3RecorderQuestion();
			} else {
				if (questionRecorder == null) {
					createQuestionRecorder();
					questionRecorder = bean.getMp3Recorder_question();
				}
				if (questionRecorder != null) {
					try {
						questionRecorder.start();
					} catch (IOException e1) {
						e1.printStackTrace();
						bean.setMp3Recorder_question(null);
					}
				}
			}
			// Example: when already recording the result is false. When starting, it is true only
			// if a recorder is still set after start, so a failed start leaves it false.
			bean.setIng_record(!bean.isIng_record() && bean.getMp3Recorder_question() != null);

			stopOthersPlay(-1);
			stopOthersAudition(-1);
			stopOthersAnswerPlay(-1);
			stopOthersAnswerAudition(-1);
			// The record flag is already set when stopOthersAudition(-1) runs. While recording,
			// this item's audition therefore becomes FLAG_HIDE and its button hides; once recording
			// stops, it returns to FLAG_NORMAL if the file exists.
			stopOthersQuestionRecord(this.position);
			stopOthersAnswerRecord(-1);

			resetAudioSession();

			adapter.notifyDataSetChanged();

		} else if (v.getId() == ((answerRecordView == null) ? -1 : answerRecordView.getId())) {
			MP3Recorder answerRecorder = bean.getMp3Recorder_answer();
			// Same start and stop logic as the question recorder, using the answer recorder and
			// the answer file.
			if (bean.isIng_record_answer()) {
				bean.destroyMp3RecorderAnswer();
			} else {
				if (answerRecorder == null) {
					createAnswerRecorder();
					answerRecorder = bean.getMp3Recorder_answer();
				}
				if (answerRecorder != null) {
					try {
						answerRecorder.start();
					} catch (IOException e1) {
						e1.printStackTrace();
						bean.setMp3Recorder_answer(null);
					}
				}
			}
			// Mirrors the question record flag: true only when it was off and a recorder is left
			// after start.
			bean.setIng_record_answer(!bean.isIng_record_answer() && bean.getMp3Recorder_answer() != null);

			stopOthersPlay(-1);
			stopOthersAudition(-1);
			stopOthersAnswerPlay(-1);
			stopOthersAnswerAudition(-1);
			stopOthersQuestionRecord(-1);
			// Spares this position so the answer recording just started keeps its recorder. Answer
			// audition was reset with -1 above, so while recording, this item's answer audition
			// button hides.
			stopOthersAnswerRecord(this.position);
			resetAudioSession();
			adapter.notifyDataSetChanged();
		} else {
			// Reached when the clicked view matches none of the stored views.
			AppUtils.showToast("click " + position);
		}
	}

}
