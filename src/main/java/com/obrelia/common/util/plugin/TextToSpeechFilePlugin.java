/*
 * Turns a text into an audio file in the app cache directory with a fresh TextToSpeech engine,
 * then can play that file. ttsToFile stores the request in fields, shuts down any earlier engine
 * and creates a new one. onInit calls synthesize, which registers this object for completion and
 * writes cacheDir/fileName.mp3. onUtteranceCompleted checks the file, reports onComplete and plays
 * it if asked. Failures at each step go through onErrorHandler, which shuts the engine down and
 * reports onStartFailed.
 */
package com.obrelia.common.util.plugin;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.speech.tts.TextToSpeech;

import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.access.Constant;
import com.obrelia.common.util.listener.TTSHandleListener;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.PreparedListenerAdapter;

public class TextToSpeechFilePlugin implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener,
		Constant {

	private TextToSpeech tts;
	/**
	 * Utterance id passed to synthesizeToFile; onUtteranceCompleted does not compare it, so any
	 * completion counts.
	 */
	private String completionId = "tts_completed";
	private String fileName;
	private String text = null;
	private String filePath;
	private Context context;
	private boolean playOnComplete = false;
	private File cacheDir = null;
	private TTSHandleListener listener;
	/**
	 * -1 means unset; getPitch and getSpeechRate replace any negative value with 1.6 and 1.0 the
	 * first time they are read.
	 */
	private float speechRate = -1, pitch = -1;
	private MediaPlayer mediaPlayer;

	public void ttsToFile(Context con, String fileName, String word,
			boolean playOnComplete, TTSHandleListener listener) {
		this.context = con;
		this.text = word;
		this.fileName = fileName;
		this.playOnComplete = playOnComplete;
		this.listener = listener;
		cacheDir = context.getCacheDir();
		// The previous engine is stopped and released before the new one is made, so only one
		// engine is held at a time.
		shutdownTts();
		try {
			// The constructor returns at once and the status arrives later through onInit; a
			// constructor failure is reported as a start failure.
			tts = new TextToSpeech(context, this);
		} catch (Exception e) {
			onErrorHandler();
		}
	}

	public void onInit(int arg0) {
		// onInit fires even when initialization fails; a null engine here means shutdownTts
		// already ran, so nothing is synthesized. An engine that could not start never reports a
		// file done, so its failure goes to onErrorHandler here.
		if (tts != null) {
			if (arg0 == TextToSpeech.SUCCESS) {
				synthesize();
			} else {
				onErrorHandler();
			}
		}
	}

	private void synthesize() {
		try {
			HashMap<String, String> myHashAlarm = new HashMap<String, String>();
			myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, completionId);
			if (!cacheDir.isDirectory()) {
				cacheDir.mkdirs();
			}
			// Example: fileName "greeting" gives <cacheDir>/greeting.mp3, so callers pass the name
			// without an extension.
			filePath = cacheDir.toString() + "/" + fileName + ".mp3";

			float finalPitch = getPitch();
			float finalSpeechRate = getSpeechRate();

			if (finalSpeechRate > 0) {
			} else {
			}

			// The completion listener is set before synthesizing, so a short text can't finish first.
			tts.setOnUtteranceCompletedListener(this);
			tts.synthesizeToFile(text, myHashAlarm, filePath);

		} catch (Exception e) {
			logMessage("### Exception @ writeToFile: " + e.getMessage());
			onErrorHandler();
		} catch (Error r) {
			logMessage("### Error @ writeToFile: " + r.getMessage());
			onErrorHandler();
		}
	}

	private float getPitch() {
		pitch = (pitch < 0.0f) ? 1.6f : pitch;
		return pitch;
	}

	private float getSpeechRate() {
		speechRate = (speechRate < 0.0f) ? 1.0f : speechRate;
		return speechRate;
	}

	private void playFile() {
		try {
			// An earlier player is reset and released before a new one is created, so only one
			// MediaPlayer is held.
			if (mediaPlayer != null) {
				mediaPlayer.reset();
				mediaPlayer.release();
			}

			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(filePath);
			// prepare() runs synchronously; an unreadable file throws here and goes to
			// onErrorHandler.
			mediaPlayer.prepare();
			mediaPlayer.setOnPreparedListener(new PreparedListenerAdapter(this));

		} catch (Exception e) {
			e.printStackTrace();
			onErrorHandler();
		}
	}

	public void onErrorHandler() {
		shutdownTts();
		if (listener != null) {
			listener.onStartFailed();
		}
	}

	public void shutdownTts() {
		try {
			if (tts != null) {
				if (tts.isSpeaking()) {
					tts.stop();
				}
				tts.shutdown();
			}
		} catch (Error r) {
			r.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			// Set in finally so tts is null even when stop or shutdown throws; a late onInit then
			// finds null and does nothing.
			tts = null;
		}
	}

	public void onUtteranceCompleted(String uttId) {

		// Treat a missing or stale (older than 30 seconds) output file as a failure; the engine
		// writes the file in the background, so it is checked once the engine reports it done.
		File file = new File(filePath);
		if (file.exists()) {
			Calendar lastOneMinute = Calendar.getInstance();
			// Example: a file last written 45 seconds ago is older than this cutoff and fails; one
			// written 10 seconds ago passes.
			lastOneMinute.add(Calendar.SECOND, -30);
			Calendar lastFileModified = Calendar.getInstance();
			lastFileModified.setTimeInMillis(file.lastModified());

			if (lastOneMinute.after(lastFileModified)) {
				onErrorHandler();
				return;
			}
		} else {
			onErrorHandler();
			return;
		}

		listener.onComplete();
		if (playOnComplete) {
			playFile();
		}
		text = null;
		context = null;
		listener = null;
	}

	public boolean isExternalStorageWritable() {
		// Writable only when MEDIA_MOUNTED; the readable check below also accepts
		// MEDIA_MOUNTED_READ_ONLY.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			return true;
		}
		return false;
	}

	public boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return true;
		}
		return false;
	}

	private static final void logMessage(String message) {
		AppLogger.log("TextToSpeechFilePlugin", "TTSFP - " + message);
	}
}
