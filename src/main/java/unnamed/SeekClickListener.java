/*
 * Click handler that seeks the owner's RemoteMediaClient by a fixed delta from its approximate
 * stream position.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.internal.zzol;

public class SeekClickListener implements View.OnClickListener {
    final long delta;
    final zzol owner;

    public SeekClickListener(zzol owner, long delta) {
        this.owner = owner;
        this.delta = delta;
    }

    @Override
    public void onClick(View view) {
        RemoteMediaClient remoteMediaClient = this.owner.getRemoteMediaClient();
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            // The target is position plus delta, so a negative delta rewinds. For example, at
            // 30000 with delta -10000 the seek goes to 20000. No clamping happens here.
            remoteMediaClient.seek(remoteMediaClient.getApproximateStreamPosition() + this.delta);
        }
    }
}
