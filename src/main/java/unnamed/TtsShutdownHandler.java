/*
 * Puts off shutting down text-to-speech until nothing is being spoken, with message code 101 as
 * the shutdown request.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obrelia.common.util.plugin.TextToSpeechPlugin;

public class TtsShutdownHandler extends Handler {

    final TextToSpeechPlugin plugin;

    public TtsShutdownHandler(TextToSpeechPlugin plugin) {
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

        switch (msg.what) {

            case 101:

                // While speech goes on, any queued 101 on the plugin's handler is removed before a
                // new one is posted 10000 ms later. This leaves at most one pending retry there,
                // and the check repeats every 10 seconds until speaking stops.
                if (!plugin.isSpeaking()) {
                    TextToSpeechPlugin.logMessage("Not speaking now! Safe to shut down TTS.");
                    plugin.shutdownTts();
                } else {
                    TextToSpeechPlugin.logMessage("still speaking! postponding shutdown.");
                    TextToSpeechPlugin.getHandler(plugin).removeMessages(101);
                    TextToSpeechPlugin.getHandler(plugin).sendEmptyMessageDelayed(101, 10000);
                }

                break;

            default:
                break;

        }

    }
}
