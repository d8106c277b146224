/*
 * Passes an array of queue items, a start index and custom data to the object that
 * RemoteMediaClient.d returns, while holding the lock from RemoteMediaClient.c. The constructor
 * only stores its arguments, and onExecute does the work when it is reached through zza.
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

public class AppendQueueItemsRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;
    final MediaQueueItem[] items;
    final int startIndex;

    public AppendQueueItemsRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, MediaQueueItem[] items, int startIndex, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.items = items;
        this.startIndex = startIndex;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                // The trailing arguments are fixed at 0, -1 and -1L. In the same slots
                // InsertSingleItemRequest passes 0, 0 and its startTime.
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.items, this.startIndex, 0, -1, -1L, this.customData);
            } catch (IOException e) {
                // A send failure does not propagate: zzc receives a result made from Status 2100.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
