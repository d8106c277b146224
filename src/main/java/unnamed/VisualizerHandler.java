/*
 * Drives avatar playback from message codes. Code 1 starts playback with false, code 2 always
 * releases through callSafeRelease, and code 3 releases only when no player exists or it is not
 * playing. Code 0 and any other code do nothing here.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.view.AvatarVisualizerView;

@SuppressLint("HandlerLeak")
public class VisualizerHandler extends Handler {
	final AvatarVisualizerView view;
	
	public VisualizerHandler (AvatarVisualizerView view) {
		this.view = view;
	}
	
    @Override
    public void handleMessage(Message msg) {
    	if (msg.what == 1) {
        	AvatarVisualizerView.callStartPlayback(view, false);
        } else if (msg.what == 0) {
        	
        } else if (msg.what == 2) {
        	AvatarVisualizerView.callSafeRelease(view);
        } else if (msg.what == 3) {
        	// The null check comes first, so isPlaying is called only when a player exists.
        	if (view.mMediaPlayer == null || !view.isPlaying()) {
        		AvatarVisualizerView.callSafeRelease(view);
        	}
        }
        super.handleMessage(msg);
    }

}
