/*
 * Sends custom JSON data through zza on the object RemoteMediaClient.d returns. It has the same
 * one-payload shape as JsonMessageRequest, which calls zzb, and JsonNotifyRequest, which calls
 * zzc.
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

public class JsonRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;

    public JsonRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        // The lock from RemoteMediaClient.c is held for the whole call, including the error path.
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.customData);
            } catch (IOException e) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        // This override casts the client to zze and then runs onExecute; a client of another type
        // fails with ClassCastException.
        onExecute((zze) apiClient);
    }
}
