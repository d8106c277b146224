/*
 * Sends an array of queue item ids to remove, with custom data, through zza on the object
 * RemoteMediaClient.d returns, holding the lock from RemoteMediaClient.c while it does so.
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

public class RemoveItemsRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;
    /**
     * The ids are passed on as given and are not checked against the current queue here, unlike
     * MoveQueueItemRequest, which looks its id up first.
     */
    final int[] itemIds;

    public RemoveItemsRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, int[] itemIds, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.itemIds = itemIds;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.itemIds, this.customData);
            } catch (IOException e) {
                // An IOException is mapped to a Status 2100 result for zzc.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
