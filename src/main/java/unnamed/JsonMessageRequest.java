/*
 * Sends only custom JSON data, through zzb on the object RemoteMediaClient.d returns, while
 * holding the lock from RemoteMediaClient.c. It differs from JsonRequest and JsonNotifyRequest
 * only in calling zzb rather than zza or zzc.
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

public class JsonMessageRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    /**
     * The constructor stores this without any checks.
     */
    final JSONObject customData;

    public JsonMessageRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zzb(this.callback, this.customData);
            } catch (IOException e) {
                // An IOException becomes a Status 2100 result handed to the inherited zzc.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
