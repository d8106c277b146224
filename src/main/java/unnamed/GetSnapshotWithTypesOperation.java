/*
 * Sends a snapshot request carrying both a request type and a list of types once the base
 * operation supplies a client, and passes itself along with the request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.awareness.snapshot.internal.SnapshotRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.contextmanager.internal.zzc;
import com.google.android.gms.contextmanager.internal.zzd;

import java.util.ArrayList;

public final class GetSnapshotWithTypesOperation extends zzc.zzb {
    final int requestType;
    /**
     * The raw list is kept by reference, not copied, and handed to the SnapshotRequest as given.
     */
    final ArrayList types;

    public GetSnapshotWithTypesOperation(GoogleApiClient googleApiClient, int requestType, ArrayList types) {
        super(googleApiClient);
        this.requestType = requestType;
        this.types = types;
    }

    protected void doSnapshot(zzd client) throws RemoteException {
        client.zza(this, new SnapshotRequest(this.requestType, this.types));
    }

    @Override
    protected void zza(Api.zzb client) throws RemoteException {
        doSnapshot((zzd) client);
    }
}
