/*
 * Adapts the zzpr.zza operation contract to config calls. The framework invokes zza with the
 * connected client, which is cast to zzc, and execute then hands that client's Context and its
 * zzarw() result, cast to zzh, to the subclass hook executeOnService.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.config.internal.zzc;
import com.google.android.gms.config.internal.zzh;
import com.google.android.gms.internal.zzpr;
import com.google.android.gms.internal.zzrv;

public abstract class ConfigOperation<R extends Result> extends zzpr.zza {
    public ConfigOperation(GoogleApiClient googleApiClient) {
        super(zzrv.API, googleApiClient);
    }

    /**
     * Subclasses make the actual service call here; a RemoteException thrown by it propagates out
     * through execute and zza.
     */
    protected abstract void executeOnService(Context context, zzh service) throws RemoteException;

    /**
     * Final, so every subclass goes through the same casts; a client that is not a zzc, or a
     * zzarw() that is not a zzh, throws ClassCastException here.
     */
    protected final void execute(zzc configClient) throws RemoteException {
        executeOnService(configClient.getContext(), (zzh) configClient.zzarw());
    }

    @Override // com.google.android.gms.internal.zzpr.zza
    protected void zza(Api.zzb apiClient) throws RemoteException {
        execute((zzc) apiClient);
    }
}
