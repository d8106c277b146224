/*
 * Operation that sends one fence update request to the service, in the same way as
 * FenceQueryOperation. The framework calls zza with the connected client, which is cast to zzd;
 * executeFenceUpdate then passes this operation and the stored request to the service.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.zzc;
import com.google.android.gms.contextmanager.internal.zzd;

public class FenceUpdateOperation extends com.google.android.gms.contextmanager.internal.zzc.zzc {
    final zzc owner;
    /**
     * This must be a FenceUpdateRequestImpl when the operation executes; any other
     * FenceUpdateRequest implementation makes the cast throw ClassCastException.
     */
    final FenceUpdateRequest request;

    public FenceUpdateOperation(zzc fenceApi, GoogleApiClient googleApiClient, FenceUpdateRequest fenceUpdateRequest) {
        super(googleApiClient);
        this.owner = fenceApi;
        this.request = fenceUpdateRequest;
    }

    protected void executeFenceUpdate(zzd service) throws RemoteException {
        service.zza(this, (FenceUpdateRequestImpl) this.request);
    }

    @Override // com.google.android.gms.internal.zzpr.zza
    protected void zza(Api.zzb apiClient) throws RemoteException {
        executeFenceUpdate((zzd) apiClient);
    }
}
