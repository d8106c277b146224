/*
 * Shuts down the plugin's text-to-speech when a broadcast arrives whose "Stop" extra is not false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrelia.common.util.plugin.TextToSpeechPlugin;

public class TtsStopReceiver extends BroadcastReceiver {

    final TextToSpeechPlugin plugin;

    public TtsStopReceiver(TextToSpeechPlugin plugin) {
        this.plugin = plugin;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
     * android.content.Intent)
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // The "Stop" extra defaults to true, so an intent without it also shuts TTS down; only an
        // explicit false keeps it running.
        if (intent.getBooleanExtra("Stop", true)) {
            plugin.shutdownTts();
        }

    }

}
