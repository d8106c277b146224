/*
 * Click handler that toggles playback on the owner's RemoteMediaClient.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.internal.zzoi;

public class PlayPauseClickListener implements View.OnClickListener {
    final zzoi owner;

    public PlayPauseClickListener(zzoi owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        RemoteMediaClient remoteMediaClient = this.owner.getRemoteMediaClient();
        // Does nothing when there is no client or it has no media session, so a click before media
        // is loaded is ignored.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.togglePlayback();
        }
    }
}
