/*
 * Sends user.zzckt() through api.zze, then builds a user from the returned account info, passes it
 * with the token to the state callback, and delivers it as an AuthResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzafu;
import com.google.android.gms.internal.zzafx;
import com.google.firebase.auth.AuthResult;

public final class UserReloadOperation extends AuthOperation<AuthResult, zzafs> {
    public UserReloadOperation() {
        super(2);
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zze(this.user.zzckt(), this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        // Uses the two-argument zzafd.a, unlike RefreshUserOperation, which also passes
        // isAnonymous().
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
