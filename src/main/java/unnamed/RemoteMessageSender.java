/*
 * Sends string messages on a namespace for one RemoteMediaClient and hands out increasing request
 * ids. zza needs setApiClient to have been called first, and it tells each listener from
 * RemoteMediaClient.b before sending. It then attaches a SendResultCallback that carries the
 * request id, so a failure can be reported back by that id.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.RemoteMediaClient$Listener;
import com.google.android.gms.cast.internal.zzo;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.Iterator;

public class RemoteMessageSender implements zzo {
    private GoogleApiClient mApiClient;
    final RemoteMediaClient mClient;
    private long mNextRequestId;

    public RemoteMessageSender(RemoteMediaClient client) {
        this.mClient = client;
        this.mNextRequestId = 0L;
    }

    public void setApiClient(GoogleApiClient googleApiClient) {
        this.mApiClient = googleApiClient;
    }

    @Override // com.google.android.gms.cast.internal.zzo
    public void zza(String namespace, String message, long requestId, String destinationId) throws IOException {
        // Until setApiClient supplies a client, every send throws IOException.
        if (this.mApiClient == null) {
            throw new IOException("No GoogleApiClient available");
        }
        Iterator iterator = RemoteMediaClient.b(this.mClient).iterator();
        while (iterator.hasNext()) {
            ((RemoteMediaClient$Listener) iterator.next()).onSendingRemoteMediaRequest();
        }
        RemoteMediaClient.e(this.mClient).sendMessage(this.mApiClient, namespace, message).setResultCallback(new SendResultCallback(this, requestId));
    }

    @Override // com.google.android.gms.cast.internal.zzo
    public long zzaig() {
        // This pre-increments, so starting from 0 the first id is 1, then 2, then 3.
        long j = this.mNextRequestId + 1;
        this.mNextRequestId = j;
        return j;
    }
}
