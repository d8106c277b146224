/*
 * Sends a TextTrackStyle through zza on the object RemoteMediaClient.d returns, under the lock
 * from RemoteMediaClient.c. Unlike most requests here, no custom JSON data travels with it.
 */
package unnamed;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.RemoteMediaClient$MediaChannelResult;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api$zzb;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

public class SetTextTrackStyleRequest extends MediaChannelOperation {
    final RemoteMediaClient mClient;
    /**
     * Stored by reference at construction and read only in onExecute.
     */
    final TextTrackStyle textTrackStyle;

    public SetTextTrackStyleRequest(RemoteMediaClient client, GoogleApiClient googleApiClient, TextTrackStyle textTrackStyle) {
        super(googleApiClient);
        this.mClient = client;
        this.textTrackStyle = textTrackStyle;
    }

    @Override
    protected void onExecute(zze castClient) {
        synchronized (RemoteMediaClient.c(this.mClient)) {
            try {
                RemoteMediaClient.d(this.mClient).zza(this.callback, this.textTrackStyle);
            } catch (IOException e) {
                // An IOException yields a Status 2100 result passed to zzc.
                zzc((RemoteMediaClient$MediaChannelResult) zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api$zzb apiClient) {
        // onExecute runs through this override after the cast to zze.
        onExecute((zze) apiClient);
    }
}
