/*
 * Revokes sign-in access. On a connected client it sends a revoke request carrying a
 * RevokeAccessCallback, which later completes this operation with the reported Status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.internal.zzc;
import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class RevokeAccessOperation extends GoogleSignInBaseOperation {
    final zzc signInApi;

    public RevokeAccessOperation(zzc helper, GoogleApiClient googleApiClient) {
        super(helper, googleApiClient);
        this.signInApi = helper;
    }

    /**
     * Status is itself a Result, so zzc can return the given status unchanged.
     */
    protected Status statusAsResult(Status status) {
        return status;
    }

    /**
     * The service from zzarw is cast to zzh and called with the callback and the value of zzagb.
     */
    protected void revokeAccess(zzd client) throws RemoteException {
        ((zzh) client.zzarw()).zzb(new RevokeAccessCallback(this), client.zzagb());
    }

    @Override
    protected void zza(Api.zzb client) throws RemoteException {
        revokeAccess((zzd) client);
    }

    @Override
    protected Result zzc(Status status) {
        return statusAsResult(status);
    }
}
