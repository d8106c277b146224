/*
 * Looks up providers for an email via api.zzc, which takes only the email and the callback, and
 * delivers a zzafy built from providerResponse; no user or token is touched.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzafy;
import com.google.firebase.auth.ProviderQueryResult;

public final class FetchProvidersOperation extends AuthOperation<ProviderQueryResult, zzafs> {
    @NonNull
    private final String email;

    public FetchProvidersOperation(@NonNull String email) {
        super(3);
        this.email = zzab.zzh(email, "email cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zzc(this.email, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        // Relies on providerResponse already being set on the base class when this runs.
        deliverResult(new zzafy(this.providerResponse));
    }
}
