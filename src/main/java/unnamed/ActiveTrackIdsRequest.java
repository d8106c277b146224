/*
 * Forwards a list of track ids for one RemoteMediaClient. onExecute holds the lock object that
 * RemoteMediaClient.c returns and hands the inherited callback and the ids to zza on the object
 * from RemoteMediaClient.d. An IOException there becomes a result built from Status 2100, which
 * goes to zzc.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.RemoteMediaClient$MediaChannelResult;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public class ActiveTrackIdsRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    final long[] trackIds;

    public ActiveTrackIdsRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, long[] trackIds) {
        super(googleApiClient);
        this.mClient = client;
        this.trackIds = trackIds;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.trackIds);
            } catch (IOException e) {
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    /**
     * The cast throws ClassCastException if the client is not a zze.
     */
    @Override
    protected void zza(Api$zzb apiClient) {
        onExecute((zze) apiClient);
    }
}
