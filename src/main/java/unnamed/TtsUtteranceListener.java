/*
 * Speaks the text given at construction once the text-to-speech plugin reports it is initialised,
 * passing null as the second argument.
 */
package unnamed;

import com.obrelia.common.util.listener.TtsInitializedListener;
import com.obrelia.common.util.plugin.TextToSpeechPlugin;

public final class TtsUtteranceListener implements TtsInitializedListener {

	final String text;
	public TtsUtteranceListener(String text) {
		this.text = text;
	}
	@Override
	public void onTtsInitialized(TextToSpeechPlugin myttsPlugin) {
		myttsPlugin.speakMyWord(text,null);
		
	}
}
