/*
 * Holds per-item recording and playback state: two MP3 recorders and four media players, split
 * into a question side and an answer side, plus progress flags and the names of recorded MP3
 * files. Every instance field is transient, so Java serialization and Gson skip them, and only
 * fields declared by a subclass such as QuestionItem carry data. Callers create players and store
 * them through the setters; the destroy methods stop, release and null them, and destroyAll runs
 * all six teardowns.
 */
package com.bratedor.panda.entity;

import android.media.MediaPlayer;

import com.ralvenor.lrmlibrary.entity.ConcreteEntity;

public class AudioRecordState extends ConcreteEntity {
	/**
	 * Values for the two int play-my-audio fields, both of which start at FLAG_HIDE.
	 */
	public static final transient int FLAG_NORMAL = 1;
	public static final transient int FLAG_PLAYING = 2;
	public static final transient int FLAG_HIDE = -1;

	/**
	 * Recorders and players stay null until a setter stores one, and each is nulled again by its
	 * destroy method.
	 */
	private transient com.czt.mp3recorder.MP3Recorder mp3Recorder_question;
	private transient com.czt.mp3recorder.MP3Recorder mp3Recorder_answer;
	private transient MediaPlayer mediaPlayer_play;
	private transient MediaPlayer mediaPlayer_answer_play;
	private transient MediaPlayer mediaPlayer_audio;
	private transient MediaPlayer mediaPlayer_answer_audio;
	/**
	 * The boolean flags start false and change only through their setters.
	 */
	private transient boolean ing_play = false;
	private transient boolean ing_record = false;
	private transient int ing_playmyaudio = FLAG_HIDE;
	private transient boolean ing_play_answer = false;
	private transient boolean ing_record_answer = false;
	private transient int ing_playmyaudio_answer = FLAG_HIDE;
	/**
	 * File names start as empty strings rather than null.
	 */
	private transient String mymp3filename_question = "";
	private transient String mymp3filename_answer = "";

	public AudioRecordState() {

	}

	/**
	 * Tears down both answer players first, then the two other players, then both recorders; each
	 * step does nothing when its field is already null, so a second call has no further effect.
	 */
	public void destroyAll() {
		this.destroyMediaPlayerAnswerPlay();
		this.destroyMediaPlayerAnswerAudio();

		this.destroyMediaPlayerPlay();
		this.destroyMediaPlayerAudio();

		destroyMp3RecorderQuestion();
		destroyMp3RecorderAnswer();
	}

	public void destroyMediaPlayerAnswerAudio() {
		// A playing player is paused and stopped; any player is then released (also one that
		// has completed). The field is nulled afterwards so getters never return a released
		// MediaPlayer, which can't be used again.
		if(mediaPlayer_answer_audio != null){
			if(mediaPlayer_answer_audio.isPlaying()){
				mediaPlayer_answer_audio.pause();
				mediaPlayer_answer_audio.stop();
			}
			mediaPlayer_answer_audio.release();
			mediaPlayer_answer_audio = null;
		}
	}

	/**
	 * Same stop, release and null sequence as destroyMediaPlayerAnswerAudio, for the answer-play
	 * player.
	 */
	public void destroyMediaPlayerAnswerPlay() {
		if(mediaPlayer_answer_play != null){
			if(mediaPlayer_answer_play.isPlaying()){
				mediaPlayer_answer_play.pause();
				mediaPlayer_answer_play.stop();
			}
			mediaPlayer_answer_play.release();
			mediaPlayer_answer_play = null;
		}
	}
	/**
	 * Same teardown sequence, for the audio player.
	 */
	public void destroyMediaPlayerAudio() {
		if(mediaPlayer_audio != null){
			if(mediaPlayer_audio.isPlaying()){
				mediaPlayer_audio.pause();
				mediaPlayer_audio.stop();
			}
			mediaPlayer_audio.release();
			mediaPlayer_audio = null;
		}
	}

	/**
	 * Same teardown sequence, for the play player.
	 */
	public void destroyMediaPlayerPlay() {
		if(mediaPlayer_play != null){
			if(mediaPlayer_play.isPlaying()){
				mediaPlayer_play.pause();
				mediaPlayer_play.stop();
			}
			mediaPlayer_play.release();
			mediaPlayer_play = null;
		}
	}

	public void destroyMp3RecorderAnswer() {
		// Nulled after stop() so a second call does nothing.
		if(mp3Recorder_answer != null){
			mp3Recorder_answer.stop();
			mp3Recorder_answer = null;
		}
	}

	/**
	 * Stops and drops the question recorder; like the answer version, a second call does nothing.
	 */
	public void destroyMp3RecorderQuestion() {
		if(mp3Recorder_question != null){
			mp3Recorder_question.stop();
			mp3Recorder_question = null;
		}
	}

	/**
	 * Returns FLAG_HIDE until a setter changes it.
	 */
	public int getIng_playmyaudio() {
		return ing_playmyaudio;
	}

	public int getIng_playmyaudio_answer() {
		return ing_playmyaudio_answer;
	}

	/**
	 * Returns null before a player is stored and after destroyMediaPlayerAnswerAudio has run.
	 */
	public MediaPlayer getMediaPlayer_answer_audio() {
		return mediaPlayer_answer_audio;
	}

	public MediaPlayer getMediaPlayer_answer_play() {
		return mediaPlayer_answer_play;
	}

	public MediaPlayer getMediaPlayer_audio() {
		return mediaPlayer_audio;
	}

	public MediaPlayer getMediaPlayer_play() {
		return mediaPlayer_play;
	}

	public com.czt.mp3recorder.MP3Recorder getMp3Recorder_answer() {
		return mp3Recorder_answer;
	}

	public com.czt.mp3recorder.MP3Recorder getMp3Recorder_question() {
		return mp3Recorder_question;
	}

	public String getMymp3filename_answer() {
		return mymp3filename_answer;
	}

	public String getMymp3filename_question() {
		return mymp3filename_question;
	}

	public boolean isIng_play() {
		return ing_play;
	}

	public boolean isIng_play_answer() {
		return ing_play_answer;
	}

	public boolean isIng_record() {
		return ing_record;
	}

	public boolean isIng_record_answer() {
		return ing_record_answer;
	}

	public void setIng_play(boolean ing_play) {
		this.ing_play = ing_play;
	}

	public void setIng_play_answer(boolean ing_play_answer) {
		this.ing_play_answer = ing_play_answer;
	}

	public void setIng_playmyaudio(int ing_playmyaudio) {
		this.ing_playmyaudio = ing_playmyaudio;
	}

	public void setIng_playmyaudio_answer(int ing_playmyaudio_answer) {
		this.ing_playmyaudio_answer = ing_playmyaudio_answer;
	}

	public void setIng_record(boolean ing_record) {
		this.ing_record = ing_record;
	}

	public void setIng_record_answer(boolean ing_record_answer) {
		this.ing_record_answer = ing_record_answer;
	}

	/**
	 * Stores the reference only; a player already held is not released here, and the matching
	 * destroy method is what releases it.
	 */
	public void setMediaPlayer_answer_audio(MediaPlayer mediaPlayer_answer_audio) {
		this.mediaPlayer_answer_audio = mediaPlayer_answer_audio;
	}

	public void setMediaPlayer_answer_play(MediaPlayer mediaPlayer_answer_play) {
		this.mediaPlayer_answer_play = mediaPlayer_answer_play;
	}

	public void setMediaPlayer_audio(MediaPlayer mediaPlayer_audio) {
		this.mediaPlayer_audio = mediaPlayer_audio;
	}

	public void setMediaPlayer_play(MediaPlayer mediaPlayer_play) {
		this.mediaPlayer_play = mediaPlayer_play;
	}

	/**
	 * Replaces the reference without stopping a recorder already held; destroyMp3RecorderAnswer is
	 * what stops it.
	 */
	public void setMp3Recorder_answer(com.czt.mp3recorder.MP3Recorder mp3Recorder_answer) {
		this.mp3Recorder_answer = mp3Recorder_answer;
	}

	public void setMp3Recorder_question(com.czt.mp3recorder.MP3Recorder mp3Recorder_question) {
		this.mp3Recorder_question = mp3Recorder_question;
	}

	public void setMymp3filename_answer(String mymp3filename_answer) {
		this.mymp3filename_answer = mymp3filename_answer;
	}

	public void setMymp3filename_question(String mymp3filename_question) {
		this.mymp3filename_question = mymp3filename_question;
	}
}
