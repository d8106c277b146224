/*
 * Sends custom JSON data through zzc on the object from RemoteMediaClient.d, under the lock from
 * RemoteMediaClient.c. The outgoing call is zzc on that object, while the zzc in the catch is this
 * operation's inherited one.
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

public class JsonNotifyRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;

    public JsonNotifyRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zzc(this.callback, this.customData);
            } catch (IOException e) {
                // On IOException nothing is rethrown; a Status 2100 result goes to that inherited
                // zzc instead.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
