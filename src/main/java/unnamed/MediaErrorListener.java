/*
 * On any media player error, logs it and stops playback on the avatar view.
 */
package unnamed;

import android.media.MediaPlayer;

import com.obrelia.talkingprettygirlfriend.view.AvatarVisualizerView;

public class MediaErrorListener implements MediaPlayer.OnErrorListener {
	final AvatarVisualizerView view;
	
	public MediaErrorListener (AvatarVisualizerView view) {
		this.view = view;
	}
	
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
    	AvatarVisualizerView.logMessage("!!! Error on MediaPlayer");
    	view.stopPlay();
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener, if one is set.
        return false;
    }

}
