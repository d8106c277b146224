/*
 * Starts playback once the media player reports that it is prepared, logging first, because start
 * is only valid after preparation has finished.
 */
package unnamed;

import android.media.MediaPlayer;

import com.obrelia.talkingprettygirlfriend.view.AvatarVisualizerView;

public class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
	final AvatarVisualizerView view;
	
	public MediaPreparedListener (AvatarVisualizerView view) {
		this.view = view;
	}
	
    @Override
    public void onPrepared(MediaPlayer player) {
    	AvatarVisualizerView.logMessage("# MediaPlayer start...");
        player.start(); 
    }

}
