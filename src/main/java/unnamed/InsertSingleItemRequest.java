/*
 * Sends one queue item at a given index, with a start time and custom data. It reuses the
 * array-based zza call by wrapping the item in a one-element array. The call runs under the lock
 * from RemoteMediaClient.c, so it does not overlap other code holding that lock.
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

public class InsertSingleItemRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;
    final MediaQueueItem item;
    final int index;
    final long startTime;

    public InsertSingleItemRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, MediaQueueItem item, int index, long startTime, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.item = item;
        this.index = index;
        this.startTime = startTime;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                // A new one-element array is built on each execute. The fourth and fifth arguments
                // are fixed at 0 and 0, where AppendQueueItemsRequest passes 0 and -1.
                RemoteMediaClient.d(this.mClient).zza(this.callback, new MediaQueueItem[]{this.item}, this.index, 0, 0, this.startTime, this.customData);
            } catch (IOException e) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
