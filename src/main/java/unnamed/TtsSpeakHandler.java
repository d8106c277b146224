package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obrelia.common.util.plugin.TextToSpeechPlugin;

/**
 * Speaks the plugin's next queued text through the plugin's listener for every message it
 * receives.
 */
public class TtsSpeakHandler extends Handler {

    final TextToSpeechPlugin plugin;

    public TtsSpeakHandler(TextToSpeechPlugin plugin) {
        this.plugin = plugin;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        // msg.what is never checked, so any message posted here triggers one queued utterance.
        plugin.speakMyWord(TextToSpeechPlugin.nextQueuedText(plugin), plugin.listener);

    }

}
