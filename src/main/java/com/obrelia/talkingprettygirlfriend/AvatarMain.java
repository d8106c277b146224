package com.obrelia.talkingprettygirlfriend;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.listener.TTSHandleListener;
import com.obrelia.talkingprettygirlfriend.view.AvatarVisualizerView;

import java.util.List;

import unnamed.AvatarCompleteListener;
import unnamed.AvatarMainHandler;
import unnamed.AvatarTtsHandleListener;

/**
 * The talking avatar: text-to-speech writes the text to &lt;cache&gt;/&lt;appName&gt;.mp3, then the
 * visualizer plays that file while it swaps the avatar's frames; the listener hears the start, the
 * completion or the failure.
 */
public class AvatarMain extends AvatarVisualizerView {

	/**
	 * Static, so every AvatarMain shares one completion flag; play clears it and terminate sets
	 * it.
	 */
	private static boolean completed = true;

	public final Handler handler = new AvatarMainHandler(this);
	private TTSHandleListener ttsListener;

	public AvatarMain(Context context, String appName, int maxFrame, ImageView imageView, List<Bitmap> frames) {
		super(context, appName, 0, maxFrame, imageView, frames);
	}

	public static void setCompleted(boolean isCompleted) {
		completed = isCompleted;
	}

	public static TTSHandleListener getTtsListener(AvatarMain avatarMain) {
		return avatarMain.ttsListener;
	}

	public static void startVisualizer(AvatarMain avatarMain) {
		avatarMain.startVisualizer();
	}

	public boolean isCompleted() {
		return completed;
	}

	public void play(String text, int volume, TTSHandleListener listener) {
		// Each play replaces the listener, so an earlier play's listener gets no further callbacks
		// through it.
		ttsListener = listener;
		completed = false;
		// Volume is set before the file is written, ahead of playback.
		updateVolume(volume);
		SingletonCommonUtil.getTextToSpeechFilePluginInstance().ttsToFile(context, appName, text, false, new AvatarTtsHandleListener(this));
	}

	/** Stops the speech, whether its file is still being written or already playing. */
	@Override
	public void terminate() {
		super.terminate();
		SingletonCommonUtil.getTextToSpeechFilePluginInstance().shutdownTts();
		completed = true;
	}

	@Override
	public void shutdown() {
		super.shutdown();
		SingletonCommonUtil.getTextToSpeechFilePluginInstance().shutdownTts();
	}

	/**
	 * Playback starts before onStart is sent; a null listener is allowed and simply gets no
	 * onStart.
	 */
	private void startVisualizer() {
		play(new AvatarCompleteListener(this));
		if (ttsListener != null) {
			ttsListener.onStart();
		}
	}
}
