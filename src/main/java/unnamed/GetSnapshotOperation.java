/*
 * Sends a snapshot request for one integer request type once the base operation supplies a client,
 * and passes itself to the client along with the request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.awareness.snapshot.internal.SnapshotRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.contextmanager.internal.zzc;
import com.google.android.gms.contextmanager.internal.zzd;

public final class GetSnapshotOperation extends zzc.zzb {
    final int requestType;

    public GetSnapshotOperation(GoogleApiClient googleApiClient, int requestType) {
        super(googleApiClient);
        this.requestType = requestType;
    }

    protected void doSnapshot(zzd client) throws RemoteException {
        // No type list is given, so the second SnapshotRequest argument is null.
        client.zza(this, new SnapshotRequest(this.requestType, null));
    }

    @Override
    protected void zza(Api.zzb client) throws RemoteException {
        doSnapshot((zzd) client);
    }
}
