/*
 * Click handler that moves the owner's RemoteMediaClient to the next queue item, passing null
 * custom data.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.internal.zzom;

public class QueueNextClickListener implements View.OnClickListener {
    final zzom owner;

    public QueueNextClickListener(zzom owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        RemoteMediaClient remoteMediaClient = this.owner.getRemoteMediaClient();
        // Skipped when there is no client or no media session.
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            remoteMediaClient.queueNext(null);
        }
    }
}
