/*
 * Sends several queue items through the six-argument zza on the object RemoteMediaClient.d
 * returns, together with a start index, a repeat mode, a start time and custom data, all fixed at
 * construction. The work runs in onExecute under the lock from RemoteMediaClient.c. onExecute is
 * reached through zza(Api$zzb), whose client must be a zze.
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

public class InsertQueueItemsRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;
    final MediaQueueItem[] items;
    final int repeatMode;
    final long startTime;
    final int startIndex;

    public InsertQueueItemsRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, MediaQueueItem[] items, int startIndex, int repeatMode, long startTime, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.items = items;
        this.startIndex = startIndex;
        this.repeatMode = repeatMode;
        this.startTime = startTime;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                // Unlike AppendQueueItemsRequest, every value here comes from the caller and none
                // of the arguments is a constant.
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.items, this.startIndex, this.repeatMode, this.startTime, this.customData);
            } catch (IOException e) {
                // An IOException is caught and reported to zzc as a Status 2100 result.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
