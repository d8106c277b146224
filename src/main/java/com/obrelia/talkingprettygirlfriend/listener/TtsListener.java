package com.obrelia.talkingprettygirlfriend.listener;

/**
 * This reports when text-to-speech speech starts and when it stops.
 */
public interface TtsListener {
	/**
	 * Call back for TTS started
	 */
	public void onTtsStarted();

	/**
	 * Call back for TTS stopped
	 */
	public void onTtsStopped();

}
