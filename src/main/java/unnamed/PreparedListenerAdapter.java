/*
 * MediaPlayer preparation listener that starts playback on the prepared player as soon as
 * preparation completes.
 */
package unnamed;

import android.media.MediaPlayer;

import com.obrelia.common.util.plugin.TextToSpeechFilePlugin;

public class PreparedListenerAdapter implements MediaPlayer.OnPreparedListener
{
    final TextToSpeechFilePlugin plugin;

    public PreparedListenerAdapter(TextToSpeechFilePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
