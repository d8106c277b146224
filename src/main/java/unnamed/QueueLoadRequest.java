/*
 * Sends a whole array of queue items with custom data through the seven-argument zza on the object
 * RemoteMediaClient.d returns, under the lock from RemoteMediaClient.c.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.RemoteMediaClient$MediaChannelResult;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class QueueLoadRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;
    final MediaQueueItem[] items;

    public QueueLoadRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, MediaQueueItem[] items, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.items = items;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                // Apart from items and customData, every argument is fixed, at 0, -1L, 0 and null
                // in the order shown, so a caller cannot set them through this class.
                RemoteMediaClient.d(this.mClient).zza(this.callback, 0, -1L, this.items, 0, null, this.customData);
            } catch (IOException e) {
                // An IOException leads to a Status 2100 result passed to zzc.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
