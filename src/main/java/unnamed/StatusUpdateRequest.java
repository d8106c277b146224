/*
 * Asks for a status update by calling zza on the object RemoteMediaClient.d returns with only the
 * inherited callback and no payload, while holding the lock from RemoteMediaClient.c.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.RemoteMediaClient$MediaChannelResult;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public class StatusUpdateRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;

    public StatusUpdateRequest(RemoteMediaClient client, GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.mClient = client;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback);
            } catch (IOException e) {
                // An IOException from that call is turned into a Status 2100 result for zzc.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        // Casts the client to zze before running onExecute.
        onExecute((zze) apiClient);
    }
}
