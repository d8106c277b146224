package com.obrelia.talkingprettygirlfriend.listener;

/**
 * This is called once the text-to-speech engine is ready.
 */
public interface TtsInitializedListener {
	/**
	 * Call back for TTS initialized
	 */
	public void onTtsInitialized();


}
