/*
 * Sends a volume value with custom data through zza on the object RemoteMediaClient.d returns,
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

public class SetVolumeRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;
    /**
     * Passed on unchanged; this class does no range check on it.
     */
    final double volume;

    public SetVolumeRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, double volume, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.volume = volume;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.volume, this.customData);
            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
