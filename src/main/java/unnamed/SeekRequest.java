/*
 * Sends a position and a resumeState with custom data through zza on the object
 * RemoteMediaClient.d returns, holding the lock from RemoteMediaClient.c. Both values are fixed at
 * construction and passed through without range checks in this class.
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

public class SeekRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final JSONObject customData;
    /**
     * A long passed as given, with no unit conversion in this class.
     */
    final long position;
    final int resumeState;

    public SeekRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, long position, int resumeState, JSONObject customData) {
        super(googleApiClient);
        this.mClient = client;
        this.position = position;
        this.resumeState = resumeState;
        this.customData = customData;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.position, this.resumeState, this.customData);
            } catch (IOException e) {
                // Only IOException is caught, so other exceptions from the call propagate out of
                // onExecute.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
