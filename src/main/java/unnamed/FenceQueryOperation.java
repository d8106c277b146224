/*
 * Operation that sends one fence query to the service. The framework calls zza with the connected
 * client, which is cast to zzd; executeFenceQuery then passes this operation itself, together with
 * the stored request, to the service.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.contextmanager.fence.internal.FenceQueryRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.zzc;
import com.google.android.gms.contextmanager.internal.zzd;

public class FenceQueryOperation extends com.google.android.gms.contextmanager.internal.zzc.zza {
    final zzc owner;
    /**
     * Held as the public FenceQueryRequest type, but it must be a FenceQueryRequestImpl when the
     * operation executes, or the cast throws ClassCastException.
     */
    final FenceQueryRequest request;

    public FenceQueryOperation(zzc fenceApi, GoogleApiClient googleApiClient, FenceQueryRequest fenceQueryRequest) {
        super(googleApiClient);
        this.owner = fenceApi;
        this.request = fenceQueryRequest;
    }

    protected void executeFenceQuery(zzd service) throws RemoteException {
        service.zza(this, (FenceQueryRequestImpl) this.request);
    }

    @Override // com.google.android.gms.internal.zzpr.zza
    protected void zza(Api.zzb apiClient) throws RemoteException {
        executeFenceQuery((zzd) apiClient);
    }
}
