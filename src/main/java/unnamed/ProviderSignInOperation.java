/*
 * Sends a provider string together with user.zzckt() through api.zze. It then builds a user from
 * the returned account info, gives it with the token to the state callback, and delivers it as an
 * AuthResult.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzafu;
import com.google.android.gms.internal.zzafx;
import com.google.firebase.auth.AuthResult;

public final class ProviderSignInOperation extends AuthOperation<AuthResult, zzafs> {
    @NonNull
    private String provider;

    public ProviderSignInOperation(@NonNull String provider) {
        super(2);
        // The provider must pass zzab.zzh's non-null, non-empty check; the checked value is what
        // gets stored.
        this.provider = zzab.zzh(provider, "provider cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zze(this.provider, this.user.zzckt(), this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
