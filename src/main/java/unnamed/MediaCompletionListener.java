/*
 * Releases the avatar view's media player through its callReleasePlayer helper once playback
 * reaches the end.
 */
package unnamed;

import android.media.MediaPlayer;

import com.obrelia.talkingprettygirlfriend.view.AvatarVisualizerView;

public class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
	final AvatarVisualizerView view;
	
	public MediaCompletionListener (AvatarVisualizerView view) {
		this.view = view;
	}
	
    @Override
    public void onCompletion(MediaPlayer player) {
    	AvatarVisualizerView.callReleasePlayer(view);
    }

}
