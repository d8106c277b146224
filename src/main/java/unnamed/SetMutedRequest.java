/*
 * Sends a muted flag with custom data through zza on the object RemoteMediaClient.d returns, while
 * holding the lock from RemoteMediaClient.c.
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

public class SetMutedRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final boolean muted;
    final JSONObject customData;

    public SetMutedRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, boolean muted, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.muted = muted;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.muted, this.customData);
            } catch (IOException | IllegalStateException e) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        // The client must be a zze or the cast throws.
        onExecute((zze) apiClient);
    }
}
