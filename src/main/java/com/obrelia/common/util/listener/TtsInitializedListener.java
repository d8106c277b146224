/*
 * Callback handed the TextToSpeechPlugin instance once its initialization finishes.
 */
package com.obrelia.common.util.listener;

import com.obrelia.common.util.plugin.TextToSpeechPlugin;

public interface TtsInitializedListener {
	public void onTtsInitialized(TextToSpeechPlugin ttsPlugin);
}
