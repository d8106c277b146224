/*
 * Click handler that moves the owner's RemoteMediaClient to the previous queue item, passing null
 * custom data.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.internal.zzon;

public class QueuePrevClickListener implements View.OnClickListener {
    final zzon owner;

    public QueuePrevClickListener(zzon owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        RemoteMediaClient remoteMediaClient = this.owner.getRemoteMediaClient();
        // Skipped when there is no client or no media session.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.queuePrev(null);
        }
    }
}
