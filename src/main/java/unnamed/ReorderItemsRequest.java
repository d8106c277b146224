/*
 * Sends an array of item ids with a beforeIndex and custom data through the four-argument zza on
 * the object RemoteMediaClient.d returns, under the lock from RemoteMediaClient.c.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.RemoteMediaClient$MediaChannelResult;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class ReorderItemsRequest extends MediaChannelOperation {
    /**
     * This is handed over as an int without translation, whereas MoveQueueItemRequest converts its
     * index into an item id before sending.
     */
    final int beforeIndex;
    final RemoteMediaClient mClient;
    final JSONObject customData;
    final int[] itemIds;

    public ReorderItemsRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, int[] itemIds, int beforeIndex, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.itemIds = itemIds;
        this.beforeIndex = beforeIndex;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.itemIds, this.beforeIndex, this.customData);
            } catch (IOException e) {
                // Any IOException from the send is caught here and reported through zzc as a
                // Status 2100 result.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
