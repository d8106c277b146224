/*
 * Reloads the current user via api.zzf with user.zzckt() and rebuilds it from the returned account
 * info, passing the current isAnonymous() value. It then updates the state callback and completes
 * with a null result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzafx;

public final class RefreshUserOperation extends AuthOperation<Void, zzafs> {
    public RefreshUserOperation() {
        super(2);
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zzf(this.user.zzckt(), this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo, this.user.isAnonymous());
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(null);
    }
}
