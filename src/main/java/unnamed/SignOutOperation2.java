/*
 * Sends user.zzckt() through api.zzg on a zzaga callback, then calls stateCallback.zzckr() with no
 * token or user and completes with null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzaga;

public final class SignOutOperation2 extends AuthOperation<Void, zzaga> {
    public SignOutOperation2() {
        super(5);
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zzg(this.user.zzckt(), this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        this.stateCallback.zzckr();
        deliverResult(null);
    }
}
